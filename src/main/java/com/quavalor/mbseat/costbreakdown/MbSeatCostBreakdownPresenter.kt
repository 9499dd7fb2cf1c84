/*
 * Builds the cost breakdown list in one pass. On onViewCreated it takes summary data from the
 * summary factory, turns it into list view models and pushes them to the view that setView stored.
 */
package com.quavalor.mbseat.costbreakdown

import com.quavalor.mbseat.costbreakdown.list.MbSeatCostBreakdownListViewModelFactory
import javax.inject.Inject

class MbSeatCostBreakdownPresenter @Inject constructor(
        private val mbSeatCostBreakdownListViewModelFactory: MbSeatCostBreakdownListViewModelFactory,
        private val mbSeatCostBreakdownSummaryDataFactory: MbSeatCostBreakdownSummaryDataFactory
) : MbSeatCostBreakdownContract.Presenter {

    /**
     * Because this is lateinit, calling onViewCreated before setView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: MbSeatCostBreakdownContract.View

    override fun setView(view: MbSeatCostBreakdownContract.View) {
        this.view = view
    }

    override fun onViewCreated() {
        val costBreakdownSummaryData = mbSeatCostBreakdownSummaryDataFactory.getCostBreakdownSummaryData()
        val mbSeatCostBreakdownListViewModels = mbSeatCostBreakdownListViewModelFactory.generateViewModels(costBreakdownSummaryData)
        view.showCostBreakdownList(mbSeatCostBreakdownListViewModels)
    }
}
