/*
 * Turns search data into an od messages request with one request flight per trip segment, kept in
 * segment order. Each flight carries its origin, destination, the formatted departure date, cabin
 * classes and flight numbers. The two builders differ in their source types and in the fixed
 * channel string they send, and both hand list building to the helper.
 */
package com.quavalor.flights.odmessages

import com.quavalor.basesupport.DateFormatter
import com.quavalor.flightsearchresults.FlightSearchResultV2
import com.quavalor.flightsearchresults.orb.FareFamily
import com.quavalor.msl.flights.odmessages.FlightsOdMessagesRequest
import org.threeten.bp.LocalDate
import javax.inject.Inject

class FlightsOdMessagesRequestFactory @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val factoryHelper: FlightsOdMessagesRequestFactoryHelper
) {

    fun getRequestForCIB(flightSearchResultV2: FlightSearchResultV2, departureDate: LocalDate): FlightsOdMessagesRequest {
        val flights = flightSearchResultV2.getTripSegments().map { tripSegment ->
            FlightsOdMessagesRequest.Flight(
                factoryHelper.getCabinClassList(tripSegment.getFareFamilies()),
                tripSegment.getOrigin().getAirportCode(),
                tripSegment.getDestination().getAirportCode(),
                dateFormatter.formatDate(departureDate, "yyyy-MM-dd").orEmpty(),
                factoryHelper.getFlightNumberList(tripSegment.getAvailableFlights())
            )
        }
        return FlightsOdMessagesRequest(
            "CIB",
            flights
        )
    }

    fun getRequestForORB(
        fareFamily: FareFamily,
        tripSegments: List<com.quavalor.flightsearchresults.orb.TripSegment>,
        departureDate: LocalDate
    ): FlightsOdMessagesRequest {
        val flights = tripSegments.map { tripSegment ->
            FlightsOdMessagesRequest.Flight(
                listOf(fareFamily.cabinClass),
                tripSegment.originAirportCode,
                tripSegment.destinationAirportCode,
                dateFormatter.formatDate(departureDate, "yyyy-MM-dd").orEmpty(),
                factoryHelper.getOrbFlightNumberList(tripSegment.flights)
            )
        }

        return FlightsOdMessagesRequest(
            "ORB",
            flights
        )
    }
}
