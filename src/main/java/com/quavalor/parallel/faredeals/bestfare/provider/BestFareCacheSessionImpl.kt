/*
 * Holds in memory the state of a fare deals session, in two groups that are cleared separately.
 * The first group is best fares keyed by travel class, plus the chosen cabin class, sort type and
 * price and month filters; clearSession resets only this group. The second group is open search
 * data, where each destination, price and cabin class selection has a temporary copy that the
 * filter screen edits and an applied copy. The save methods copy temporary values into the applied
 * ones. clearOpenSearchTemporaryData resets destinations to the applied values and empties the
 * temporary price and cabin classes, while clearOpenSearchFilterCache resets the whole open search
 * group.
 */
package com.quavalor.parallel.faredeals.bestfare.provider

import com.quavalor.faredeals.farewire.FareWire
import com.quavalor.msl.airport.Airport
import com.quavalor.parallel.faredeals.bestfare.list.farewire.FareWireViewModel
import com.quavalor.parallel.faredeals.list.FareDealsListViewModel

class BestFareCacheSessionImpl : BestFareCacheSession {

    /**
     * Fare lists keyed by travel class; entries build up across saveBestFare calls until
     * clearSession.
     */
    private var bestFareMap: MutableMap<String, List<FareWire>> = mutableMapOf()
    private var selectedCabinClass = ""
    private var fareWireViewModels: List<FareWireViewModel>? = null
    /**
     * Sort type code; both the initial value and the value after clearSession are 1.
     */
    private var currentSortByType = 1
    /**
     * Null means no price filter, which getNumberOfFilter counts as no filter.
     */
    private var currentFilterPrice: Long? = null
    /**
     * Kept as one list instance that is cleared and refilled in place.
     */
    private var currentFilterMonths: MutableList<String> = mutableListOf()

    /**
     * Open Search Cached Data
     */

    private var openSearchViewModels: List<FareDealsListViewModel>? = emptyList()
    /**
     * Filtered subset of the open search results, set by callers; nothing here derives it from
     * openSearchViewModels.
     */
    private var filteredOpenSearchViewModels: List<FareDealsListViewModel> = emptyList()
    /**
     * Full price range for the slider, while the two pairs below hold the applied and the pending
     * range.
     */
    private var openSearchFilterPriceRange: Pair<Int, Int>? = null
    private var filteredOpenSearchFilterPrices: Pair<Int, Int>? = null
    private var temporaryOpenSearchFilterPrices: Pair<Int, Int>? = null
    override var openSearchCurrencyCode = ""
    /**
     * Applied cabin class selection, mapping a class code to whether it is checked; only keys with
     * true count as selected.
     */
    private var openSearchCabinClasses: MutableMap<String, Boolean> = mutableMapOf()
    private var temporaryOpenSearchCabinClasses: MutableMap<String, Boolean> = mutableMapOf()
    private var openSearchCityNameArrival = ""
    private var openSearchCityNameOrigin = ""
    private var openSearchAirportCodeOrigin = ""
    private var openSearchAirportCodeArrival = ""
    private var openSearchAirportList : List<Airport> = emptyList()

    /**
     * Pending destination values edited before saveOpenSearchDestination copies them into the
     * applied fields.
     */
    private var temporaryOpenSearchCityNameArrival = ""
    private var temporaryOpenSearchCityNameOrigin = ""
    private var temporaryOpenSearchAirportCodeOrigin = ""
    private var temporaryOpenSearchAirportCodeArrival = ""

    override var airportList: List<Airport>
        get() = openSearchAirportList
        set(airportList) {
            openSearchAirportList = airportList
        }

    /**
     * Leaves every open search field, including the airport list, as it is.
     */
    override fun clearSession() {
        bestFareMap.clear()
        fareWireViewModels = null
        currentSortByType = 1
        selectedCabinClass = ""
        currentFilterPrice = null
        currentFilterMonths.clear()
    }

    /**
     * Merges into the held map, so a travel class already present gets the new list and other
     * classes keep theirs.
     */
    override fun saveBestFare(bestFareMap: Map<String, List<FareWire>>) {
        this.bestFareMap.putAll(bestFareMap)
    }

    override fun getBestFareByTravelClass(travelClass: String): List<FareWire>? {
        return bestFareMap[travelClass]
    }

