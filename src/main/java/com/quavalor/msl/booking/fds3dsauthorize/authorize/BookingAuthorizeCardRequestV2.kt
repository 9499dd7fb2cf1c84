/*
 * Describes the body of a card authorize call: eight booking and payment inputs pass straight
 * through to the shared card base class, while seat choice, trip type and optional order info stay
 * as properties of this class alone. No logic runs here, so each request is just one instance
 * built by the caller.
 */
package com.quavalor.msl.booking.fds3dsauthorize.authorize

import androidx.annotation.Keep
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequestForCard
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.CardDetails
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.Passenger
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount
import com.quavalor.msl.common.CslSession

@Keep
class BookingAuthorizeCardRequestV2(

        billingAddress: BillingAddress,
        cardDetails: CardDetails,
        cslSession: CslSession,
        fareDetails: FareDetails,
        flightDetails: List<FlightDetail>,
        val isSeatSelected: Boolean,
        passengerCount: PassengerCount,
        passengers: List<Passenger>,
        pnr: String,
        val tripType: String,
        val orderInfo: String?) : BaseBookingPaymentFdsAuthorizeRequestForCard(
        billingAddress,
        cardDetails,
        cslSession,
        fareDetails,
        flightDetails,
        passengerCount,
        passengers,
        pnr)
