/*
 * Defines the view and presenter pair for the menu screen. The presenter receives setView, then
 * onViewCreated with the intent values, then onViewPaused, and drives the screen only through the
 * View methods.
 */
package com.quavalor.menu.inflightmenu

import com.quavalor.baseui.widgets.FlightInfoWidgetInput
import com.quavalor.menu.inflightmenu.list.InFlightMenuListItemViewModel

interface InFlightMenuContract {

    interface View {
        fun showFlightInfoWidget(flightInfoWidgetInput: FlightInfoWidgetInput)
        fun showMealsMenu(viewModels: List<InFlightMenuListItemViewModel>)
        fun showSnackBagFlight()
        fun showSqLoadingSpinner()
        fun hideSqLoadingSpinner()
    }

    interface Presenter {
        fun setView(view: View)
        fun onViewCreated(bookingReference: String, segmentIndex: Int, isNetworkAvailable: Boolean, isMenuAvailable: Boolean)
        fun onViewPaused()
    }
}
