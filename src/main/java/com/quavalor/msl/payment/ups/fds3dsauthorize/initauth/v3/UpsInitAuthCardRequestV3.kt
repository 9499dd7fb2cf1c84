/*
 * Holds the data for a card-based init-auth request: the session, trip type, pnr, fare details,
 * optional card details, point of sale, seat flag and air draft. Trailing fields have defaults, so
 * callers may omit them.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.v3

import androidx.annotation.Keep

import com.quavalor.msl.common.CslSession
import com.quavalor.msl.payment.ups.BookingFlowType
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsFdsAuthorizeRequestSupportModel
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.UpsInitAuthCardRequest

@Keep
open class UpsInitAuthCardRequestV3(
    val cslSession: CslSession,
    val tripType: String,
    val pnr: String,
    val fareDetails: UpsInitAuthCardRequest.FareDetails,
    val cardDetails: CardDetails?,
    val pointOfSales: String,
    val isSeatSelected: Boolean,
    val airDraft: UpsFdsAuthorizeRequestSupportModel.AirDraft,
    val currencyConversion: UpsFdsAuthorizeRequestSupportModel.CurrencyConversion? = null,
    val bookingFlowType: BookingFlowType = BookingFlowType.CIB,
    val orderInfo: String? = null,
    val encryptedPaymentData: String? = null
) {

    /**
     * Only cardNumber is required; expiryDate and cvv may be null.
     */
    @Keep
    data class CardDetails(
            val cardNumber: String,
            val expiryDate: String?,
            val cvv: String?
    )

}
