package com.quavalor.booking.review

import com.quavalor.booking.BookingSessionProvider

import javax.inject.Inject

class ReviewBookingHelper @Inject constructor(private val bookingSessionProvider: BookingSessionProvider) {

    // True when every flight has segments and each segment is operated by SQ or MI
    fun isFlightsOperatedByOwnAirlines(): Boolean {
        // An empty flight list gives true. Segmentless flights are rejected explicitly because
        // all() on an empty list would be true.
        for (flight in bookingSessionProvider.getFlights()) {
            if (flight.segments.isEmpty()) {
                return false
            }
            if (!flight.segments.all { it.operatingAirlineCode == "SQ" || it.operatingAirlineCode == "MI" }) {
                return false
            }
        }
        return true
    }
}
