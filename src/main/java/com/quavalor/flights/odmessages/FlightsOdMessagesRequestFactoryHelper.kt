/*
 * Flattens trip data into the cabin class and flight number lists the request factory sends. Each
 * list drops duplicates and keeps the order in which values are first seen.
 */
package com.quavalor.flights.odmessages

import com.quavalor.flightsearchresults.TripSegment
import com.quavalor.flightsearchresults.orb.Flight
import com.quavalor.flightsearchresults.orb.FlightLeg
import javax.inject.Inject

class FlightsOdMessagesRequestFactoryHelper @Inject constructor() {
    fun getCabinClassList(fareFamilies: List<TripSegment.FareFamily>): List<String> {
        return fareFamilies
            .map { fareFamily -> fareFamily.cabinClassCode }
            .distinct()
    }

    fun getFlightNumberList(availableFlights: List<TripSegment.Flight>): List<String> {
        return availableFlights
            .flatMap { it.getFlightSegments() }
            .map { flightSegment ->
                flightSegment.getMarketingAirline().getAirlineCode() + flightSegment.getMarketingAirline().getFlightNumber()
            }
            .distinct()
    }

    fun getOrbFlightNumberList(flights: List<Flight>): List<String> {
        return flights
            .flatMap { it.legs }
            .map { leg: FlightLeg ->
                leg.marketingAirlineCode + leg.flightNumber
            }
            .distinct()
    }
}
