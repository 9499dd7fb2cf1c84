/*
 * Holds the filter screen's state in the provider's month view models, toggling their isSelected
 * flags in place, and saves filters only on Apply. setView must run first, because every path ends
 * in a View callback. setUpDepartureMonthSelector must run before a month is selected or cleared,
 * since the list is empty until initViewModels.
 */
package com.quavalor.parallel.faredeals.bestfare.filter

import com.quavalor.parallel.faredeals.bestfare.filter.list.DepartureMonthFilterViewModel
import javax.inject.Inject

class BestFaresFilterPresenter @Inject constructor(
        private val bestFareFilterViewModelProvider: BestFareFilterViewModelProvider
): BestFaresFilterContract.Presenter {

    /**
     * Read through the provider on each access, so it always reflects the current list.
     */
    private val monthViewModels: List<DepartureMonthFilterViewModel>
        get() = bestFareFilterViewModelProvider.getViewModels()
    private lateinit var view: BestFaresFilterContract.View

    override fun setView(view: BestFaresFilterContract.View) {
        this.view = view
    }

    override fun onDepartureMonthSelect(position: Int) {
        // The position comes from the adapter showing this same list; an index outside it throws.
        val model = monthViewModels[position]
        model.isSelected = !model.isSelected
        view.updateDepartureMonthSelector(position)
    }

    override fun setUpDepartureMonthSelector() {
        bestFareFilterViewModelProvider.initViewModels()
        // Saved months are matched to each model's month by string equality; unmatched entries are
        // ignored, and only the first matching model is selected.
        bestFareFilterViewModelProvider.getCurrentFilterMonths().run {
            if (this.isNotEmpty()) {
                this.forEach {
                    monthViewModels.find { model ->
                        it == model.month
                    }?.isSelected = true
                }
            }
        }
        view.showDepartureMonthSelector(monthViewModels)
    }

    override fun setupPriceInputField() {
        // With no stored price, the field is left as it is.
        bestFareFilterViewModelProvider.getCurrentFilterPrice()?.let {
            this.view.showCurrentFilterPrice(it)
        }
    }

    override fun onApplyFilterClick(filterPrice: String) {
        if (filterPrice.isNotEmpty()) {
            // toLong throws NumberFormatException for text that is not a whole number or does not
            // fit a Long.
            bestFareFilterViewModelProvider.saveCurrentFilterPrice(filterPrice.toLong())
        } else {
            bestFareFilterViewModelProvider.saveCurrentFilterPrice(null)
        }
        // Saves the selected months in list order, not tap order; selecting positions 4 then 1
        // saves the month at 1 first.
        bestFareFilterViewModelProvider.saveCurrentFilterMonths(
            monthViewModels.filter {
                    viewModel -> viewModel.isSelected
            }.map {
                    selectedViewModel -> selectedViewModel.month
            }.toList()
        )
        view.updateDataFilter()
    }

    override fun onClearFilterClick() {
        monthViewModels.forEach {
            // Only in-memory flags change; the stored filters stay until Apply saves the new
            // state.
            it.isSelected = false
        }
        view.resetFilters(monthViewModels.size)
    }
}
