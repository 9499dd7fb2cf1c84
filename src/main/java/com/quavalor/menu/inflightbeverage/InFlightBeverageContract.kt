/*
 * Defines the view and presenter roles of the beverage screen and the calls between them.
 */
package com.quavalor.menu.inflightbeverage

interface InFlightBeverageContract {
    interface View {
        fun showBeverageList(viewModel: List<InFlightBeverageViewModel>)
    }

    interface Presenter {
        fun onViewPaused()
        fun onViewResumed(menuId: String)
        fun setView(view: View)
    }
}
