/*
 * Immutable request body for the flexible-dates endpoint. It holds the trip type, cabin, passenger
 * counts and segments, and @Keep keeps it out of code shrinking.
 */
package com.quavalor.msl.flights.flexibledates

import androidx.annotation.Keep

@Keep
data class FlexibleDatesRequest(val tripType: String,
                                val cabinClass: String,
                                val adultCount: Int,
                                val childCount: Int,
                                val infantCount: Int,
                                val tripSegments: List<TripSegment>) {
    /**
     * Dates are plain strings, and every segment requires both a departure and a return date.
     */
    data class TripSegment(val originAirportCode: String,
                           val destinationAirportCode: String,
                           val departureDate: String,
                           val returnDate: String)

}
