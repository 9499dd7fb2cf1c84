/*
 * Describes one trip segment by flight id, times, duration, stop count and a nullable list of
 * legs.
 */
package com.quavalor.msl.flights.search.orb

import androidx.annotation.Keep

@Keep
class TripSegment(
    val flightId: Int,
    val departureDateTime: String?,
    val arrivalDateTime: String?,
    val tripDuration: Int?,
    val numberOfStops: Int,
    val legs: List<Leg>?
)
