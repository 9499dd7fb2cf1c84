/*
 * Represents the outcomes of a version-3 flight search: a full Success with session id, fare
 * family and trip segments, an empty success, an expired token, a generic failure, or segments
 * served from a cache.
 */
package com.quavalor.flightsearchresults.orb.v3

import com.quavalor.flightsearchresults.orb.TripSegment

sealed class OrbFlightSearchResultV3 {

    data class Success(
            val cslSessionId: String,
            val fareFamily: com.quavalor.flightsearchresults.orb.FareFamily,
            val tripSegments: List<com.quavalor.flightsearchresults.orb.TripSegment>
    ) : OrbFlightSearchResultV3()

    object TokenExpiredFailure : OrbFlightSearchResultV3()
    object SuccessEmpty : OrbFlightSearchResultV3()
    object GenericFailure : OrbFlightSearchResultV3()
    data class SuccessCache(val tripSegments: List<TripSegment>) : OrbFlightSearchResultV3()
}
