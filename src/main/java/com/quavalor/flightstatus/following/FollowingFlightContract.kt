/*
 * Groups the view and presenter interfaces for the followed-flights screen. The presenter is
 * attached to a view, loads the followed list or one flight's status, and reports spinner state,
 * results and errors back through the view callbacks.
 */
package com.quavalor.flightstatus.following

import com.quavalor.database.flightstatus.UserFollowedFlightParcel
import com.quavalor.msl.flightstatus.Flight

class FollowingFlightContract {

    interface FollowingFlightView {
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        fun showNetworkError()
        fun showError(errorTitle: String, errorDescription: String)
        fun showFollowedFlights(followedFlights: List<FollowingFlightListItem>)
        /**
         * currentDate is the presenter's current date-time turned into a string, shown alongside
         * the chosen flight.
         */
        fun showFlight(flightStatus: Flight?, direction: String?, currentDate: String)
        fun showNoFlights()
    }

    interface FollowingFlightPresenter {
        fun attachView(view: FollowingFlightView)
        fun detachView()
        fun loadFollowedFlights()
        fun loadFlightStatus(followedFlightParcel: UserFollowedFlightParcel)
    }

}
