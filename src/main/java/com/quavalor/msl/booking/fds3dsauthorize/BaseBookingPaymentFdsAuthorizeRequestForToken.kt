/*
 * Holds the same authorize payload as the card variant but with CardDetailsForToken in place of
 * raw card details, under the same abstract base. A companion factory assembles a placeholder
 * instance from the empty factories of each nested model.
 */
package com.quavalor.msl.booking.fds3dsauthorize

import androidx.annotation.Keep

import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.BillingAddress
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.CardDetailsForToken
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.FlightDetail
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.Passenger
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel.PassengerCount
import com.quavalor.msl.common.CslSession

/**
 * Open, with all properties as constructor vals that are never checked here; the lists may be
 * empty and pnr may be blank.
 */
@Keep
open class BaseBookingPaymentFdsAuthorizeRequestForToken(val billingAddress: BillingAddress,
                                                         val cardDetails: CardDetailsForToken,
                                                         val cslSession: CslSession,
                                                         val fareDetails: FareDetails,
                                                         val flightDetails: List<FlightDetail>,
                                                         val passengerCount: PassengerCount,
                                                         val passengers: List<Passenger>,
                                                         val pnr: String) : BaseBookingPaymentFdsAuthorizeRequest() {

    companion object {
        /**
         * Argument order must match the constructor: address, token card details, session, fares,
         * flights, count, passengers, pnr. The two emptyList() calls fill flightDetails and
         * passengers, and pnr becomes an empty string.
         */
        fun empty() = BaseBookingPaymentFdsAuthorizeRequestForToken(BillingAddress.createEmpty(),
                CardDetailsForToken.createEmpty(),
                CslSession.emptyInstance(),
                FareDetails.createEmpty(),
                emptyList(),
                PassengerCount.createEmpty(),
                emptyList(),
                "")
    }
}
