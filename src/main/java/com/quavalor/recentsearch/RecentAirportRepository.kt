/*
 * Adapts the DAO for the provider: it turns codes into timestamped rows through the factory and
 * passes deletes and reads straight through.
 */
package com.quavalor.recentsearch

import com.quavalor.recentsearch.entity.Category
import com.quavalor.recentsearch.entity.RecentAirport
import javax.inject.Inject

class RecentAirportRepository @Inject constructor(
    private val airportRecentDaoService: AirportRecentDaoService,
    private val recentAirportFactory: RecentAirportFactory
) {
    /**
     * Returns true once the insert completes; any DAO exception propagates rather than producing
     * false.
     */
    fun insertRecentAirport(airportCode: String, category: Category): Boolean {
        val recentAirport = recentAirportFactory.generate(airportCode, category)
        airportRecentDaoService.insertRecentAirport(recentAirport)
        return true
    }

    fun deleteRecentAirportByAirportCode(airportCode: String) {
        airportRecentDaoService.deleteAirportByAirportCode(airportCode)
    }

    fun clearOldAirports() {
        airportRecentDaoService.clearOldAirports()
    }


    /**
     * Yields all stored rows, newest first.
     */
    fun getRecentThreeAirports(): List<RecentAirport> = airportRecentDaoService.getRecentThreeAirports()

    fun clearAllAirports() = airportRecentDaoService.clearAll()
}
