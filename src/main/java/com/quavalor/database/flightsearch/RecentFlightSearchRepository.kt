/*
 * Thin layer between provider and DAO: each method forwards one call, and updating a search is an
 * insert that replaces a row with the same id.
 */
package com.quavalor.database.flightsearch

import javax.inject.Inject

class RecentFlightSearchRepository @Inject constructor(
	var recentFlightSearchDaoService: RecentFlightSearchDaoService
) {

    fun clearAll() {
        recentFlightSearchDaoService.deleteAll()
    }

    fun getRecentFlightSearch(): RecentFlightSearch? {
        return recentFlightSearchDaoService.get()
    }

    fun updateRecentFlightSearch(recentFlightSearch: RecentFlightSearch) {
        recentFlightSearchDaoService.insert(recentFlightSearch)
    }
}
