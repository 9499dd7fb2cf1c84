/*
 * Turns stored recent-airport entries into at most three Airport objects taken from a supplied
 * list, kept in the store's order.
 */
package com.quavalor.airport.ui.picker

import com.quavalor.msl.airport.Airport
import com.quavalor.recentsearch.RecentAirportStore
import com.quavalor.recentsearch.entity.RecentAirport
import io.reactivex.Observable
import javax.inject.Inject

class RecentAirportListProvider @Inject constructor(private val recentAirportStore: RecentAirportStore) {

    private fun getFilteredAirports(recentAirports: List<RecentAirport>, airports: List<Airport>): List<Airport> {
        val listAirports = mutableListOf<Airport>()

        recentAirports.forEach {
            // An entry whose code is absent from the given list is skipped and does not count
            // toward the three.
            val foundAirport = airports.firstOrNull { a -> a.getAirportCode() == it.airportCode }
            foundAirport?.let { a -> listAirports += a }
            // Stops at three matches: for example, five matching entries yield only the first
            // three.
            if (listAirports.size == 3) {
                return listAirports
            }
        }

        return listAirports
    }

    fun get(airports: List<Airport>): Observable<List<Airport>> {
        return recentAirportStore.getRecentAirports()
                .map { if (it.isEmpty()) emptyList() else getFilteredAirports(it, airports)}
    }
}
