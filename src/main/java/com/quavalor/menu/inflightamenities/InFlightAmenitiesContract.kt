/*
 * Pairs the screen that renders amenity pages with a presenter that loads them by menu id when the
 * screen resumes.
 */
package com.quavalor.menu.inflightamenities

interface InFlightAmenitiesContract {

    interface View {
        fun showAmenitiesList(viewModel: List<InFlightAmenitiesViewModel>)
    }

    interface Presenter {
        fun setView(view: View)
        fun onViewResumed(menuId: String)
        fun onViewPaused()
    }
}
