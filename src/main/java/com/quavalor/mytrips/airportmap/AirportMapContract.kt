/*
 * View and presenter contract for the airport map screen, implemented by AirportMapActivity and
 * DefaultAirportMapPresenter.
 */
package com.quavalor.mytrips.airportmap

interface AirportMapContract {

    interface AirportMapView {
        fun renderAirportMap(airportMapViewModel: AirportMapViewModel)
        fun showError()
    }

    interface AirportMapPresenter {
        fun attachView(view: AirportMapView)
        fun onViewPaused()
        fun loadTrip(bookingReference: String, segmentIndex: Int)
    }
}
