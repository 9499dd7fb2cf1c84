/*
 * Token counterpart of the card validation request, carrying a CardDetailsForToken in place of a
 * CardDetails. The same ten base arguments, from billingAddress through partnerCode, are passed
 * positionally to UpsBaseFdsAuthorizeRequestForToken. The six val parameters are properties held
 * only on this class. airDraft is the only parameter with a default, so callers may omit it.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.validate

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsBaseFdsAuthorizeRequestForToken
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsFdsAuthorizeRequestSupportModel
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.PartnerCode

@Keep
class UpsValidate3dsAuthorizeTokenRequestV3(
    billingAddress: UpsFdsAuthorizeRequestSupportModel.BillingAddress,
    cardDetails: UpsFdsAuthorizeRequestSupportModel.CardDetailsForToken,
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
    val deviceFingerPrint: String,
    val airDraft: UpsFdsAuthorizeRequestSupportModel.AirDraft = UpsFdsAuthorizeRequestSupportModel.AirDraft(""),
    val authorizationDetails: UpsFdsAuthorizeRequestSupportModel.AuthorizationDetails,
    partnerCode: PartnerCode?
) : UpsBaseFdsAuthorizeRequestForToken(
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
