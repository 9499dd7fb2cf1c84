/*
 * Bundles the billing, card, fare, flight, passenger and authorization models from
 * OrbPaymentRequestSupportModel with booking and session strings into one immutable value. Only
 * currencyConversion and deviceFingerPrint may be null, and every other field is required when the
 * object is built.
 */
package com.quavalor.msl.orb.upspayment.fds3dsauthorize.validate

import androidx.annotation.Keep
import com.quavalor.msl.orb.payment.OrbPaymentRequestSupportModel

data class UpsValidate3dsAuthorizeCardRequestV2(
    val billingAddress: OrbPaymentRequestSupportModel.BillingAddress,
    val cardDetails: OrbPaymentRequestSupportModel.CardDetails,
    val fareDetails: OrbPaymentRequestSupportModel.FareDetails,
    val flightDetails: List<OrbPaymentRequestSupportModel.FlightDetail>,
    val currencyConversion: OrbPaymentRequestSupportModel.CurrencyConversion?,
    val isSeatSelected: Boolean,
    val passengerCount: OrbPaymentRequestSupportModel.PassengerCount,
    val passengers: List<OrbPaymentRequestSupportModel.Passenger>,
    val pnr: String,
    val orderInfo: String,
    val tripType: String,
    val deviceFingerPrint: String?,
    val authorizationDetails: OrbPaymentRequestSupportModel.AuthorizationDetails,
    val airDraft: AirDraft,
    val sessionId: String,
    val eRetailSessionId: String
) {

    @Keep
    data class AirDraft(
        val matCode: String
    )
}
