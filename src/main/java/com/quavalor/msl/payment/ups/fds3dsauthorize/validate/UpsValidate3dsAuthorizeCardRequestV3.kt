/*
 * Models a 3DS authorization validation request for a payment made with full card details. Ten
 * constructor arguments, from billingAddress through partnerCode, are passed positionally to
 * UpsBaseFdsAuthorizeRequestForCard in that order. The six val parameters are extra properties
 * held only on this class. airDraft is the only parameter with a default, so callers may leave it
 * out.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.validate

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsBaseFdsAuthorizeRequestForCard
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsFdsAuthorizeRequestSupportModel
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.PartnerCode

@Keep
class UpsValidate3dsAuthorizeCardRequestV3(
    billingAddress: UpsFdsAuthorizeRequestSupportModel.BillingAddress,
    cardDetails: UpsFdsAuthorizeRequestSupportModel.CardDetails,
    cslSession: CslSession,
    fareDetails: UpsFdsAuthorizeRequestSupportModel.FareDetails,
    flightDetails: List<UpsFdsAuthorizeRequestSupportModel.FlightDetail>,
    currencyConversion: UpsFdsAuthorizeRequestSupportModel.CurrencyConversion?,
    val isSeatSelected: Boolean,
    passengerCount: UpsFdsAuthorizeRequestSupportModel.PassengerCount,
    passengers: List<UpsFdsAuthorizeRequestSupportModel.Passenger>,
    pnr: String,
    val orderInfo: String,
    val tripType: String,
    val deviceFingerPrint: String?,
    val airDraft: UpsFdsAuthorizeRequestSupportModel.AirDraft = UpsFdsAuthorizeRequestSupportModel.AirDraft(""),
    val authorizationDetails: UpsFdsAuthorizeRequestSupportModel.AuthorizationDetails,
    partnerCode: PartnerCode?
) : UpsBaseFdsAuthorizeRequestForCard(
    billingAddress,
    cardDetails,
    cslSession,
    fareDetails,
    flightDetails,
    currencyConversion,
    passengerCount,
    passengers,
    pnr,
    partnerCode
)
