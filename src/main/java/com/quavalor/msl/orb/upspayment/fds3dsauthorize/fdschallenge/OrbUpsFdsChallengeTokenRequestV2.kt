/*
 * Holds the data for a challenge-token request as one immutable object, with every value set in
 * the constructor and exposed as read-only properties. Nothing is computed or checked here. The
 * currency conversion, order info and device fingerprint fields are nullable and may be left
 * empty, while every other field must be supplied.
 */
package com.quavalor.msl.orb.upspayment.fds3dsauthorize.fdschallenge

import androidx.annotation.Keep
import com.quavalor.msl.orb.payment.OrbPaymentRequestSupportModel.BillingAddress
import com.quavalor.msl.orb.payment.OrbPaymentRequestSupportModel.CardDetailsForToken
import com.quavalor.msl.orb.payment.OrbPaymentRequestSupportModel.CurrencyConversion
import com.quavalor.msl.orb.payment.OrbPaymentRequestSupportModel.FareDetails
import com.quavalor.msl.orb.payment.OrbPaymentRequestSupportModel.FlightDetail
import com.quavalor.msl.orb.payment.OrbPaymentRequestSupportModel.Passenger
import com.quavalor.msl.orb.payment.OrbPaymentRequestSupportModel.PassengerCount

@Keep
class OrbUpsFdsChallengeTokenRequestV2(

    val billingAddress: BillingAddress,
    val cardDetails: CardDetailsForToken,
    val fareDetails: FareDetails,
    val flightDetails: List<FlightDetail>,
    val currencyConversion: CurrencyConversion?,
    val isSeatSelected: Boolean,
    val passengerCount: PassengerCount,
    val passengers: List<Passenger>,
    val pnr: String,
    val orderInfo: String?,
    val tripType: String,
    val deviceFingerPrint: String?,
    val airDraft: AirDraft,
    val sessionId: String
) {

    /**
     * Nested draft type that wraps a single matCode string. As a data class, it compares by value.
     */
    @Keep
    data class AirDraft(
        val matCode: String
    )
}
