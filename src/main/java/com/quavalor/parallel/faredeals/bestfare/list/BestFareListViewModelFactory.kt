/*
 * Turns raw fare records into list items: each becomes a FareWireViewModel with display dates, is
 * filtered by the price cap and months kept in BestFareCacheSession, then sorted and framed by a
 * leading disclaimer and a trailing footer. The filter pass stores its non-empty result in the
 * session. The three re-sort methods only read that stored list, so they return an empty list
 * until it exists. Each re-sort also stores its sort type, which later filter passes reuse.
 */
package com.quavalor.parallel.faredeals.bestfare.list

import com.quavalor.basesupport.DateFormatter
import com.quavalor.faredeals.farewire.FareWire
import com.quavalor.parallel.faredeals.bestfare.list.disclaimer.FareDisclaimerViewModel
import com.quavalor.parallel.faredeals.bestfare.list.farewire.FareWireViewModel
import com.quavalor.parallel.faredeals.bestfare.list.footer.FareFooterViewModel
import com.quavalor.parallel.faredeals.bestfare.provider.BestFareCacheSession
import javax.inject.Inject

class BestFareListViewModelFactory @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val bestFareCacheSession: BestFareCacheSession
) {

    /**
     * Both dates keep their raw INPUT_DATE_PATTERN text for sorting and gain OUTPUT_DATE_PATTERN
     * text that the month filter searches.
     */
    private fun convertToFareWireViewModels(fareWires: List<FareWire>): List<FareWireViewModel> =
        fareWires.map { fareWire ->
            FareWireViewModel(
                departureDate = fareWire.departureDate,
                returnDate = fareWire.returnDate,
                displayDepartureDate = dateFormatter.formatDate(
                    inputDateString = fareWire.departureDate,
                    inputFormat = INPUT_DATE_PATTERN,
                    outputFormat = OUTPUT_DATE_PATTERN
                ).toString(),
                displayReturnDate = dateFormatter.formatDate(
                    inputDateString = fareWire.returnDate,
                    inputFormat = INPUT_DATE_PATTERN,
                    outputFormat = OUTPUT_DATE_PATTERN
                ).toString(),
                currencyCode = fareWire.currencyCode,
                amount = fareWire.amount.toInt(),
                originAirportCode = fareWire.originAirportCode,
                destinationAirportCode = fareWire.destinationAirportCode,
                duration = fareWire.duration,
                formattedPrice = fareWire.formattedPrice
            )
        }

    /**
     * Each sorter orders by its main key and breaks ties with the other two. Departure dates are
     * compared through formatLocalDate rather than as raw strings, so two fares on one day fall
     * back to amount, then duration.
     */
    private fun sortByDepartureDate(viewModels: List<FareWireViewModel>): List<FareWireViewModel> =
        viewModels.sortedWith(
            compareBy(
                { dateFormatter.formatLocalDate(it.departureDate, INPUT_DATE_PATTERN) },
                { it.amount },
                { it.duration }
            )
        )

    /**
     * Cheapest first; two fares at 100 fall back to the earlier departure, then the shorter
     * duration.
     */
    private fun sortByLowestPrice(viewModels: List<FareWireViewModel>): List<FareWireViewModel> =
        viewModels.sortedWith(
            compareBy(
                { it.amount },
                { dateFormatter.formatLocalDate(it.departureDate, INPUT_DATE_PATTERN) },
                { it.duration }
            )
        )

    private fun sortByShortestTripLength(viewModels: List<FareWireViewModel>): List<FareWireViewModel> =
        viewModels.sortedWith(
            compareBy(
                { it.duration },
                { dateFormatter.formatLocalDate(it.departureDate, INPUT_DATE_PATTERN) },
                { it.amount }
            )
        )

    fun generateSortByAndFilterViewModels(fareWires: List<FareWire>): List<BestFareListViewModel> {
        var fareWireViewModels = convertToFareWireViewModels(fareWires)
        // A null price means no cap; otherwise a fare passes at or below the cap, so a cap of 300
        // keeps 300 and drops 301.
        bestFareCacheSession.getCurrentFilterPrice()?.let { filterPrice ->
            fareWireViewModels = fareWireViewModels.filter { it.amount <= filterPrice.toLong() }
        }
        val filterMonths = bestFareCacheSession.getCurrentFilterMonth()
        // A fare is kept when any selected month string is a substring of its display departure
        // date; an empty selection skips this filter.
        if (filterMonths.isNotEmpty()) {
            fareWireViewModels = fareWireViewModels.filter { fareWireViewModel ->
                filterMonths.any { fareWireViewModel.displayDepartureDate.contains(it) }
            }
        }

        // An empty result comes back bare, with no disclaimer or footer, and the session's
        // previously saved list is not replaced.
        if (fareWireViewModels.isEmpty()) {
            return fareWireViewModels
        } else {
            bestFareCacheSession.saveFareWireViewModel(fareWireViewModels)
        }

        // Sort types: 1 = departure date, 2 = lowest price, 3 = shortest trip length
        val sortedBestFareListViewModels: List<FareWireViewModel> = when (bestFareCacheSession.getCurrentSortByType()) {
            // Types other than 2 or 3, including unset or unknown values, sort by departure date.
            2 -> sortByLowestPrice(fareWireViewModels)
            3 -> sortByShortestTripLength(fareWireViewModels)
            1 -> sortByDepartureDate(fareWireViewModels)
            else -> sortByDepartureDate(fareWireViewModels)
        }

        return mutableListOf<BestFareListViewModel>().apply {
            add(FareDisclaimerViewModel())
            addAll(sortedBestFareListViewModels)
            add(FareFooterViewModel())
        }
    }

    /**
     * Stores type 1 first, so the next filter pass keeps this order; the two methods below store 2
     * and 3 likewise.
     */
    fun generateSortByDepartureDateViewModels(): List<BestFareListViewModel> {
        bestFareCacheSession.saveCurrentSortByType(1)

        return bestFareCacheSession.getFareWireViewModel()?.let {
            mutableListOf<BestFareListViewModel>().apply {
                add(FareDisclaimerViewModel())
                addAll(sortByDepartureDate(it))
                add(FareFooterViewModel())
            }
        } ?: emptyList()
    }

    fun generateSortByLowestPriceViewModels(): List<BestFareListViewModel> {
        bestFareCacheSession.saveCurrentSortByType(2)

        return bestFareCacheSession.getFareWireViewModel()?.let {
            mutableListOf<BestFareListViewModel>().apply {
                add(FareDisclaimerViewModel())
                addAll(sortByLowestPrice(it))
                add(FareFooterViewModel())
            }
        } ?: emptyList()
    }

    fun generateSortByShortestTripLengthViewModels(): List<BestFareListViewModel> {
        bestFareCacheSession.saveCurrentSortByType(3)

        return bestFareCacheSession.getFareWireViewModel()?.let {
            mutableListOf<BestFareListViewModel>().apply {
                add(FareDisclaimerViewModel())
                addAll(sortByShortestTripLength(it))
                add(FareFooterViewModel())
            }
        } ?: emptyList()
    }

    /**
     * After this, each re-sort method returns an empty list until a filter pass saves a non-empty
     * one.
     */
    fun saveEmptyFareWireViewModel() {
        bestFareCacheSession.saveFareWireViewModel(null)
    }

    companion object {
        const val INPUT_DATE_PATTERN = "yyyy-MM-dd"
        const val OUTPUT_DATE_PATTERN = "dd MMM yyyy"
    }
}
