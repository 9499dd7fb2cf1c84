/*
 * Describes a version-four challenge request for a token payment. It has the same shape as the
 * card request, except that cardDetails is a CardDetailsForToken and the base class is
 * UpsBaseFdsAuthorizeRequestForToken. Ten arguments go to the base constructor unchanged.
 * isSeatSelected, orderInfo, tripType, deviceFingerPrint, airDraft and bookingFlowType stay here
 * as read-only properties. There is no encryptedPaymentData field.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.fdschallenge.v4

import androidx.annotation.Keep

import com.quavalor.msl.common.CslSession
import com.quavalor.msl.payment.ups.BookingFlowType
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsBaseFdsAuthorizeRequestForToken
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsFdsAuthorizeRequestSupportModel
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.PartnerCode

@Keep
class UpsFdsChallengeTokenRequestV4(billingAddress: UpsFdsAuthorizeRequestSupportModel.BillingAddress,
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
