/*
 * Pairs a leg's origin and destination airports with a layover duration.
 */
package com.quavalor.database.saveandcompareflights

data class LegInfo(
    val origin: FlightLegAirport,
    val destination: FlightLegAirport,
    val layoverDuration: Int
)
