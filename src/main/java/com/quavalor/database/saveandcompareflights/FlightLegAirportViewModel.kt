/*
 * Same three text fields as FlightLegAirport, for the view-model layer.
 */
package com.quavalor.database.saveandcompareflights

data class FlightLegAirportViewModel(
    val cityName: String,
    val airportCode: String,
    val dateTime: String
)
