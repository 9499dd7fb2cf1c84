package com.quavalor.parallel.faredeals.bestfare.listfilter

import com.quavalor.msl.airport.Airport
import com.quavalor.parallel.faredeals.bestfare.provider.BestFareCacheSession
import com.quavalor.parallel.faredeals.list.FareDealsListViewModel
import com.quavalor.parallel.faredeals.list.items.BestFareItemViewModel
import javax.inject.Inject

class BestFareListFilterProvider @Inject constructor(
        private val bestFareCacheSession: BestFareCacheSession
) {

    /**
     * To save the selected filter values and the resulting filtered list.
     */
    fun saveFilteredBestFareData() {
        // Save selected destination origin and arrival
        bestFareCacheSession.saveOpenSearchDestination()
        // Save selected cabin classes.
        bestFareCacheSession.saveOpenSearchCabinClass()
        // Save selected price range
        bestFareCacheSession.saveFilteredPriceSliderPriceRange()

        // To save the list of filtered view models
        val filteredViewModels = getFilteredViewModels()
        // This is computed after the save calls above because the non-preview filter reads the
        // saved cabin classes.
        bestFareCacheSession.setFilteredOpenSearchViewModels(filteredViewModels)
    }

    /**
     * To clear all temporary data related to selected filter values.
     */
    fun clearTemporaryData() {
        bestFareCacheSession.clearOpenSearchTemporaryData()
    }

    /**
     * To clear the open search filter cache.
     */
    fun clearOpenSearchFilterCache() {
        bestFareCacheSession.clearOpenSearchFilterCache()
    }

    /**
     * To clear "Cabin Class" related data.
     */
    fun clearCabinClassData() {
        bestFareCacheSession.clearCabinClassData()
    }

    /**
     * To clear "Destination" related data.
     */
    fun clearDestinationData() {
        bestFareCacheSession.clearDestinationData()
    }


    /**
     * To save user input data during best fare list flow.
     */
    fun saveOpenSearchOrigin(airportCityNameOrigin: String, airportCodeOrigin: String) {
        // The origin is written to both the persisted and the temporary filter state, so the
        // preview and the saved filter start from the same origin.
        bestFareCacheSession.setOpenSearchOrigin(airportCityNameOrigin, airportCodeOrigin)
        bestFareCacheSession.setTemporaryDestinationOrigin(airportCityNameOrigin, airportCodeOrigin)
    }

    /**
     * Loading a new list resets the filtered list to the full list. The slider range is also
     * rebuilt from the fares of the BestFareItemViewModel entries only.
     */
    fun saveOpenSearchViewModels(fareWireViewModels: List<FareDealsListViewModel>, airportList: List<Airport>) {
        // List of best fare view models
        bestFareCacheSession.setOpenSearchViewModels(fareWireViewModels)
        // Set the initial data of filtered list to the same list
        bestFareCacheSession.setFilteredOpenSearchViewModels(fareWireViewModels)

        val bestFareViewModelList = fareWireViewModels
                .filterIsInstance<BestFareItemViewModel>()

        // Fare prices for price slider data
        val priceList = bestFareViewModelList.mapNotNull { it.fare }
        // The fallback range 0 to 1 applies when no item has a fare. For fares 120, 450 and null,
        // the range is 120 to 450.
        val minPrice = priceList.minOrNull() ?: 0
        val maxPrice = priceList.maxOrNull() ?: 1
        bestFareCacheSession.setPriceSliderPriceRange(minPrice to maxPrice)

        // Currency code
        bestFareCacheSession.openSearchCurrencyCode = bestFareViewModelList.firstOrNull()?.currencyCode ?: ""

        // List of available airports
        bestFareCacheSession.airportList = airportList
    }

    /**
     * To set temporary data and preview data during open search filter flow.
     */
    fun setCurrentPriceData(prices: Pair<Int, Int>) {
        bestFareCacheSession.setTemporaryPriceSliderPriceRange(prices)
    }

    fun updateOpenSearchOrigin(airportCityNameOrigin: String, airportCodeOrigin: String) {
        bestFareCacheSession.setTemporaryDestinationOrigin(airportCityNameOrigin, airportCodeOrigin)
    }

    fun updateOpenSearchArrival(airportCityNameArrival: String, airportCodeArrival: String) {
        bestFareCacheSession.setTemporaryDestinationArrival(airportCityNameArrival, airportCodeArrival)
    }

    fun updateOpenSearchCabinClass(cabinClassCode: String, isChecked: Boolean) {
        bestFareCacheSession.setTemporaryOpenSearchCabinClass(cabinClassCode, isChecked)
    }

    /**
     * To return OPEN SEARCH based filter.
     */
    fun getFilteredOpenSearchListData(): List<FareDealsListViewModel> = bestFareCacheSession.getFilteredOpenSearchViewModels()

    fun getFilteredPriceFilterData(): Pair<Int, Int>? = bestFareCacheSession.getFilteredPriceFilterData()

    fun getOpenSearchAirportCodeOrigin(): String = bestFareCacheSession.getOpenSearchAirportCodeOrigin()

    /**
     * The origin picker always gets an empty list. Only the arrival picker is offered the cached
     * airports.
     */
    fun getOpenSearchAirportList(airportPickerType: String): List<Airport> =
            if (airportPickerType == "origin") emptyList() else bestFareCacheSession.airportList

    fun getOpenSearchCurrencyCode(): String = bestFareCacheSession.openSearchCurrencyCode

    fun getOpenSearchDestinationFilterData(): Pair<String, String> {
        val cityNameOrigin = bestFareCacheSession.getOpenSearchCityOrigin()
        val cityNameArrival = bestFareCacheSession.getOpenSearchCityArrival()
        return cityNameOrigin to cityNameArrival
    }

    fun getPriceFilterData(): Pair<Int, Int>? = bestFareCacheSession.getPriceFilterData()

    /**
     * Only fare items are counted, using the unsaved (preview) cabin class selection, so header
     * and footer rows never add to the count.
     */
    fun getResultCount(): Int {
        val filteredViewModels = getFilteredViewModels(true)
        return filteredViewModels
                .filterIsInstance<BestFareItemViewModel>()
                .count()
    }

    fun getSelectedCabinClassFilterData(): List<String> = bestFareCacheSession.getSavedOpenSearchCabinClasses()

    /**
     * Private method for filtering data.
     */

    private fun getFilteredViewModels(forPreview: Boolean = false): List<FareDealsListViewModel> {
        // The preview uses the cabin classes currently ticked but not yet saved. Otherwise the
        // saved classes apply.
        val openSearchCabinClass = if (forPreview) {
            bestFareCacheSession.getSelectedOpenSearchCabinClasses()
        } else {
            bestFareCacheSession.getSavedOpenSearchCabinClasses()
        }
        // An in-progress slider range wins over the applied one. With neither set, 0 to 1 keeps
        // only fares of 0 or 1.
        val pricePairData = bestFareCacheSession.getTemporaryPriceFilterData()
                ?: bestFareCacheSession.getFilteredPriceFilterData()
                ?: (0 to 1)
        val destinationCityNameArrival = bestFareCacheSession.getSelectedOpenSearchDestinationArrival()
        val fareWireViewModels = bestFareCacheSession.getOpenSearchViewModels()

        return fareWireViewModels.filter { viewModel ->
            if (viewModel is BestFareItemViewModel) {
                // An empty arrival city means any destination matches.
                val isDestinationValid = viewModel.cityName == destinationCityNameArrival ||
                        destinationCityNameArrival.isEmpty()
                val fare = viewModel.fare
                // Items without a fare never match the price range
                val isPriceRangeValid = fare != null && (pricePairData.first..pricePairData.second).contains(fare)
                val isCabinClassValid = openSearchCabinClass.isEmpty() ||
                        openSearchCabinClass.contains(viewModel.cabinClassCode)
                return@filter isDestinationValid && isPriceRangeValid && isCabinClassValid
            }
            // Non-fare rows, such as the footer, always pass the filter.
            return@filter true
        }.toMutableList().apply {
            // When no fare item survives, the list is emptied so non-fare rows are not shown on
            // their own.
            if (none { it is BestFareItemViewModel }) {
                clear()
            }
        }
    }
}
