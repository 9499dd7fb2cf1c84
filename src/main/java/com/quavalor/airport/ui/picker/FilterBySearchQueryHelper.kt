/*
 * Filters airports against a search query. Keyword matches stay in input order, and any airport
 * whose code equals a three-character query, ignoring case, moves to the front.
 */
package com.quavalor.airport.ui.picker

import com.quavalor.msl.airport.Airport
import javax.inject.Inject

class FilterBySearchQueryHelper @Inject constructor(private val airportInfoKeywordMatcher: AirportInfoKeywordMatcher) {
    fun filterBySearchQuery(searchQuery: String, airports: List<Airport>): List<Airport> {
        val filteredList: MutableList<Airport> = mutableListOf()
        for (airport in airports) {
            // An exact three-letter airport code match goes to the top of the list
            if (searchQuery.length == 3 &&
                    airport.getAirportCode().equals(searchQuery, ignoreCase = true)) {
                // An airport placed here by a code match skips the keyword check.
                filteredList.add(0, airport)
            } else {
                if (airportInfoKeywordMatcher.searchKeyword(searchQuery, airport)) {
                    filteredList.add(airport)
                }
            }
        }
        // Empty when no airport matches.
        return filteredList
    }
}
