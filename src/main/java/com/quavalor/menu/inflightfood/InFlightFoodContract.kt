/*
 * Links the food screen to its presenter. The presenter receives lifecycle and click events, and
 * it answers only through View.showFoodList.
 */
package com.quavalor.menu.inflightfood

interface InFlightFoodContract {

    interface View {
        fun showFoodList(viewModel: List<InFlightFoodViewModel>)
    }

    interface Presenter {
        fun onViewResumed(menuId: String?, showPreSelectMeal: Boolean, bookingReference: String, segmentIndex: Int)
        fun setView(view: View)
        fun onViewPaused()
        fun onPreSelectInFlightMealClicked()
    }
}
