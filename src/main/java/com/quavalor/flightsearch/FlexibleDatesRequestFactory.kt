/*
 * Turns FlightSearchParams into a FlexibleDatesRequest. The trip type decides how search segments
 * become TripSegments, dates are formatted through DateFormatter, and cabin class and the three
 * passenger counts are copied across unchanged.
 */
package com.quavalor.flightsearch

import com.quavalor.basesupport.DateFormatter
import com.quavalor.msl.flights.flexibledates.FlexibleDatesRequest
import javax.inject.Inject

class FlexibleDatesRequestFactory @Inject constructor(
    private val dateFormatter: DateFormatter
) {

    companion object {
        private const val FLIGHT_SEARCH_DATE_FORMAT = "yyyy-MM-dd"
    }

    /**
     * Creates the FlexibleDatesRequest based on FlightSearchParams.
     *
     * @param flightSearchParams contains all the necessary information to create FlexibleDatesRequest
     * @return FlexibleDatesRequest
     */
    fun generate(flightSearchParams: FlightSearchParams): FlexibleDatesRequest {
        val segments = arrayListOf<FlexibleDatesRequest.TripSegment>()

        // Trip type "M" sends every segment, each with an empty return date; other types send only
        // the first segment, so the list must hold at least one.
        if ("M" == flightSearchParams.tripType) {
            flightSearchParams.flightSearchSegments.forEach {
                val departDate = dateFormatter.formatDate(it.departureDate, FLIGHT_SEARCH_DATE_FORMAT)
                // The !! assertions throw NullPointerException if formatDate yields null for a
                // date.
                segments.add(FlexibleDatesRequest.TripSegment(it.originAirportCode, it.destinationAirportCode, departDate!!, ""))
            }
        } else {
            val segment = flightSearchParams.flightSearchSegments[0]
            val departDate = dateFormatter.formatDate(segment.departureDate, FLIGHT_SEARCH_DATE_FORMAT)
            // Only "R" carries a return date, formatted as a four-digit year, then month and day,
            // joined by hyphens; any other type sends an empty string.
            val returnDate = if ("R" == flightSearchParams.tripType) dateFormatter.formatDate(segment.returnDate, FLIGHT_SEARCH_DATE_FORMAT)!! else ""
            segments.add(FlexibleDatesRequest.TripSegment(segment.originAirportCode, segment.destinationAirportCode, departDate!!, returnDate))
        }
        return FlexibleDatesRequest(
            flightSearchParams.tripType,
            flightSearchParams.cabinClass,
            flightSearchParams.passengerCount.adultCount,
            flightSearchParams.passengerCount.childCount,
            flightSearchParams.passengerCount.infantCount,
            segments
        )
    }
}
