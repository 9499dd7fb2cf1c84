/*
 * Splits one flight leg into display segments, placing its intermediate stops as airports between
 * origin and destination, each segment carrying a duration and the leg's promo flag.
 */
package com.quavalor.orb

import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import com.quavalor.flightsearchresults.orb.FlightLeg
import com.quavalor.flightsearchresults.orb.Stop
import javax.inject.Inject

class OrbFlightLegInfoViewModelFactory @Inject constructor() {

    /**
     * Stops carry no terminal or country code, so those fields stay empty. A stop's time is its
     * departure time when it starts a segment and its arrival time when it ends one.
     */
    private fun Stop.convert(isDeparture: Boolean): FlightViewModelV2.FlightLegAirport {
        return FlightViewModelV2.FlightLegAirport(
            airportCode,
            "",
            airportName,
            cityName,
            "",
            if (isDeparture) departureDateTime else arrivalDateTime
        )
    }

    /**
     * Integer division truncates, e.g. 90500 becomes 90.
     */
    private fun Int.convertDuration() = this / 1000

    fun getLegs(flightLeg: FlightLeg, layoverDuration: Int): List<OrbFlightViewModel.FlightLegOrStopInfo> {
        val legs = mutableListOf<OrbFlightViewModel.FlightLegOrStopInfo>()
        var departure = FlightViewModelV2.FlightLegAirport(flightLeg.originAirportCode, flightLeg.departureTerminal, flightLeg.originAirportName, flightLeg.originCityName, flightLeg.originCountryCode, flightLeg.departureDateTime)
        val arrival = FlightViewModelV2.FlightLegAirport(flightLeg.destinationAirportCode, flightLeg.arrivalTerminal, flightLeg.destinationAirportName, flightLeg.destinationCityName, flightLeg.destinationCountryCode, flightLeg.arrivalDateTime)

        // With stops A and B this yields three entries: origin to A with A's stop duration, A to B
        // with B's, and B to destination with layoverDuration. Without stops there is one
        // origin-to-destination entry carrying layoverDuration.
        if (flightLeg.stops.isNotEmpty()) {
            val stops = flightLeg.stops

            // departure is reassigned on each pass after the first, so each segment starts at the
            // previous stop.
            stops.forEachIndexed { i, stop ->
                if (i > 0) departure = stops[i - 1].convert(true)
                legs.add(
                    OrbFlightViewModel.FlightLegOrStopInfo(
                        departure,
                        stop.convert(false),
                        stop.stopDuration.toInt().convertDuration(),
                        flightLeg.promoAvailable
                    )
                )
            }
            legs.add(OrbFlightViewModel.FlightLegOrStopInfo(stops.last().convert(true), arrival, layoverDuration.convertDuration(), flightLeg.promoAvailable))
        } else {
            legs.add(OrbFlightViewModel.FlightLegOrStopInfo(departure, arrival, layoverDuration.convertDuration(), flightLeg.promoAvailable))
        }

        return legs
    }
}
