/*
 * Implements the store over the repository, wrapping the blocking read in an Observable and
 * passing writes and clears straight through.
 */
package com.quavalor.database.flightsearch

import io.reactivex.Observable
import javax.inject.Inject

class RecentFlightSearchProvider @Inject constructor(
    private val
        recentFlightSearchRepository: RecentFlightSearchRepository
) : RecentFlightSearchStore {

    override fun getRecentFlightSearch(): Observable<RecentFlightSearch> {
        // The database is read now, when the method is called, not on subscription; a missing row
        // gives an Observable that completes without emitting.
        val recentFlightSearch = recentFlightSearchRepository.getRecentFlightSearch()
        if (recentFlightSearch != null) {
            return Observable.just(recentFlightSearch)
        }
        return Observable.empty()
    }

    override fun updateRecentFlightSearch(recentFlightSearch: RecentFlightSearch) {
        recentFlightSearchRepository.updateRecentFlightSearch(recentFlightSearch)
    }

    override fun clearAll() {
        recentFlightSearchRepository.clearAll()
    }
}
