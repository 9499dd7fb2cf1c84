/*
 * Airport code, terminal and city name, copyable from a FlightSegmentAirport. Unlike Airline, its
 * fields stay public and nullable, with no default values substituted.
 */
package com.quavalor.msl.checkin.passengers

import com.quavalor.msl.checkin.segment.FlightSegmentAirport

data class Airport(val airportCode: String?, val airportTerminal: String?, val cityName: String?) {

    constructor(airport: FlightSegmentAirport) : this(
            airportCode = airport.getAirportCode(),
            airportTerminal = airport.getAirportTerminal(),
            cityName = airport.getCityName()
    )
}
