/*
 * Models the V4 request body for validating a 3DS authorization through the token path. It mirrors
 * the card request but passes CardDetailsForToken, with the same shared booking fields, to
 * UpsBaseFdsAuthorizeRequestForToken. Order, trip, device, draft, authorization and flow fields
 * stay on this class.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.validate.v4

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession
import com.quavalor.msl.payment.ups.BookingFlowType
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsBaseFdsAuthorizeRequestForToken
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsFdsAuthorizeRequestSupportModel
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.PartnerCode

@Keep
class UpsValidate3dsAuthorizeTokenRequestV4(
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
    partnerCode: PartnerCode?,
    val bookingFlowType: BookingFlowType = BookingFlowType.CIB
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
