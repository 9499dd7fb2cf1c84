/*
 * Pairs the trips screen view, which shows empty, PIN, error, loading, login-status and trip
 * states, with the presenter that loads, refreshes and searches trips and logs views.
 */
package com.quavalor.mytrips.contextualjourney

import com.quavalor.database.trip.TripDetailsHolder
import com.quavalor.database.trip.TripListWrapper

interface ContextualJourneyContract {

    interface ContextualJourneyView {
        fun showEmptyState()
        fun showPinEntry()
        fun showPinCreation()
        fun showErrorDialog(title: String, errorMessage: String)
        /**
         * firstLoad is true only for the first details shown since attachView or a successful
         * search.
         */
        fun showTripDetails(quavaLorTripDetail: TripDetailsHolder, lastName: String, firstLoad: Boolean)
        fun showTripList(quavaLorTripDetails: TripListWrapper)
        /**
         * The presenter calls this with false once a logout attempt ends, whether it succeeded or
         * failed.
         */
        fun setLoggingOut(hasTripsState: Boolean)
        fun showLoginStatus(isLoggedIn: Boolean, updatedDate: String)
        fun hideLoadingSpinner()

        fun showGenericError()
        fun showLoading()
        fun showContent()
    }

    interface ContextualJourneyPresenter {
        fun attachView(view: ContextualJourneyView)
        fun loadNextTrip(firstLoad: Boolean)
        /**
         * With refresh false the presenter only hides the spinner.
         */
        fun refreshTrips(refresh: Boolean)
        fun onViewPaused()
        fun searchTrip(bookingRef: String, lastName: String, secondaryRef: String?, refresh: Boolean)
        fun trackTripsView()
    }
}
