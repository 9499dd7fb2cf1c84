/*
 * Search response with a nullable deeplink flag, a required fare family and a nullable flight
 * list.
 */
package com.quavalor.msl.flights.search.orb

import androidx.annotation.Keep

@Keep
data class OrbFlightSearchResponse(
    val deeplink: Boolean?,
    val fareFamily: OrbFareFamily,
    val flights: List<Flight>?
)
