package com.quavalor.flightsearchresults.orb

import com.quavalor.msl.flights.search.orb.OrbFlightSearchResponse
import javax.inject.Inject

class OrbFlightSearchResultsModelMapper
@Inject
constructor() {
    fun mapFrom(orbFlightSearchResponse: OrbFlightSearchResponse): OrbFlightSearchResult {
        return orbFlightSearchResponse.convert()
    }

    // A null flights list gives null tripSegments, not an empty list.
    private fun OrbFlightSearchResponse.convert() =
            OrbFlightSearchResult(this.deeplink, this.fareFamily, flights?.map { it.convert() })

    // Naming is crossed. The response's Flight becomes a TripSegment, and its TripSegment becomes
    // a Flight.
    fun com.quavalor.msl.flights.search.orb.Flight.convert() =
        TripSegment(
            this.originAirportCode,
            this.destinationAirportCode,
            this.originAirportName,
            this.destinationAirportName,
            this.originCityName,
            this.destinationCityName,
            this.segments?.map { it.convert() }
        )

    private fun com.quavalor.msl.flights.search.orb.TripSegment.convert() =
        Flight(
            id = flightId,
            departureTime = departureDateTime,
            arrivalTime = arrivalDateTime,
            duration = tripDuration,
            numberOfStops = numberOfStops,
            legs = this.legs?.convert()
        )

    // Each leg's layover comes from the next leg, because the source stores the wait before a leg.
    // For legs A, B, C where B has 90 and C has 45, the result is A=90, B=45, C=0.
    private fun List<com.quavalor.msl.flights.search.orb.Leg>.convert(): List<FlightLeg> =
            this.mapIndexed { index, leg ->
                val layoverDuration = when (index) {
                    this.lastIndex -> null
                    else -> this[index + 1].layoverDuration
                }

                // The last leg, or a null source value, gives a layover of 0.
                leg.convert(layoverDuration ?: 0)
            }

    // A null stops list stays null, and each stop is mapped one to one.
    private fun com.quavalor.msl.flights.search.orb.Leg.convert(layoverDuration: Int): FlightLeg =
            FlightLeg(
                flightNumber = flightNumber,
                departureAirportCode = originAirportCode,
                arrivalAirportCode = destinationAirportCode,
                departureAirportName = originAirportName,
                arrivalAirportName = destinationAirportName,
                departureCityName = originCityName,
                arrivalCityName = destinationCityName,
                departureTerminal = departureTerminal,
                arrivalTerminal = arrivalTerminal,
                departureTime = departureDateTime,
                arrivalTime = arrivalDateTime,
                flightDuration = flightDuration,
                layoverDuration = layoverDuration,
                airlineCode = marketingAirlineCode,
                airlineName = marketingAirlineName,
                aircraftCode = aircraftCode,
                aircraftName = aircraftName,
                operatingAirlineCode = operatingAirlineCode,
                operatingAirlineName = operatingAirlineName,
                isCodeShare = codeShareFlight,
                stops = stops?.map { it.convert() },
                cabinClassAvailability = this.cabinClassAvailability.map { it.convert() }
            )

    private fun com.quavalor.msl.flights.search.orb.Stop.convert() = Stop(
        airportCode = airportCode,
        airportName = airportName,
        cityName = cityName,
        departureDateTime = departureDateTime,
        arrivalDateTime = arrivalDateTime,
        stopDuration = stopDuration,
        arrivalDuration = arrivalDuration,
        departureDuration = departureDuration
    )

    private fun com.quavalor.msl.flights.search.orb.CabinClassAvailability.convert() = CabinClassAvailability(
        cabinClass = cabinClass,
        sellingClass = sellingClass,
        numberOfSeats = numberOfSeats,
        status = status
    )
}
