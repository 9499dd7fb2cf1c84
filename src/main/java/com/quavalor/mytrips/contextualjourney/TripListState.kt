/*
 * Sealed set of outcomes for loading the trip list, pairing cached list data, optional trip
 * details and an error in whichever mix a result needs.
 */
package com.quavalor.mytrips.contextualjourney

import com.quavalor.database.trip.TripDetailsHolder
import com.quavalor.database.trip.TripListWrapper
import com.quavalor.database.trip.entity.MyTripsUpdatedTime

sealed class TripListState {
    /**
     * This state carries the list together with a throwable, so showing the list here always comes
     * with an error to report.
     */
    data class ShowTripList(val tripListWrapper: TripListWrapper, val throwable: Throwable) : TripListState()
    /**
     * The flag tells the failure handler whether cached trips exist, since no list travels with
     * this state.
     */
    data class TripListFailure(val isCachePresent: Boolean,val throwable: Throwable) : TripListState()
    data class ShowTripListAndTripDetails(val tripListWrapper: TripListWrapper, val tripDetailsWrapper: TripDetailsHolder) : TripListState()
    data class ShowTripListAndTripDetailsWithError(val tripListWrapper: TripListWrapper, val tripDetailsWrapper: TripDetailsHolder,val throwable: Throwable) : TripListState()
    /**
     * The updated time is nullable, so a no-trips state may have no timestamp to show.
     */
    data class NoTrips(val myTripsUpdatedTime: MyTripsUpdatedTime?) : TripListState()
    class TripListLoading : TripListState()
    class TripListEmpty : TripListState()
}
