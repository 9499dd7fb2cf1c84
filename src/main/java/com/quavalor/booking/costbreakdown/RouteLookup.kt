package com.quavalor.booking.costbreakdown

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.LegModel
import org.threeten.bp.LocalDateTime
import javax.inject.Inject

class RouteLookup @Inject constructor(private var bookingSessionProvider: BookingSessionProvider) {
    /**
     * Returns the departure city, arrival city and flight departure time of the first segment
     * that goes from [originAirportCode] to [destinationAirportCode], or null if none matches.
     */
    fun findRouteCities(originAirportCode: String, destinationAirportCode: String): Triple<String, String, LocalDateTime>? {
        // A null flight list is treated as empty, so the result is null.
        for (flight in bookingSessionProvider.flights.orEmpty()) {
            flight.segments.forEach {
                // Throws if a segment has no legs or a leg is not a LegModel.
                val origin = it.legs.first() as LegModel
                val destination = it.legs.last() as LegModel
                // Matches only on the segment's endpoints; stops in between are ignored.
                if (origin.departureAirportCode == originAirportCode && destination.arrivalAirportCode == destinationAirportCode) {
                    // The first match wins, and the time is the flight's departure time.
                    return Triple(origin.departureCityName, destination.arrivalCityName, flight.departureTime)
                }
            }
        }
        return null
    }
}
