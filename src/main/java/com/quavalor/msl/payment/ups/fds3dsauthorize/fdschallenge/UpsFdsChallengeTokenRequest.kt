/*
 * Models the token variant of the FDS challenge request, with the same parameters as the card
 * variant. The difference is that card data arrives as CardDetailsForToken, and the shared fields
 * go to UpsBaseFdsAuthorizeRequestForToken instead of the card base class.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.fdschallenge

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsBaseFdsAuthorizeRequestForToken
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsFdsAuthorizeRequestSupportModel
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.PartnerCode

/**
 * The five val parameters are the only properties this class adds; every other argument passes
 * directly to the token base constructor. If a caller omits airDraft, it gets a new AirDraft(""),
 * while deviceFingerPrint, currencyConversion and partnerCode accept null.
 */
@Keep
class UpsFdsChallengeTokenRequest(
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
    val deviceFingerPrint: String?,
    val airDraft: UpsFdsAuthorizeRequestSupportModel.AirDraft = UpsFdsAuthorizeRequestSupportModel.AirDraft(""),
    partnerCode: PartnerCode?
) : UpsBaseFdsAuthorizeRequestForToken(
    billingAddress = billingAddress,
    cardDetails = cardDetails,
    cslSession = cslSession,
    fareDetails = fareDetails,
    flightDetails = flightDetails,
    currencyConversion = currencyConversion,
    passengerCount = passengerCount,
    passengers = passengers,
    pnr = pnr,
    partnerCode = partnerCode
)
