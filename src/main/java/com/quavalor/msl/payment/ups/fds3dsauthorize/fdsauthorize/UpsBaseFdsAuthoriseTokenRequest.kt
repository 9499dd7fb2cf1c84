/*
 * Token-based twin of the card authorize request: it has the same parameters and own properties,
 * but takes CardDetailsForToken and extends UpsBaseFdsAuthorizeRequestForToken instead of the card
 * base class. Shared fields go to the superclass, and the rest are stored here as read-only
 * properties.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.fdsauthorize

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsBaseFdsAuthorizeRequestForToken
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsFdsAuthorizeRequestSupportModel
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.PartnerCode

/**
 * This class is final, unlike the card variant. As there, the superclass call passes flightDetails
 * before currencyConversion.
 */
@Keep
class UpsBaseFdsAuthoriseTokenRequest(
        billingAddress: UpsFdsAuthorizeRequestSupportModel.BillingAddress,
        cardDetails: UpsFdsAuthorizeRequestSupportModel.CardDetailsForToken,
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

) : UpsBaseFdsAuthorizeRequestForToken(billingAddress, cardDetails, cslSession, fareDetails, flightDetails, currencyConversion, passengerCount, passengers, pnr, partnerCode)
