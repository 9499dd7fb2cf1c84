/*
 * Builds the card-based request for the validate step: eight of its constructor values go straight
 * to BaseBookingPaymentFdsAuthorizeRequestForCard, and isSeatSelected, orderInfo, paResponse and
 * tripType are kept here as read-only properties.
 */
package com.quavalor.msl.booking.fds3dsauthorize.validate

import androidx.annotation.Keep

import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequestForCard
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel
import com.quavalor.msl.common.CslSession

@Keep
class Validate3dsAuthorizeCardRequest(
    billingAddress: BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress,
    cardDetails: BookingPaymentFdsAuthorizeRequestSupportModel.CardDetails,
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
) : BaseBookingPaymentFdsAuthorizeRequestForCard(billingAddress, cardDetails, cslSession, fareDetails,
    flightDetails, passengerCount, passengers, pnr)
