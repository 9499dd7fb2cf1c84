/*
 * Airline code and flight number, built directly, from a FlightSegmentAirline, or empty. The
 * getters turn null into an empty string.
 */
package com.quavalor.msl.checkin.passengers

import com.quavalor.msl.checkin.segment.FlightSegmentAirline

data class Airline(private val airlineCode: String?, private val flightNumber: String?) {

    constructor(airline: FlightSegmentAirline) : this(
            airlineCode = airline.getAirlineCode(),
            flightNumber = airline.getFlightNumber()
    )

    /**
     * The no-argument form sets both fields to empty strings.
     */
    constructor() : this("", "")

    fun getAirlineCode(): String = airlineCode ?: ""
    fun getFlightNumber(): String = flightNumber ?: ""
}
