/*
 * Holds the data for a card-based authorize request. The constructor passes billing, card,
 * session, fare, flight, currency conversion, passenger count, passengers, PNR and partner code to
 * UpsBaseFdsAuthorizeRequestForCard. It keeps the seat flag, device fingerprint, trip type, air
 * draft, order info, init-auth session id and browser details as its own read-only properties.
 * Only airDraft has a default, so callers may leave it out.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.fdsauthorize

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsBaseFdsAuthorizeRequestForCard
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsFdsAuthorizeRequestSupportModel
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.PartnerCode

/**
 * The class is open, so subclasses can add fields. The superclass call passes flightDetails before
 * currencyConversion, which is the reverse of the order in this parameter list. Keep that
 * positional order if either signature changes.
 */
@Keep
open class UpsBaseFdsAuthoriseCardRequest(
        billingAddress: UpsFdsAuthorizeRequestSupportModel.BillingAddress,
        cardDetails: UpsFdsAuthorizeRequestSupportModel.CardDetails,
        cslSession: CslSession,
        fareDetails: UpsFdsAuthorizeRequestSupportModel.FareDetails,
        currencyConversion: UpsFdsAuthorizeRequestSupportModel.CurrencyConversion?,
        flightDetails: List<UpsFdsAuthorizeRequestSupportModel.FlightDetail>,
        val isSeatSelected: Boolean,
        passengerCount: UpsFdsAuthorizeRequestSupportModel.PassengerCount,
        passengers: List<UpsFdsAuthorizeRequestSupportModel.Passenger>,
        pnr: String,
        val deviceFingerPrint: String?,
        val tripType: String,
        val airDraft: UpsFdsAuthorizeRequestSupportModel.AirDraft = UpsFdsAuthorizeRequestSupportModel.AirDraft(""),
        val orderInfo: String?,
        val initAuthSessionId: String?,
        val additionalBrowserDetails: UpsFdsAuthorizeRequestSupportModel.AdditionalBrowserDetails?,
        partnerCode: PartnerCode?
) : UpsBaseFdsAuthorizeRequestForCard(billingAddress, cardDetails, cslSession, fareDetails, flightDetails, currencyConversion, passengerCount, passengers, pnr, partnerCode)