    override fun getSelectedCabinClass(): String = selectedCabinClass

    override fun saveSelectedCabinClass(cabinClass: String) {
        selectedCabinClass = cabinClass
    }

    override fun saveFareWireViewModel(fareWireViewModels: List<FareWireViewModel>?) {
        this.fareWireViewModels = fareWireViewModels
    }

    override fun getFareWireViewModel(): List<FareWireViewModel>? {
        return fareWireViewModels
    }

    override fun saveCurrentSortByType(currentSortByType: Int) {
        this.currentSortByType = currentSortByType
    }

    override fun getCurrentSortByType(): Int {
        return currentSortByType
    }

    override fun saveCurrentFilterPrice(currentFilterPrice: Long?) {
        this.currentFilterPrice = currentFilterPrice
    }

    override fun getCurrentFilterPrice(): Long? {
        return currentFilterPrice
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the session.
     */
    override fun saveCurrentFilterMonth(currentFilterMonths: List<String>) {
        this.currentFilterMonths.clear()
        this.currentFilterMonths.addAll(currentFilterMonths)
    }

    /**
     * Returns the held list itself, so a later saveCurrentFilterMonth or clearSession also changes
     * what the caller holds.
     */
    override fun getCurrentFilterMonth(): List<String> {
        return currentFilterMonths
    }

    /**
     * Counts each selected month plus one for a price filter, e.g. two months and a price give 3,
     * and no months and no price give 0.
     */
    override fun getNumberOfFilter(): Int {
        val priceFilter = currentFilterPrice
        return if (priceFilter != null) {
            currentFilterMonths.size + 1
        } else {
            currentFilterMonths.size
        }
    }

    override fun setOpenSearchViewModels(fareWireViewModels: List<FareDealsListViewModel>?) {
        openSearchViewModels = fareWireViewModels
    }

    /**
     * A null stored by setOpenSearchViewModels comes back as an empty list.
     */
    override fun getOpenSearchViewModels(): List<FareDealsListViewModel> {
        return openSearchViewModels?.let {
            return it
        } ?: emptyList()
    }

    override fun setPriceSliderPriceRange(priceRange: Pair<Int, Int>) {
        openSearchFilterPriceRange = priceRange.first to priceRange.second
    }

    override fun getPriceFilterData(): Pair<Int, Int>? {
        return openSearchFilterPriceRange
    }

    /**
     * Only updates the pending origin; the applied origin changes when saveOpenSearchDestination
     * runs.
     */
    override fun setTemporaryDestinationOrigin(cityNameOrigin: String, airportCodeOrigin: String) {
        temporaryOpenSearchCityNameOrigin = cityNameOrigin
        temporaryOpenSearchAirportCodeOrigin = airportCodeOrigin
    }


    override fun setTemporaryDestinationArrival(cityNameArrival: String, airportCodeArrival: String) {
        temporaryOpenSearchCityNameArrival = cityNameArrival
        temporaryOpenSearchAirportCodeArrival = airportCodeArrival
    }

    /**
     * Reads the pending arrival city, not the applied one.
     */
    override fun getSelectedOpenSearchDestinationArrival(): String {
        return temporaryOpenSearchCityNameArrival
    }

    override fun setTemporaryPriceSliderPriceRange(priceRange: Pair<Int, Int>) {
        temporaryOpenSearchFilterPrices = priceRange
    }

    /**
     * Assigns a new map instead of clearing in place. The applied selection is held in its own
     * map and is not affected.
     */
    override fun clearCabinClassData() {
        temporaryOpenSearchCabinClasses = mutableMapOf()
    }

    /**
     * Clears only the pending arrival; origin and the applied values stay as they are.
     */
    override fun clearDestinationData() {
        temporaryOpenSearchCityNameArrival = ""
        temporaryOpenSearchAirportCodeArrival = ""
    }

    override fun setTemporaryOpenSearchCabinClass(cabinClassCode: String, isChecked: Boolean) {
        temporaryOpenSearchCabinClasses[cabinClassCode] = isChecked
    }

    /**
     * Keeps only the checked codes, e.g. {"A": true, "B": false} gives ["A"], and order follows
     * the map's insertion order.
     */
    override fun getSelectedOpenSearchCabinClasses(): List<String> = temporaryOpenSearchCabinClasses.filter { it.value }.keys.toList()

    override fun getSavedOpenSearchCabinClasses(): List<String> = openSearchCabinClasses.filter { it.value }.keys.toList()

    /**
     * Discards pending edits: destinations return to the applied values, but the pending price
     * range and cabin classes become empty rather than copies of the applied ones.
     */
    override fun clearOpenSearchTemporaryData() {
        temporaryOpenSearchCityNameOrigin = openSearchCityNameOrigin
        temporaryOpenSearchAirportCodeOrigin = openSearchAirportCodeOrigin
        temporaryOpenSearchCityNameArrival = openSearchCityNameArrival
        temporaryOpenSearchAirportCodeArrival = openSearchAirportCodeArrival
        temporaryOpenSearchFilterPrices = null
        temporaryOpenSearchCabinClasses = mutableMapOf()
    }

    /**
     * Also resets the currency code and both pending and applied selections, but does not touch
     * the airport list or the pending destination fields.
     */
    override fun clearOpenSearchFilterCache() {
        openSearchViewModels = emptyList()
        filteredOpenSearchViewModels = emptyList()
        openSearchFilterPriceRange = null
        filteredOpenSearchFilterPrices = null
        temporaryOpenSearchFilterPrices = null
        openSearchCurrencyCode = ""
        openSearchCabinClasses = mutableMapOf()
        temporaryOpenSearchCabinClasses = mutableMapOf()
        openSearchCityNameOrigin = ""
        openSearchCityNameArrival = ""
        openSearchAirportCodeOrigin = ""
        openSearchAirportCodeArrival = ""
    }

    override fun setFilteredOpenSearchViewModels(fareWireViewModels: List<FareDealsListViewModel>) {
        filteredOpenSearchViewModels = fareWireViewModels
    }

    override fun getFilteredOpenSearchViewModels(): List<FareDealsListViewModel> {
        return filteredOpenSearchViewModels
    }

    override fun getFilteredPriceFilterData(): Pair<Int, Int>? {
        return filteredOpenSearchFilterPrices
    }

    /**
     * Commits all four pending destination fields at once, including any that clearDestinationData
     * blanked.
     */
    override fun saveOpenSearchDestination() {
        openSearchCityNameOrigin = temporaryOpenSearchCityNameOrigin
        openSearchAirportCodeOrigin = temporaryOpenSearchAirportCodeOrigin
        openSearchCityNameArrival = temporaryOpenSearchCityNameArrival
        openSearchAirportCodeArrival = temporaryOpenSearchAirportCodeArrival
    }

    override fun getTemporaryPriceFilterData(): Pair<Int, Int>? {
        return temporaryOpenSearchFilterPrices
    }

    /**
     * Copies the pending range as it is, so a null pending range clears the applied one.
     */
    override fun saveFilteredPriceSliderPriceRange() {
        filteredOpenSearchFilterPrices = temporaryOpenSearchFilterPrices
    }

    override fun saveOpenSearchCabinClass() {
        // The applied selection is a copy, so later setTemporaryOpenSearchCabinClass calls
        // change only the temporary selection.
        openSearchCabinClasses = temporaryOpenSearchCabinClasses.toMutableMap()
    }

    /**
     * Sets the applied origin directly, leaving the pending origin unchanged until
     * clearOpenSearchTemporaryData copies it over.
     */
    override fun setOpenSearchOrigin(cityNameOrigin: String, airportCodeOrigin: String) {
        openSearchCityNameOrigin = cityNameOrigin
        openSearchAirportCodeOrigin = airportCodeOrigin
    }

    override fun setOpenSearchArrival(cityNameArrival: String, airportCodeArrival: String) {
        openSearchCityNameArrival = cityNameArrival
        openSearchAirportCodeArrival = airportCodeArrival
    }

    override fun getOpenSearchCityOrigin(): String = openSearchCityNameOrigin

    override fun getOpenSearchCityArrival(): String = openSearchCityNameArrival

    override fun getOpenSearchAirportCodeOrigin(): String = openSearchAirportCodeOrigin
    override fun getOpenSearchAirportCodeArrival(): String = openSearchAirportCodeArrival
}
