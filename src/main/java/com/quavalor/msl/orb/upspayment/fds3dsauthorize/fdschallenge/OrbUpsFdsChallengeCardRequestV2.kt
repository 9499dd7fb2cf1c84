/*
 * Gathers all data for a challenge card request into one object: billing, card, fare, flight,
 * passenger and currency models from OrbPaymentRequestSupportModel, plus pnr, trip type, session
 * id and an AirDraft code.
 */
package com.quavalor.msl.orb.upspayment.fds3dsauthorize.fdschallenge

import androidx.annotation.Keep
import com.quavalor.msl.orb.payment.OrbPaymentRequestSupportModel

/**
 * A plain class, not a data class, so two instances compare by identity; only currencyConversion,
 * orderInfo and deviceFingerPrint may be null.
 */
@Keep
class OrbUpsFdsChallengeCardRequestV2(
    val billingAddress: OrbPaymentRequestSupportModel.BillingAddress,
    val cardDetails: OrbPaymentRequestSupportModel.CardDetails,
    val fareDetails: OrbPaymentRequestSupportModel.FareDetails,
    val flightDetails: List<OrbPaymentRequestSupportModel.FlightDetail>,
    val currencyConversion: OrbPaymentRequestSupportModel.CurrencyConversion?,
    val isSeatSelected: Boolean,
    val passengerCount: OrbPaymentRequestSupportModel.PassengerCount,
    val passengers: List<OrbPaymentRequestSupportModel.Passenger>,
    val pnr: String,
    val orderInfo: String?,
    val tripType: String,
    val deviceFingerPrint: String?,
    val airDraft: AirDraft,
    val sessionId: String
) {
    /**
     * Wraps the single matCode string.
     */
    @Keep
    data class AirDraft(val matCode: String)
}
