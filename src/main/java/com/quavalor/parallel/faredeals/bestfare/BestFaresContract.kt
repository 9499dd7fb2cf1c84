/*
 * Defines the two sides of the best-fares screen. The View side covers rendering and navigation
 * commands, and the Presenter side takes user actions, lifecycle events and analytics. Setting the
 * View through setView comes before any other presenter call, and results travel back only through
 * View methods.
 */
package com.quavalor.parallel.faredeals.bestfare

import androidx.annotation.StringRes
import com.quavalor.parallel.faredeals.bestfare.list.BestFareListViewModel
import com.quavalor.parallel.faredeals.bestfare.list.cabinclassfilter.CabinClassViewModel
import com.quavalor.parallel.faredeals.bestfare.list.farewire.FareWireViewModel

interface BestFaresContract {

    interface View {
        fun showLoadingSpinner()
        fun hideLoadingSpinner()
        /**
         * isRollback decides what confirming the dialog does: restore the previous cabin class, or
         * leave the screen.
         */
        fun showErrorDialog(isRollback: Boolean)
        fun showBestFareList(
            bestFareListViewModel: List<BestFareListViewModel>,
            isDataFromSession: Boolean
        )
        fun showCabinClassFilter(cabinClassListViewModels: List<CabinClassViewModel>)
        fun showCabinClassFilterWithPosition(
            cabinClassListViewModels: List<CabinClassViewModel>,
            position: Int
        )
        fun showFilterNumber(number: Int)
        fun hideFilterNumber()
        fun showNoResultScreen(@StringRes messageIdRes: Int)
        /**
         * A navigation command from the presenter, not a click. It carries the cabin class the
         * presenter resolved.
         */
        fun onBestFareItemSelected(
            fareWireViewModel: FareWireViewModel,
            originCountryCode: String,
            cabinClass: String
        )
    }

    interface Presenter {
        fun setView(view: View)
        /**
         * travelClass is a cabin-class code; the activity starts with "ECONOMY".
         */
        fun onViewCreate(
            origin: String,
            destination: String,
            travelClass: String,
            currencyCode: String
        )
        fun onViewDestroy()
        fun setUpCabinClassFilter()
        fun onViewPause()
        fun rollbackToPreviousCabinClass()

        fun onBestFareSelectClicked(
            fareWireViewModel: FareWireViewModel,
            originCountryCode: String?
        )

        fun onCabinClassFilterItemClick(
            origin: String,
            destination: String,
            travelClass: String,
            currencyCode: String
        )
        fun onSortByLowestPriceClick()
        fun onSortByDepartureDateClick()
        fun onSortByShortestTripLengthClick()
        fun applyFilterData()
        fun logFirebaseEvent(eventName: String)
        fun logFirebaseEventWithFareWireMetaData(
            eventName: String,
            fareWireViewModel: FareWireViewModel
        )
    }
}
