/*
 * Turns an ORB flight search response into the app's own result model, going from the response
 * down through trips, legs, stops and cabin availability. mapFrom is the entry point. It calls the
 * convert extensions, and each one maps one level and then calls the next for its children. Most
 * nulls from the source become empty strings, 0 or false, so the mapped model has few nullable
 * fields. The source type named Flight becomes a TripSegment, and the source TripSegment becomes a
 * Flight.
 */
package com.quavalor.flightsearchresults.orb

import com.quavalor.msl.flights.search.orb.OrbFlightSearchResponse
import javax.inject.Inject

class OrbFlightSearchResultsModelMapper
@Inject
constructor() {
    fun mapFrom(orbFlightSearchResponse: OrbFlightSearchResponse): OrbFlightSearchResult {
        return orbFlightSearchResponse.convert()
    }

    // A null flights list gives null tripSegments, not an empty list. The earlier response holds
    // no country codes, leg ids, promo or suit flags: they are left blank, 0 and false.
    private fun OrbFlightSearchResponse.convert() =
            OrbFlightSearchResult(this.deeplink, this.fareFamily, flights?.map { it.convert() })

    // Null destination, name and city fields become empty strings, while the origin airport code
    // is passed on as it comes.
    fun com.quavalor.msl.flights.search.orb.Flight.convert() =
        TripSegment(
            this.originAirportCode,
            this.destinationAirportCode.orEmpty(),
            this.originAirportName.orEmpty(),
            this.destinationAirportName.orEmpty(),
            this.originCityName.orEmpty(),
            this.destinationCityName.orEmpty(),
            this.segments?.map { it.convert() }.orEmpty()
        )

    // A null tripDuration becomes 0 and null legs become an empty list. flightId and numberOfStops
    // are copied unchanged.
    private fun com.quavalor.msl.flights.search.orb.TripSegment.convert() =
        Flight(
            flightId = flightId,
            departureDateTime = departureDateTime.orEmpty(),
            arrivalDateTime = arrivalDateTime.orEmpty(),
            tripDuration = tripDuration ?: 0,
            numberOfStops = numberOfStops,
            legs = this.legs?.convert().orEmpty()
        )

    // Each leg takes the layover of the leg after it, not its own. For source layovers [30, 45,
    // 90] the mapped legs get 45, 90 and 0, so the first leg's own value is never read.
    private fun List<com.quavalor.msl.flights.search.orb.Leg>.convert(): List<FlightLeg> =
            this.mapIndexed { index, leg ->
                val layoverDuration = when (index) {
                    // The last leg has no following leg, so it gets no layover.
                    this.lastIndex -> null
                    else -> this[index + 1].layoverDuration
                }

                // A missing layover is stored as 0, whether the leg is the last one or the next
                // leg's value is null.
                leg.convert(layoverDuration ?: 0)
            }

    // A null stops list becomes empty, and each stop is mapped one to one.
    private fun com.quavalor.msl.flights.search.orb.Leg.convert(layoverDuration: Int): FlightLeg =
            FlightLeg(
                flightNumber = flightNumber.orEmpty(),
                originAirportCode = originAirportCode.orEmpty(),
                originCountryCode = "",
                destinationAirportCode = destinationAirportCode.orEmpty(),
                destinationCountryCode = "",
                originAirportName = originAirportName.orEmpty(),
                destinationAirportName = destinationAirportName.orEmpty(),
                originCityName = originCityName.orEmpty(),
                destinationCityName = destinationCityName.orEmpty(),
                departureTerminal = departureTerminal.orEmpty(),
                arrivalTerminal = arrivalTerminal.orEmpty(),
                departureDateTime = departureDateTime.orEmpty(),
                arrivalDateTime = arrivalDateTime.orEmpty(),
                flightDuration = flightDuration ?: 0,
                layoverDuration = layoverDuration,
                suitFlag = false,
                legId = 0,
                marketingAirlineCode = marketingAirlineCode.orEmpty(),
                marketingAirlineName = marketingAirlineName.orEmpty(),
                aircraftCode = aircraftCode.orEmpty(),
                aircraftName = aircraftName.orEmpty(),
                operatingAirlineCode = operatingAirlineCode.orEmpty(),
                operatingAirlineName = operatingAirlineName.orEmpty(),
                codeShareFlight = codeShareFlight ?: false,
                promoAvailable = false,
                stops = stops?.map { it.convert() }.orEmpty(),
                cabinClassAvailability = this.cabinClassAvailability.map { it.convert() }
            )

    // Only stopDuration gets a default, 0L. The arrival and departure durations keep their nulls.
    private fun com.quavalor.msl.flights.search.orb.Stop.convert() = Stop(
        airportCode = airportCode.orEmpty(),
        airportName = airportName.orEmpty(),
        cityName = cityName.orEmpty(),
        departureDateTime = departureDateTime.orEmpty(),
        arrivalDateTime = arrivalDateTime.orEmpty(),
        stopDuration = stopDuration ?: 0L,
        arrivalDuration = arrivalDuration,
        departureDuration = departureDuration
    )

    // Copies all four fields unchanged, with no defaults for missing values.
    private fun com.quavalor.msl.flights.search.orb.CabinClassAvailability.convert() = CabinClassAvailability(
        cabinClass = cabinClass,
        sellingClass = sellingClass,
        numberOfSeats = numberOfSeats,
        status = status
    )
}
