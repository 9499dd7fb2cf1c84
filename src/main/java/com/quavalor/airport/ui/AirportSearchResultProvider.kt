/*
 * Builds the airport picker's list for one search input and emits it as an AirportSearchResult.
 * filterBySearchQuery takes a source list from getAirportList, which is either the caller's
 * airports or the cache, and turns it into view models. With no query it keeps section headers and
 * puts recent entries in front, plus an anywhere-info entry on top for the "FD_ANYWHERE" category.
 * With a query it only filters the airports and maps the matches. An empty source list gives an
 * empty result with no recent or anywhere entries.
 */
package com.quavalor.airport.ui

import com.quavalor.airport.ui.picker.AirportFilteredListCacheProvider
import com.quavalor.airport.ui.picker.AirportPickerViewModelFactory
import com.quavalor.airport.ui.picker.AirportSearchInput
import com.quavalor.airport.ui.picker.AirportSearchResult
import com.quavalor.airport.ui.picker.FilterBySearchQueryHelper
import com.quavalor.airport.ui.picker.RecentAirportViewModelFactory
import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel
import com.quavalor.msl.airport.Airport
import io.reactivex.Observable
import javax.inject.Inject

class AirportSearchResultProvider @Inject constructor(private val airportFilteredListCacheProvider: AirportFilteredListCacheProvider,
                                                      private val filterBySearchQueryHelper: FilterBySearchQueryHelper,
                                                      private val recentAirportViewModelFactory: RecentAirportViewModelFactory,
                                                      private val airportViewModelFactory: AirportPickerViewModelFactory) {

    /**
     * For an empty query in "FD_ANYWHERE", 2 recent entries and 5 header and airport models give 1
     * + 2 + 5 = 8 items, with the anywhere entry first.
     */
    fun filterBySearchQuery(input: AirportSearchInput): Observable<AirportSearchResult> =
            getAirportList(input)
                    .map { airportList ->
                        if (airportList.isEmpty()) {
                            AirportSearchResult(emptyList())
                        } else {
                            val airportListWithoutHeader = getAirportViewModels(input.searchQuery, airportList)
                            if (input.searchQuery.isNullOrEmpty()) {
                                // Recent entries are built from the full airportList, not from the
                                // view models.
                                val result = updateWithRecentSearch(input.category, airportListWithoutHeader, airportList)
                                // The anywhere entry is added after the recent entries are merged,
                                // so it sits above them.
                                if (input.category == "FD_ANYWHERE") updateAnywhereHeader(result.viewModels) else result
                            } else AirportSearchResult(airportListWithoutHeader)
                        }
                    }

    private fun getAirportList(input: AirportSearchInput): Observable<List<Airport>> =
            when {
                // Supplied airports take priority over the cache. The origin airport is dropped,
                // so if it was the only one supplied, the result is empty.
                !input.inputAirports.isNullOrEmpty() -> Observable.just(input.inputAirports.filterNot { it.getAirportCode() == input.originAirportCode })
                // When no airports are supplied, a fare-deals destination search gets an empty
                // list, so the picker shows nothing.
                isFromFareDeals(input.category) && input.type == "destination" -> Observable.just(emptyList())
                else -> airportFilteredListCacheProvider.getAirportList(input.category, input.type, input.originAirportCode)
            }

    private fun isFromFareDeals(category: String?): Boolean =
            category == "FD" || category == "FD_ANYWHERE"

    /**
     * Headers appear only when there is no query. A query first narrows the airports through
     * filterBySearchQueryHelper.
     */
    private fun getAirportViewModels(searchQuery: String?, airports: List<Airport>): List<AirportPickerListViewModel> =
            if (searchQuery.isNullOrEmpty())
                airportViewModelFactory.generateViewModelsWithHeaders(airports)
            else
                airportViewModelFactory.generateViewModels(filterBySearchQueryHelper.filterBySearchQuery(searchQuery, airports))

    private fun updateWithRecentSearch(category: String?, airportViewModels: List<AirportPickerListViewModel>, airports: List<Airport>): AirportSearchResult {
        // blockingFirst holds the thread running the outer map until the recent stream emits. If
        // that stream completes without emitting, it throws, and the outer Observable reports this
        // as onError.
        val recentList = recentAirportViewModelFactory.generateViewModel(category, airports).blockingFirst()
        val updatedAirportViewModels = ArrayList<AirportPickerListViewModel>()
        updatedAirportViewModels.addAll(recentList)
        updatedAirportViewModels.addAll(airportViewModels)
        return AirportSearchResult(updatedAirportViewModels)
    }

    private fun updateAnywhereHeader(airportViewModels: List<AirportPickerListViewModel>): AirportSearchResult {
        val updatedAirportViewModels = ArrayList<AirportPickerListViewModel>()
        updatedAirportViewModels.add(airportViewModelFactory.generateAnywhereInfoViewModel())
        updatedAirportViewModels.addAll(airportViewModels)
        return AirportSearchResult(updatedAirportViewModels)
    }
}
