/*
 * Holds one mapped stop. Only the arrival and departure durations may be null.
 */
package com.quavalor.flightsearchresults.orb

class Stop(
    val airportCode: String,
    val airportName: String,
    val cityName: String,
    val departureDateTime: String,
    val arrivalDateTime: String,
    val stopDuration: Long,
    val arrivalDuration: Long?,
    val departureDuration: Long?
)
