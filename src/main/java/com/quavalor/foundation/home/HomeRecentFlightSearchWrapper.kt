/*
 * Pairs a stored recent flight search with the city names for its origin and destination.
 */
package com.quavalor.foundation.home

import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearch

data class HomeRecentFlightSearchWrapper(
        val homeRecentFlightSearch: HomeRecentFlightSearch,
        val originCityName: String,
        val destinationCityName: String
)
