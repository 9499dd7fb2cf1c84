/*
 * Links the cost breakdown screen and its presenter: setView comes first, then onViewCreated
 * pushes list view models to it.
 */
package com.quavalor.mbseat.costbreakdown

import com.quavalor.mbseat.costbreakdown.list.MbSeatCostBreakdownListViewModel

interface MbSeatCostBreakdownContract {

    interface View {
        fun showCostBreakdownList(viewModels: List<MbSeatCostBreakdownListViewModel>)
    }

    interface Presenter {
        fun setView(view: View)
        fun onViewCreated()
    }
}
