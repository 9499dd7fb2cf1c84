/*
 * Builds the token counterpart of the version-four card request, taking card details as
 * CardDetailsForToken. Those details and nine other values go unchanged to
 * UpsBaseFdsAuthorizeRequestForToken, while the extra fields stay here as read-only properties.
 * Unlike the card request, this class is final and holds no encryptedPaymentData.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.fdsauthorize.v4

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession
import com.quavalor.msl.payment.ups.BookingFlowType
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsBaseFdsAuthorizeRequestForToken
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsFdsAuthorizeRequestSupportModel
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.PartnerCode

@Keep
class UpsBaseFdsAuthoriseTokenRequestV4(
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
        val bookingFlowType: BookingFlowType = BookingFlowType.CIB,
        partnerCode: PartnerCode?) : UpsBaseFdsAuthorizeRequestForToken(
        billingAddress,
        cardDetails,
        cslSession,
        fareDetails,
        flightDetails,
        currencyConversion,
        passengerCount,
        passengers,
        pnr,
        partnerCode)
