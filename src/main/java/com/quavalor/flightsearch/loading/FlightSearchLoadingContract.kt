/*
 * Defines the view and presenter pair for the flight search loading screen. The presenter receives
 * its view through setView, along with resume and pause events, search parameters and flow flags.
 * The view offers the outcomes it can be told to show: loaders, queueing, errors, or moving on to
 * results or one of two flexible-dates screens.
 */
package com.quavalor.flightsearch.loading

import com.quavalor.flightsearch.FlightSearchParams

interface FlightSearchLoadingContract {

    interface View {

        fun proceedToFlexibleDatesV1(tripType: String, flightSearchParams: FlightSearchParams)

        fun proceedToFlexibleDatesV2(tripType: String, flightSearchParams: FlightSearchParams)

        fun proceed(tripType: String)

        fun queueUser()

        fun showError()

        fun setupDynamicLoader()

        fun showDoubleFlexibleDateError()

        /**
         * Because json defaults to empty, callers may pass only the spinner flag by name.
         */
        fun showDynamicLoading(json: String = "", enableBookingLoadingSpinner: Boolean)

        fun setupSeasonalLoader(festivalLoadingSpinnerLayout: Int)
    }

    interface Presenter {

        fun setView(view: View)

        fun setupLoadingSpinner()

        fun proceedToFlightSearchFlow(flightSearchParams: FlightSearchParams,
                                      isFareDealsFlow: Boolean,
                                      isFlexibleDateFlow: Boolean)

        fun setUserSessionTime()

        fun showLoadingSpinner()

        /**
         * Takes the same parameters and flags as proceedToFlightSearchFlow.
         */
        fun onViewResumed(flightSearchParams: FlightSearchParams,
                          isFareDealsFlow: Boolean,
                          isFlexibleDateFlow: Boolean)

        fun onViewPaused()
    }
}
