/*
 * Keeps the filter screen in sync with filter state held by BestFareListFilterProvider.
 * setUpFilterData reads destination, price and cabin class data and renders each widget. Each user
 * change writes to the provider and then refreshes the search button with the provider's result
 * count. Clear resets all three widgets and refreshes the count, and onDestroy discards temporary
 * provider data.
 */
package com.quavalor.parallel.faredeals.bestfare.listfilter

import android.content.Context
import com.quavalor.msl.airport.Airport
import com.quavalor.parallel.faredeals.R
import javax.inject.Inject

class BestFaresListFilterPresenter @Inject constructor(
    private val bestFareListFilterProvider: BestFareListFilterProvider,
    private val context: Context
) : BestFaresListFilterContract.Presenter {

    private lateinit var view: BestFaresListFilterContract.View

    private fun setupDestinationFilterData(destinationFilterData: Pair<String, String>) {
        val secondVal = destinationFilterData.second
        // An empty arrival name is shown as the localized "anywhere" label. For example, ("Oslo",
        // "") renders Oslo → anywhere, while ("Oslo", "Rome") is shown as is.
        val towards = secondVal.ifEmpty { null }
            ?: context.getString(R.string.best_fares_open_search_filter_destination_component_anywhere)
        view.showDestinationFilter(destinationFilterData.first, towards)
    }

    private fun setupPriceFilterData(
        priceRanges: Pair<Int?, Int?>,
        currentValues: Pair<Int?, Int?>? = null
    ) {
        // Null bounds default to 0 and 1. Current values fall back to the bounds, which may
        // themselves be null. For example, ranges (null, 500) with no current values gives min 0,
        // max 500, current (null, 500).
        val minPrice = priceRanges.first ?: 0
        val maxPrice = priceRanges.second ?: 1
        val currencyCode = bestFareListFilterProvider.getOpenSearchCurrencyCode()
        val currentMinPrice = currentValues?.first ?: priceRanges.first
        val currentMaxPrice = currentValues?.second ?: priceRanges.second
        view.showPriceRangeFilter(minPrice, maxPrice, currencyCode, currentMinPrice, currentMaxPrice)
    }

    private fun updateSearchButton() {
        val fareCount = bestFareListFilterProvider.getResultCount()
        view.showSearchButton(fareCount)
    }

    private fun clearDestinationFilter() {
        bestFareListFilterProvider.clearDestinationData()
        // The origin is re-read from the provider after clearing, while the arrival label is
        // always reset to the "anywhere" string.
        val clearCityNameOrigin = bestFareListFilterProvider.getOpenSearchDestinationFilterData().first
        val clearCityNameArrival =
            context.getString(R.string.best_fares_open_search_filter_destination_component_anywhere)

        view.showDestinationFilter(clearCityNameOrigin, clearCityNameArrival)
    }

    private fun clearPriceFilter() {
        // No current values are passed, so the slider thumbs fall back to the range bounds.
        val defaultValue = 0 to 1
        val clearPriceFilter = bestFareListFilterProvider.getPriceFilterData() ?: defaultValue
        setupPriceFilterData(clearPriceFilter)
    }

    private fun clearCabinClassFilter() {
        bestFareListFilterProvider.clearCabinClassData()
        view.showCabinClassFilter(emptyList())
    }

    override fun getAirportData(airportPickerType: String, category: String) {
        // The origin airport code is passed for both origin and destination pickers.
        val airportCode = bestFareListFilterProvider.getOpenSearchAirportCodeOrigin()
        view.showAirportPicker(
            airportPickerType,
            airportCode,
            category,
            bestFareListFilterProvider.getOpenSearchAirportList(airportPickerType)
        )
    }

    override fun onAirportSelected(airportPickerType: String, airport: Airport) {
        if (airportPickerType == "origin") {
            bestFareListFilterProvider.updateOpenSearchOrigin(airport.getCityName(), airport.getAirportCode())
            view.showUpdatedCityNameOrigin(airport.getCityName())
        } else {
            var airportName: String? = airport.getCityName()
            // A picked "Anywhere" city is stored as an empty arrival name.
            // setupDestinationFilterData later renders that as the localized anywhere label, while
            // the widget shows the raw city name now.
            if (airportName == "Anywhere") {
                airportName = null
            }
            bestFareListFilterProvider.updateOpenSearchArrival(airportName.orEmpty(), airport.getAirportCode())
            view.showUpdatedCityNameArrival(airport.getCityName())
        }
        // The count is refreshed after each airport pick, whichever branch ran.
        updateSearchButton()
    }

    override fun onPriceFilterChange(minPrice: Int, maxPrice: Int) {
        bestFareListFilterProvider.setCurrentPriceData(minPrice to maxPrice)
        updateSearchButton()
    }

    override fun onCabinClassesUpdate(cabinClassCode: String, isChecked: Boolean) {
        bestFareListFilterProvider.updateOpenSearchCabinClass(cabinClassCode, isChecked)
        updateSearchButton()
    }

    override fun setView(view: BestFaresListFilterContract.View) {
        this.view = view
    }

    override fun onSearchButtonClick() {
        bestFareListFilterProvider.saveFilteredBestFareData()
    }

    override fun setUpFilterData() {
        val defaultValue = 0 to 1
        // The full price range and the user's filtered values are read separately, so the slider
        // shows bounds and thumbs independently.
        val priceFilterData = bestFareListFilterProvider.getPriceFilterData() ?: defaultValue
        val filteredPriceFilterData = bestFareListFilterProvider.getFilteredPriceFilterData()
        val destinationFilterData = bestFareListFilterProvider.getOpenSearchDestinationFilterData()
        val selectedCabinClasses = bestFareListFilterProvider.getSelectedCabinClassFilterData()

        // Destination Component
        setupDestinationFilterData(destinationFilterData)

        // Price Range Slider Component
        setupPriceFilterData(priceFilterData, filteredPriceFilterData)

        // Cabin Class Component
        view.showCabinClassFilter(selectedCabinClasses)

        // Search Button
        updateSearchButton()
    }

    override fun onClearFilterClicked() {
        clearDestinationFilter()
        clearPriceFilter()
        clearCabinClassFilter()
        updateSearchButton()
    }

    override fun onDestroy() {
        // Called from the activity's onDestroy, after any Search save has already run.
        bestFareListFilterProvider.clearTemporaryData()
    }
}
