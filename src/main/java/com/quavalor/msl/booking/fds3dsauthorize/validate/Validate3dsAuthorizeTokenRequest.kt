/*
 * Builds the token-based request for the validate step, matching Validate3dsAuthorizeCardRequest
 * except that its card details are CardDetailsForToken and it extends
 * BaseBookingPaymentFdsAuthorizeRequestForToken.
 */
package com.quavalor.msl.booking.fds3dsauthorize.validate

import androidx.annotation.Keep

import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequestForToken
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel
import com.quavalor.msl.common.CslSession

@Keep
class Validate3dsAuthorizeTokenRequest(
    billingAddress: BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress,
    cardDetails: BookingPaymentFdsAuthorizeRequestSupportModel.CardDetailsForToken,
    cslSession: CslSession,
    fareDetails: BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails,
    flightDetails: List<BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail>,
    val isSeatSelected: Boolean,
    passengerCount: BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount,
    passengers: List<BookingPaymentFdsAuthorizeRequestSupportModel.Passenger>,
    pnr: String,
    val orderInfo: String,
    val paResponse: String,
    val tripType: String
) : BaseBookingPaymentFdsAuthorizeRequestForToken(billingAddress, cardDetails, cslSession, fareDetails,
    flightDetails, passengerCount, passengers, pnr)
