/*
 * Declares the view and presenter contracts for the trip-details screen: the presenter is handed
 * its view through setView, is asked to update flight and check-in status for a booking reference
 * and last name, and drives the view's spinner, error, retry, dialog, empty and trip states.
 */
package com.quavalor.mytrips.details.v2

import com.quavalor.database.trip.TripDetailsHolder

class TripDetailsContracts {
    interface View {
        fun showLoadingSpinner()

        fun showError()

        fun showRetry()

        fun showDialog(title: String, message: String)

        fun updateTrip(tripDetailsHolder: TripDetailsHolder, isRefresh: Boolean)

        fun hideLoadingSpinner()

        fun showEmptyState()

        fun navigateBack()
    }

    interface Presenter {
        fun setView(view: View)

        fun updateFlightStatus(isRefresh: Boolean, bookingReference: String, lastName: String)

        fun updateCheckInStatus(isRefresh: Boolean, bookingReference: String, lastName: String)

        fun onViewPaused()
    }
}
