/*
 * Holds one mapped ORB search response: its deeplink flag, its fare family and its trip segments.
 */
package com.quavalor.flightsearchresults.orb

import com.quavalor.msl.flights.search.orb.OrbFareFamily

data class OrbFlightSearchResult(
    val isDeeplink: Boolean? = false,
    val fareFamily: OrbFareFamily?,
    val tripSegments: List<TripSegment>?
) {
    /**
     * This constructor leaves tripSegments null.
     */
    constructor(
        isDeeplink: Boolean?,
        fareFamilies: OrbFareFamily
    ) : this(isDeeplink = isDeeplink, fareFamily = fareFamilies, tripSegments = null)
}
