/*
 * Pairs one trip segment flight with a list of recommendations.
 */
package com.quavalor.booking.showflights

import com.quavalor.flightsearchresults.TripSegment

data class FlightWithRecommendations(
    val flight: TripSegment.Flight,
    val recommendations: List<TripSegment.Recommendation>
)
