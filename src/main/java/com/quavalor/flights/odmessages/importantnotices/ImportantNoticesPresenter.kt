/*
 * Builds the notices list by asking the factory for the view models of the given carrier and
 * passing them straight to the view.
 */
package com.quavalor.flights.odmessages.importantnotices

import com.quavalor.flights.odmessages.importantnotices.list.ImportantNoticesListViewModelFactory
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType
import javax.inject.Inject

class ImportantNoticesPresenter @Inject constructor(
        private val viewModelFactory: ImportantNoticesListViewModelFactory
) : ImportantNoticesContract.Presenter {

    private lateinit var view: ImportantNoticesContract.View

    override fun setView(view: ImportantNoticesContract.View) {
        this.view = view
    }

    override fun onViewCreated(carrierType: OrbFlightSearchCarrierType) {
        // Throws if setView was not called first, since view is lateinit.
        view.setViewModels(viewModelFactory.generateViewModels(carrierType))
    }
}
