/*
 * Declares what the filter screen's presenter needs: building the departure-month list, and
 * reading and storing the chosen months and price between visits.
 */
package com.quavalor.parallel.faredeals.bestfare.filter

import com.google.errorprone.annotations.Keep
import com.quavalor.parallel.faredeals.bestfare.filter.list.DepartureMonthFilterViewModel
import javax.inject.Singleton

@Singleton
@Keep
interface BestFareFilterViewModelProvider {
    fun initViewModels()
    fun getViewModels(): List<DepartureMonthFilterViewModel>
    fun getCurrentFilterMonths(): List<String>
    fun saveCurrentFilterMonths(filterMonths: List<String>)
    /**
     * Null means no price filter is stored; the presenter fills the price field only when a value
     * is present.
     */
    fun getCurrentFilterPrice(): Long?
    fun saveCurrentFilterPrice(currentFilterPrice: Long?)
}
