/*
 * Collapses a multi-city search into a single return-trip segment; cabin, flexible-dates,
 * passenger, promo and category fields are copied across.
 */
package com.quavalor.flightsearch.loading

import com.quavalor.flightsearch.FlightSearchParams
import javax.inject.Inject

class MultiCityFlightSearchParamsObjectMapper @Inject constructor() {

    fun mapMultiCityToReturnTrip(flightSearchParams: FlightSearchParams): FlightSearchParams {
        // Needs at least two segments, or indexing throws IndexOutOfBoundsException. The route
        // comes from the first segment, and only the departure date of the second is used, as the
        // return date. Any later segments are dropped. For example, A→B on day 1 and B→A on day 5
        // become A→B departing day 1 and returning day 5.
        val firstSegment = flightSearchParams.flightSearchSegments[0]
        val secondSegment = flightSearchParams.flightSearchSegments[1]

        return FlightSearchParams(
            tripType = "R",
            cabinClass = flightSearchParams.cabinClass,
            showFlexibleDates = flightSearchParams.showFlexibleDates,
            passengerCount = flightSearchParams.passengerCount,
            promoCode = flightSearchParams.promoCode,
            category = flightSearchParams.category,
            flightSearchSegments = listOf(
                FlightSearchParams.FlightSearchSegment(
                originAirportCode = firstSegment.originAirportCode,
                destinationAirportCode = firstSegment.destinationAirportCode,
                originCityName = firstSegment.originCityName,
                destinationCityName = firstSegment.destinationCityName,
                departureDate = firstSegment.departureDate,
                returnDate = secondSegment.departureDate
            )
            )
        )
    }
}
