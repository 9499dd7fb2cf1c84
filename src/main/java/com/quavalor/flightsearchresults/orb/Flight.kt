package com.quavalor.flightsearchresults.orb

/**
 * tripDuration is 0 only when the argument is omitted.
 */
class Flight (
        val flightId : Int,
        val departureDateTime : String,
        val arrivalDateTime : String,
        val tripDuration: Int = 0,
        val numberOfStops : Int,
        val legs : List<FlightLeg>)
