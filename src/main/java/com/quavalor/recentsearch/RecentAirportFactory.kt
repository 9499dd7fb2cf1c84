/*
 * Builds a RecentAirport stamped with the current clock time, and that timestamp drives the DAO's
 * newest-first ordering and pruning.
 */
package com.quavalor.recentsearch

import com.quavalor.recentsearch.entity.Category
import com.quavalor.recentsearch.entity.RecentAirport
import javax.inject.Inject

class RecentAirportFactory @Inject constructor(private val timeProvider: RecentAirportTimeProvider) {
    fun generate(airportCode: String, category: Category): RecentAirport = RecentAirport(airportCode, category, timeProvider.now())
}
