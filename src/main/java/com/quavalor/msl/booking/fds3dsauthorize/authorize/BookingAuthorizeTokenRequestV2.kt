/*
 * Token counterpart of the card request: it is built the same way, but the card part is a
 * CardDetailsForToken and the eight shared inputs go to the token base class. Seat choice, trip
 * type and the nullable order info are kept here only, not passed upward.
 */
package com.quavalor.msl.booking.fds3dsauthorize.authorize

import androidx.annotation.Keep
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequestForToken
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.CardDetailsForToken
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.Passenger
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount
import com.quavalor.msl.common.CslSession

/**
 * Arguments reach the base by position, so flightDetails and passengers must stay in the slots the
 * base expects. isSeatSelected, tripType and orderInfo are skipped in that call.
 */
@Keep
class BookingAuthorizeTokenRequestV2(
        billingAddress: BillingAddress,
        cardDetails: CardDetailsForToken,
        cslSession: CslSession,
        fareDetails: FareDetails,
        flightDetails: List<FlightDetail>,
        val isSeatSelected: Boolean,
        passengerCount: PassengerCount,
        passengers: List<Passenger>,
        pnr: String,
        val tripType: String,
        val orderInfo: String?) : BaseBookingPaymentFdsAuthorizeRequestForToken(
        billingAddress,
        cardDetails,
        cslSession,
        fareDetails,
        flightDetails,
        passengerCount,
        passengers,
        pnr)
