/*
 * Contract between the trip list presenter, which takes a TripListWrapper and reports to an
 * attached view, and the view, which renders rows and the last-updated label.
 */
package com.quavalor.mytrips.contextualjourney.v2

import com.quavalor.database.trip.TripListWrapper
import com.quavalor.mytrips.listing.MyTripsListingViewModel

interface TripListContract {
    interface TripListPresenter {
        fun loadTripList(tripListDataWrapper: TripListWrapper)
        fun attachView(tripListView: TripListView)
    }

    interface TripListView {
        fun showTripListings(viewModels: List<MyTripsListingViewModel>)
        fun showLastUpdatedTime(lastUpdatedTime: String)
        fun hideLastUpdated()
    }
}
