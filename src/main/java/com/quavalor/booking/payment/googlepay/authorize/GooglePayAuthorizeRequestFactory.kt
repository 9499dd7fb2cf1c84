/*
 * Builds the Google Pay authorize request from the current booking session plus the Google Pay
 * response. createRequest pulls the fare, seat selections, flights, passenger count and passengers
 * from BookingSessionProvider and converts them through the injected mappers. It copies the
 * session, PNR, card name and encrypted payment data across as they are. toBillingAddress maps the
 * Google billing address into the booking BillingAddress.
 */
package com.quavalor.booking.payment.googlepay.authorize

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.payment.FlightDetailsMapper
import com.quavalor.booking.payment.details.PassengerListMapper
import com.quavalor.booking.payment.details.SeatAmountCollector
import com.quavalor.booking.payment.details.TotalFareFactory
import com.quavalor.googlepay.GooglePayDataResponse
import com.quavalor.msl.booking.googlepay.authorize.BookingAuthorizeGooglePayRequest
import com.quavalor.msl.booking.payment.BillingAddress
import java.math.BigDecimal
import javax.inject.Inject

class GooglePayAuthorizeRequestFactory @Inject constructor(
    private val bookingSessionProvider: BookingSessionProvider,
    private val totalFareFactory: TotalFareFactory,
    private val seatAmountFactory: SeatAmountCollector,
    private val bookingPaymentPassengersFactory: PassengerListMapper,
    private val bookingAuthorizeFlightDetailFactory: FlightDetailsMapper) {

    fun createRequest(googlePayDataResponse: GooglePayDataResponse): BookingAuthorizeGooglePayRequest {
        // The second argument is fixed at BigDecimal.ZERO rather than read from the session. Seat
        // amounts are collected from the session's current seat selection.
        val totalFare = totalFareFactory.createTotalFare(
            bookingSessionProvider.fareDetail,
            BigDecimal.ZERO,
            seatAmountFactory.collectAmounts(bookingSessionProvider.seatSelectedData))

        // Uses the same fareDetail as the total fare, together with the session's flights and
        // passenger count.
        val flightDetails =
            bookingAuthorizeFlightDetailFactory.toFlightDetails(
                bookingSessionProvider.fareDetail,
                bookingSessionProvider.flights,
                bookingSessionProvider.passengerCount)

        val passengers = bookingPaymentPassengersFactory.create(bookingSessionProvider.passengers)

        val cslSession = bookingSessionProvider.cslSession
        val pnrNumber = bookingSessionProvider.pnrNumber
        val nameOnCard = googlePayDataResponse.nameOnCard
        val encryptedPaymentData = googlePayDataResponse.encryptedPaymentData
        val billingAddress = toBillingAddress(googlePayDataResponse.billingAddress)

        // The arguments are positional, so their order must match the request constructor;
        // GooglePayAuthorizer later reads totalFare and passengers back from this request.
        return BookingAuthorizeGooglePayRequest(
            cslSession, pnrNumber, nameOnCard, encryptedPaymentData, totalFare, billingAddress, flightDetails, passengers)
    }

    /**
     * The six address fields are passed in positional order, so any reordering of the
     * BillingAddress constructor would silently swap values.
     */
    private fun toBillingAddress(googleBillingAddress: GooglePayDataResponse.BillingAddress): BillingAddress {
        return BillingAddress(
            googleBillingAddress.address1,
            googleBillingAddress.address2,
            googleBillingAddress.countryCode,
            googleBillingAddress.locality,
            googleBillingAddress.administrativeArea,
            googleBillingAddress.postalCode)
    }
}
