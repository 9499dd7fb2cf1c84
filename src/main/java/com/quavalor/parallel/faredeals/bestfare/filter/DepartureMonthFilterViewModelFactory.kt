/*
 * Builds the departure-month filter entries, one per month from the current month onward, each
 * with a formatted month-and-year label and unselected.
 */
package com.quavalor.parallel.faredeals.bestfare.filter

import com.quavalor.basesupport.DateFormatter
import com.quavalor.basesupport.DateProvider
import com.quavalor.parallel.faredeals.bestfare.filter.list.DepartureMonthFilterViewModel
import javax.inject.Inject

class DepartureMonthFilterViewModelFactory @Inject constructor(
        private val dateFormatter: DateFormatter,
        private val dateProvider: DateProvider) {

    /**
     * Recomputed on each read, so every access builds a new list.
     */
    val monthFilterViewModels: List<DepartureMonthFilterViewModel>
        get() {
            val monthFilterViewModels = mutableListOf<DepartureMonthFilterViewModel>()

            // i runs from 0 to 11, giving the current month plus the next eleven.
            for (i in 0..(NUMBER_OF_MONTHS_IN_FILTER - 1)) {
                val date = dateProvider.today().plusMonths(i)
                val formattedDate = dateFormatter.formatDate(date, MONTH_YEAR_DATE_FORMAT)

                // Months whose label formats to null or empty are skipped, so there can be fewer
                // than twelve entries.
                if (formattedDate != null && formattedDate.isNotEmpty()) {
                    monthFilterViewModels.add(DepartureMonthFilterViewModel(formattedDate, false))
                }
            }

            return monthFilterViewModels;
        }

    companion object {

        const val NUMBER_OF_MONTHS_IN_FILTER = 12L
        const val MONTH_YEAR_DATE_FORMAT = "MMM yyyy"
    }
}
