/*
 * One end of a flight leg; its date-time stays plain text.
 */
package com.quavalor.database.saveandcompareflights

data class FlightLegAirport(
    val cityName: String,
    val airportCode: String,
    val dateTime: String
)
