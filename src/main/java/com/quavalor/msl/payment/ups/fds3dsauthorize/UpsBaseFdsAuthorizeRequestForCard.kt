/*
 * Bundles what an authorize request for a card carries: the billing address, card details,
 * session, fare, flight list, passenger count and list, and the PNR. All of these are read-only
 * values set once at construction.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize

import androidx.annotation.Keep

import com.quavalor.msl.common.CslSession
import com.quavalor.msl.payment.ups.fds3dsauthorize.fdsauthorize.UpsBaseFdsAuthorizeRequest
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.PartnerCode

@Keep
open class UpsBaseFdsAuthorizeRequestForCard(
    val billingAddress: UpsFdsAuthorizeRequestSupportModel.BillingAddress,
    val cardDetails: UpsFdsAuthorizeRequestSupportModel.CardDetails,
    val cslSession: CslSession,
    val fareDetails: UpsFdsAuthorizeRequestSupportModel.FareDetails,
    val flightDetails: List<UpsFdsAuthorizeRequestSupportModel.FlightDetail>,
    val currencyConversion: UpsFdsAuthorizeRequestSupportModel.CurrencyConversion?,
    val passengerCount: UpsFdsAuthorizeRequestSupportModel.PassengerCount,
    val passengers: List<UpsFdsAuthorizeRequestSupportModel.Passenger>,
    val pnr: String,
    val partnerCode: PartnerCode?
) : UpsBaseFdsAuthorizeRequest()
