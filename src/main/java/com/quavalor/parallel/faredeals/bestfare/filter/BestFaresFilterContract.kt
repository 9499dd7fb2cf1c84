/*
 * Pairs the View callbacks, which only redraw or close the filter screen, with the Presenter entry
 * points the screen calls on creation and on input. The presenter answers each of these calls
 * through the View.
 */
package com.quavalor.parallel.faredeals.bestfare.filter

import com.quavalor.parallel.faredeals.bestfare.filter.list.DepartureMonthFilterViewModel

class BestFaresFilterContract {

    interface View {
        fun showDepartureMonthSelector(viewModels: List<DepartureMonthFilterViewModel>)
        fun updateDepartureMonthSelector(position: Int)
        fun resetFilters(monthListCount: Int)
        fun showCurrentFilterPrice(price: Long)
        fun updateDataFilter()
    }

    interface Presenter {
        fun setView(view: View)
        fun onDepartureMonthSelect(position: Int)
        fun setUpDepartureMonthSelector()
        fun onClearFilterClick()
        fun setupPriceInputField()
        /**
         * Takes the raw text of the price field; an empty string means no price.
         */
        fun onApplyFilterClick(filterPrice: String)
    }
}
