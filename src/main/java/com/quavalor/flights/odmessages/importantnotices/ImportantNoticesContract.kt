/*
 * Pairs the view and the presenter. setView comes first, then onViewCreated with a carrier type,
 * after which the presenter pushes list view models to setViewModels.
 */
package com.quavalor.flights.odmessages.importantnotices

import com.quavalor.flights.odmessages.importantnotices.list.ImportantNoticesListViewModel
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType

class ImportantNoticesContract {
    interface View {
        fun setViewModels(viewModels: List<ImportantNoticesListViewModel>)
    }

    interface Presenter {
        fun setView(view: View)
        fun onViewCreated(carrierType: OrbFlightSearchCarrierType)
    }
}
