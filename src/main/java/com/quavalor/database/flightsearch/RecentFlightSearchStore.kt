/*
 * Contract for reading, saving and clearing the stored recent flight search.
 */
package com.quavalor.database.flightsearch

import io.reactivex.Observable

interface RecentFlightSearchStore {

    fun updateRecentFlightSearch(recentFlightSearch : RecentFlightSearch)

    fun getRecentFlightSearch(): Observable<RecentFlightSearch>

    fun clearAll()
}
