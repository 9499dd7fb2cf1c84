/*
 * Search outcome: either no trip found, or a success wrapping the trip list state.
 */
package com.quavalor.mytrips.contextualjourney

sealed class TripFetchResult {
    class EmptyTripResult : TripFetchResult()
    data class Success(val myTripsResult: TripListState) : TripFetchResult()
}
