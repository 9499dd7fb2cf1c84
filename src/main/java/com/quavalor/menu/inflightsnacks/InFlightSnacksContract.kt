/*
 * Links the snacks screen to a presenter that is bound through setView and driven by resume and
 * pause.
 */
package com.quavalor.menu.inflightsnacks

class InFlightSnacksContract {

    interface View {
        fun showSnacksList(viewModel: List<InFlightSnacksViewModel>)
    }

    interface Presenter {
        fun setView(view: View)
        fun onViewResumed(menuId: String)
        fun onViewPaused()
    }
}
