/*
 * Models the card variant of the FDS challenge request. The constructor hands the shared booking
 * and payment data to UpsBaseFdsAuthorizeRequestForCard: billing address, card details, session,
 * fare, flights, optional currency conversion, passenger count and list, pnr, and optional partner
 * code. Five challenge-only values stay here as read-only properties.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.fdschallenge

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsBaseFdsAuthorizeRequestForCard
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsFdsAuthorizeRequestSupportModel
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.PartnerCode

/**
 * Only isSeatSelected, orderInfo, tripType, deviceFingerPrint and airDraft are declared val here;
 * the other parameters are not stored by this class and go straight to the base constructor. If a
 * caller omits airDraft, it gets a new AirDraft(""); deviceFingerPrint may be null.
 */
@Keep
class UpsFdsChallengeCardRequest(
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
    partnerCode: PartnerCode?
) : UpsBaseFdsAuthorizeRequestForCard(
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
