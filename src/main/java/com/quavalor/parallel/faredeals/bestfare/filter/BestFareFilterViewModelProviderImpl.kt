/*
 * Backs the filter provider with a factory for the month view models and a cache session for the
 * saved filters. The month list is empty from construction until initViewModels runs. Month and
 * price reads and writes pass straight through to the session.
 */
package com.quavalor.parallel.faredeals.bestfare.filter

import com.quavalor.parallel.faredeals.bestfare.filter.list.DepartureMonthFilterViewModel
import com.quavalor.parallel.faredeals.bestfare.provider.BestFareCacheSession
import javax.inject.Inject

class BestFareFilterViewModelProviderImpl @Inject constructor(
        private val departureMonthSelectorViewModelFactory: DepartureMonthFilterViewModelFactory,
        private val bestFareCacheSession: BestFareCacheSession
) : BestFareFilterViewModelProvider {

    private var departureMonthData: List<DepartureMonthFilterViewModel> = mutableListOf()

    override fun initViewModels() {
        // Whatever list the factory property yields becomes the one whose selection flags the
        // presenter changes in place; calling this again swaps the reference.
        departureMonthData = departureMonthSelectorViewModelFactory.monthFilterViewModels
    }

    override fun getViewModels(): List<DepartureMonthFilterViewModel> = departureMonthData

    override fun getCurrentFilterMonths(): List<String> = bestFareCacheSession.getCurrentFilterMonth()
    override fun saveCurrentFilterMonths(filterMonths: List<String>) = bestFareCacheSession.saveCurrentFilterMonth(filterMonths)

    override fun getCurrentFilterPrice(): Long? = bestFareCacheSession.getCurrentFilterPrice()
    override fun saveCurrentFilterPrice(currentFilterPrice: Long?) = bestFareCacheSession.saveCurrentFilterPrice(currentFilterPrice)

}
