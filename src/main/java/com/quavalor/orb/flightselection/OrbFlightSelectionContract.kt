/*
 * Defines the MVP pair for flight selection. The presenter tells the View which leg fragment to
 * add and when to show spinners, dialogs, deep links or the trip summary. The View forwards
 * lifecycle events and user actions back to the presenter, which must first be given the view
 * through setView.
 */
package com.quavalor.orb.flightselection

import com.quavalor.booking.FlightModel
import com.quavalor.booking.basetokenrefresh.BaseAccessTokenRefreshContract.BaseView
import com.quavalor.booking.orb.AwardConditionModel
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import com.quavalor.flightsearch.FlightSearchParams
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType

interface OrbFlightSelectionContract {

    interface View : BaseView {
        /**
         * Both flags default to false, so the first leg can be added with only its index.
         */
        fun addFragment(fragmentIndex: Int, isPromoAvailable: Boolean = false, isNextSegment: Boolean = false)

        /**
         * The defaulted flags sit before required parameters, so a caller that omits them must
         * pass tabPosition and carrierType by name.
         */
        fun addReturnFragment(
            fragmentIndex: Int,
            isPromoAvailable: Boolean = false,
            isNextSegment: Boolean = false,
            tabPosition: Int,
            carrierType: OrbFlightSearchCarrierType
        )

        fun finishFlightSelectionScreen()

        fun hideLoadingSpinner()

        fun openDeepLinkFlow(url: String, cookies: ArrayList<String>, params: String)

        fun showDeepLinkFlowPopUp(isWaitListDeepLink: Boolean)

        fun showErrorDialog()

        /**
         * In the activity this shows a toast and calls addReturnFragment with the same arguments
         * only after the toast is dismissed.
         */
        fun showFlightSelected(
            fragmentIndex: Int,
            isPromoAvailable: Boolean = false,
            isNextSegment: Boolean = false,
            tabPosition: Int,
            carrierType: OrbFlightSearchCarrierType
        )

        fun showLoadingSpinner()

        fun showLoginSessionExpiredDialog() // Login session expiry dialog

        fun showTripSummary(flightViewModels: List<FlightViewModelV2>, awardConditionModel: AwardConditionModel, flightModels: List<FlightModel>, isPromoAvailable: Boolean)

        fun updateTitle(titleResId: Int)
    }

    interface Presenter {
        fun clearOdMessageSession()

        fun handleBackPressForReturn()

        fun onFlightCardClicked(orbFlightViewModel: OrbFlightViewModel, tabPosition: Int, carrierType: OrbFlightSearchCarrierType)

        /**
         * Called on every expiry report, whether or not the View raised a new dialog for it.
         */
        fun onFlightSelectionTokenExpired(tokenExpiredCallback: OrbFlightSelectionTokenExpiredCallback)

        fun onLoginClicked()

        /**
         * Called after a successful access-token refresh, just before the View clears its dialog
         * flag.
         */
        fun onReAuthenticationSuccess()

        fun onViewCreated(flightSearchParams: FlightSearchParams)

        fun onViewPaused()

        fun openDeepLink(flightSearchParams: FlightSearchParams, isWaitListDeepLink: Boolean)

        /**
         * The activity calls this before onViewCreated, so the view is set before any other
         * presenter call it makes.
         */
        fun setView(view: OrbFlightSelectionContract.View)

    }

}
