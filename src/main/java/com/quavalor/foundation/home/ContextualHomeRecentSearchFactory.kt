/*
 * Pairs each recent flight search with the city names of its origin and destination airports,
 * looked up by code in the given map. The output keeps the order and size of the input.
 */
package com.quavalor.foundation.home

import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearch
import com.quavalor.msl.airport.Airport
import javax.inject.Inject

class ContextualHomeRecentSearchFactory @Inject constructor() {
    fun generateContextualRecentSearchList(homeRecentFlightSearch: List<HomeRecentFlightSearch>,
            airports: Map<String, Airport>): List<HomeRecentFlightSearchWrapper> {
        val homeRecentFlightSearchWrapperList = mutableListOf<HomeRecentFlightSearchWrapper>()

        homeRecentFlightSearch.forEach {
            val originCityName = getCityName(airports, it.originAirportCode)
            val destinationCityName = getCityName(airports, it.destinationAirportCode)

            homeRecentFlightSearchWrapperList.add(HomeRecentFlightSearchWrapper(it, originCityName, destinationCityName))
        }

        return homeRecentFlightSearchWrapperList
    }

    /**
     * Returns an empty string when the map is empty or lacks the code, so a wrapper is still built
     * for every search.
     */
    private fun getCityName(airports: Map<String, Airport>, airportCode: String): String {
        if (airports.isNotEmpty() && airports.containsKey(airportCode)) {
            return checkNotNull(airports[airportCode]) { "" }.getCityName()
        }

        return ""
    }
}
