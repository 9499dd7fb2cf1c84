/*
 * Carries the same authorize request fields as the card variant, except that the card details are
 * of type CardDetailsForToken. This lets token-based payment data go through the same base request
 * type.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize

import androidx.annotation.Keep

import com.quavalor.msl.common.CslSession
import com.quavalor.msl.payment.ups.fds3dsauthorize.fdsauthorize.UpsBaseFdsAuthorizeRequest
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.PartnerCode

@Keep
open class UpsBaseFdsAuthorizeRequestForToken(
    val billingAddress: UpsFdsAuthorizeRequestSupportModel.BillingAddress,
    val cardDetails: UpsFdsAuthorizeRequestSupportModel.CardDetailsForToken,
    val cslSession: CslSession,
    val fareDetails: UpsFdsAuthorizeRequestSupportModel.FareDetails,
    val flightDetails: List<UpsFdsAuthorizeRequestSupportModel.FlightDetail>,
    val currencyConversion: UpsFdsAuthorizeRequestSupportModel.CurrencyConversion?,
    val passengerCount: UpsFdsAuthorizeRequestSupportModel.PassengerCount,
    val passengers: List<UpsFdsAuthorizeRequestSupportModel.Passenger>,
    val pnr: String,
    val partnerCode: PartnerCode?
) : UpsBaseFdsAuthorizeRequest()
