/*
 * Holds a chosen origin and destination airport; either may be null or reassigned.
 */
package com.quavalor.msl.airport

data class AirportsSearchResult(
    var fromAirport: Airport?,
    var toAirport: Airport?
)
