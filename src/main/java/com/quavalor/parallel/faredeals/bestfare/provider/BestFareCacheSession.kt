/*
 * Declares a session cache for best fares by travel class and for open-search state: origin and
 * arrival, cabin classes, price range, months, sort type, currency code, airports and list view
 * models. Several values pair a temporary setter with an argument-free save method. Clear methods
 * cover the whole session or single parts.
 */
package com.quavalor.parallel.faredeals.bestfare.provider

import com.quavalor.faredeals.farewire.FareWire
import com.quavalor.msl.airport.Airport
import com.quavalor.parallel.faredeals.bestfare.list.farewire.FareWireViewModel
import com.quavalor.parallel.faredeals.list.FareDealsListViewModel
import javax.inject.Singleton

@Singleton
interface BestFareCacheSession {

  fun getSelectedCabinClass(): String

  fun saveSelectedCabinClass(cabinClass: String)

  /**
   * The result is nullable; saveBestFare supplies the lists in a map keyed by String.
   */
  fun getBestFareByTravelClass(travelClass: String): List<FareWire>?

  fun saveBestFare(bestFareMap: Map<String, List<FareWire>>)

  fun clearSession()

  fun clearCabinClassData()

  fun clearDestinationData()

  fun setOpenSearchOrigin(cityNameOrigin: String, airportCodeOrigin: String)

  fun setOpenSearchArrival(cityNameArrival: String, airportCodeArrival: String)

  fun getSelectedOpenSearchCabinClasses(): List<String>

  fun saveOpenSearchCabinClass()

  fun clearOpenSearchTemporaryData()

  fun setTemporaryOpenSearchCabinClass(cabinClassCode: String, isChecked: Boolean)

  fun setTemporaryDestinationOrigin(cityNameOrigin: String, airportCodeOrigin: String)

  fun setTemporaryDestinationArrival(cityNameArrival: String, airportCodeArrival: String)

  fun saveOpenSearchDestination()

  fun getSavedOpenSearchCabinClasses(): List<String>

  fun getOpenSearchCityArrival(): String

  fun getSelectedOpenSearchDestinationArrival(): String

  fun getOpenSearchCityOrigin(): String

  fun getOpenSearchAirportCodeOrigin(): String

  fun getOpenSearchAirportCodeArrival(): String

  /**
   * Takes a nullable list, while getOpenSearchViewModels returns a non-null one.
   */
  fun setOpenSearchViewModels(fareWireViewModels: List<FareDealsListViewModel>?)

  fun getOpenSearchViewModels(): List<FareDealsListViewModel>

  /**
   * Price ranges are nullable Pair<Int, Int> values, so callers must handle a missing range.
   */
  fun getPriceFilterData(): Pair<Int, Int>?

  fun getFilteredPriceFilterData(): Pair<Int, Int>?

  fun setPriceSliderPriceRange(priceRange: Pair<Int, Int>)

  /**
   * Takes no arguments, so what it saves must already be held by the implementation.
   */
  fun saveFilteredPriceSliderPriceRange()

  fun setTemporaryPriceSliderPriceRange(priceRange: Pair<Int, Int>)

  fun getTemporaryPriceFilterData(): Pair<Int, Int>?

  fun clearOpenSearchFilterCache()

  /**
   * The filter price is a nullable Long, unlike the Int pairs used for the slider range.
   */
  fun getCurrentFilterPrice(): Long?

  fun saveCurrentFilterMonth(currentFilterMonths: List<String>)

  fun getCurrentFilterMonth(): List<String>

  fun getNumberOfFilter(): Int

  fun saveCurrentSortByType(currentSortByType: Int)

  fun getCurrentSortByType(): Int

  fun getFilteredOpenSearchViewModels(): List<FareDealsListViewModel>

  fun setFilteredOpenSearchViewModels(fareWireViewModels: List<FareDealsListViewModel>)

  var openSearchCurrencyCode: String

  fun saveCurrentFilterPrice(currentFilterPrice: Long?)

  var airportList: List<Airport>

  fun getFareWireViewModel(): List<FareWireViewModel>?

  fun saveFareWireViewModel(fareWireViewModels: List<FareWireViewModel>?)
}
