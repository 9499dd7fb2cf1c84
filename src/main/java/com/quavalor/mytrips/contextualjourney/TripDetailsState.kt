/*
 * Sealed set of states for loading one trip's details, where only success and failure carry data.
 */
package com.quavalor.mytrips.contextualjourney

import com.quavalor.database.trip.TripDetailsHolder

sealed class TripDetailsState {
    data class TripDetailsSuccess(val tripDetailsWrapper: TripDetailsHolder) : TripDetailsState()
    data class TripDetailsFailure(val throwable: Throwable) : TripDetailsState()
    /**
     * These field-less classes have no equals override, so two separate instances never compare
     * equal, and checks on them should use "is", not equality.
     */
    class TripDetailsLoading : TripDetailsState()
    class TripDetailsEmpty : TripDetailsState()
    class TripDetailsIdle : TripDetailsState()
    class TripDetailsCancelled : TripDetailsState()
}
