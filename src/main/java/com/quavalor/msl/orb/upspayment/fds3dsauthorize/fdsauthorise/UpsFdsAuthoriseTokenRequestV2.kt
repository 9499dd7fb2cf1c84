/*
 * Immutable holder for everything one authorise-token payment request carries: trip and booking
 * info, card, fare, billing, passenger counts, flight and passenger lists, browser details and
 * session identifiers. Only the nullable fields may be left null; the rest must be given at
 * construction.
 */
package com.quavalor.msl.orb.upspayment.fds3dsauthorize.fdsauthorise

import androidx.annotation.Keep
import com.quavalor.msl.orb.payment.OrbPaymentRequestSupportModel

@Keep
data class UpsFdsAuthoriseTokenRequestV2(
        val tripType: String,
        val pnr: String,
        val isSeatSelected: Boolean,
        val deviceFingerPrint: String?,
        val fareDetails: OrbPaymentRequestSupportModel.FareDetails,
        val cardDetails: OrbPaymentRequestSupportModel.CardDetailsForToken,
        val currencyConversion: OrbPaymentRequestSupportModel.CurrencyConversion?,
        val billingAddress: OrbPaymentRequestSupportModel.BillingAddress,
        val passengerCount: OrbPaymentRequestSupportModel.PassengerCount,
        val flightDetails: List<OrbPaymentRequestSupportModel.FlightDetail>,
        val passengers: List<OrbPaymentRequestSupportModel.Passenger>,
        val additionalBrowserDetails: OrbPaymentRequestSupportModel.AdditionalBrowserDetails?,
        val orderInfo: String?,
        val initAuthSessionId: String?,
        val airDraft: AirDraft,
        val sessionId: String,
        val eRetailSessionId: String
) {
        @Keep
        data class AirDraft(val matCode: String)
}
