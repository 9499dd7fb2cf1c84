/*
 * Holds one flight leg's origin and destination airports and a layover duration.
 */
package com.quavalor.database.saveandcompareflights

data class LegInfoViewModel(
    val origin: FlightLegAirportViewModel,
    val destination: FlightLegAirportViewModel,
    val layoverDuration: Int
)
