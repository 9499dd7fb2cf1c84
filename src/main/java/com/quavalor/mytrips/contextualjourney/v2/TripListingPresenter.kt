/*
 * Turns a TripListWrapper into view updates, and attachView must run first because the view is
 * lateinit and loadTripList uses it. loadTripList shows the last-updated time, converted to device
 * time, or hides it when the wrapper has none. It then pushes the generated trip view models to
 * the view.
 */
package com.quavalor.mytrips.contextualjourney.v2

import com.quavalor.baseui.DateHelper
import com.quavalor.database.trip.TripListWrapper
import com.quavalor.mytrips.listing.ViewModelGenerator
import javax.inject.Inject

class TripListingPresenter @Inject constructor(
    private val tripsListingViewModelFactory: ViewModelGenerator,
    private val dateHelper: DateHelper
) : TripListContract.TripListPresenter {

    private lateinit var view: TripListContract.TripListView

    override fun attachView(view: TripListContract.TripListView) {
        this.view = view
    }

    override fun loadTripList(tripListWrapper: TripListWrapper) {
        val lastUpdatedTime = tripListWrapper.lastUpdatedTime

        if (lastUpdatedTime != null) {
            val convertedDateTime = dateHelper.getLastUpdatedTimeInDeviceTime(lastUpdatedTime)
            view.showLastUpdatedTime(convertedDateTime)
        } else {
            view.hideLastUpdated()
        }

        // tripList must be non-null, because the !! throws otherwise, and by then the last-updated
        // label has already been changed.
        val viewModels = tripsListingViewModelFactory.generateViewModels(tripListWrapper.tripList!!)

        view.showTripListings(viewModels)
    }
}
