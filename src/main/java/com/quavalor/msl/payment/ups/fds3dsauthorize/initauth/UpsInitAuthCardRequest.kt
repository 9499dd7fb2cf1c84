/*
 * Holds the input of an initial card authorization as read-only properties, with
 * currencyConversion optional and null by default. Nested data classes carry the card number and
 * the fare figures, and the outer class is open, so it can be subclassed.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.initauth

import androidx.annotation.Keep

import com.quavalor.msl.common.CslSession
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsFdsAuthorizeRequestSupportModel

import java.math.BigDecimal

@Keep
open class UpsInitAuthCardRequest(
        val cslSession: CslSession,
        val tripType: String,
        val pnr: String,
        val fareDetails: FareDetails,
        val cardDetails: CardDetails,
        val pointOfSales: String,
        val isSeatSelected: Boolean,
        val airDraft: UpsFdsAuthorizeRequestSupportModel.AirDraft,
        val currencyConversion: UpsFdsAuthorizeRequestSupportModel.CurrencyConversion? = null) {

    @Keep
    data class CardDetails(val cardNumber: String)

    /**
     * Surcharge and seat amounts may be null; totalBaseFareAmount may not.
     */
    @Keep
    data class FareDetails(val precision: Int,
                           val currencyCode: String,
                           val creditCardSurchargeAmount: BigDecimal?,
                           val seatAmount: List<BigDecimal>?,
                           val totalBaseFareAmount: BigDecimal)
}
