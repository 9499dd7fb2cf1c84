/*
 * Describes an init-auth request that carries a card token instead of a card number, with its own
 * fare breakdown in BigDecimal amounts.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.v3

import androidx.annotation.Keep

import com.quavalor.msl.common.CslSession
import com.quavalor.msl.payment.ups.BookingFlowType
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsFdsAuthorizeRequestSupportModel

import java.math.BigDecimal

/**
 * Unlike the card request, cardDetails is required here and bookingFlowType has no default.
 */
@Keep
open class UpsInitAuthTokenRequestV3(
    val cslSession: CslSession,
    val tripType: String,
    val pnr: String,
    val fareDetails: FareDetails,
    val cardDetails: CardDetails,
    val pointOfSales: String,
    val isSeatSelected: Boolean,
    val airDraft: UpsFdsAuthorizeRequestSupportModel.AirDraft,
    val currencyConversion: UpsFdsAuthorizeRequestSupportModel.CurrencyConversion? = null,
    val bookingFlowType: BookingFlowType
) {

    @Keep
    data class CardDetails(
            val token: String
    )

    /**
     * surcharge and seat amounts may be null, but totalBaseFareAmount may not.
     */
    @Keep
    data class FareDetails(
            val precision: Int,
            val currencyCode: String,
            val creditCardSurchargeAmount: BigDecimal?,
            val seatAmount: List<BigDecimal>?,
            val totalBaseFareAmount: BigDecimal
    )
}
