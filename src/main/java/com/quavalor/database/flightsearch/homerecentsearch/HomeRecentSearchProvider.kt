/*
 * Adapts HomeRecentFlightSearchRepository to HomeRecentFlightSearchStore by wrapping repository
 * results in Observables. The reads and the insert run on the calling thread when a method is
 * invoked, before anything subscribes.
 */
package com.quavalor.database.flightsearch.homerecentsearch

import io.reactivex.Observable
import javax.inject.Inject

class HomeRecentSearchProvider @Inject constructor(private val repository: HomeRecentFlightSearchRepository)
    : HomeRecentFlightSearchStore {
    /**
     * The insert happens immediately. Trimming to 50 rows runs inside map, so it happens only when
     * the returned Observable is subscribed.
     */
    override fun saveHomeRecentSearch(homeRecentFlightSearch: HomeRecentFlightSearch): Observable<Boolean> {
        repository.saveHomeRecentSearch(homeRecentFlightSearch)
        return Observable.just(Unit).map {
            repository.clearOldHomeRecentSearch()
            true
        }
    }

    override fun getHomeRecentSearchList(): Observable<List<HomeRecentFlightSearch>> {
        return Observable.just(repository.getHomeRecentSearchList())
    }

    override fun getHomeRecentSearchTop5Result(): Observable<List<HomeRecentFlightSearch>> {
        return Observable.just(repository.getHomeRecentSearchTop5Result())
    }

    override fun clearAll() {
        repository.clearAll()
    }

    override fun getHomeRecentFlightSearch(recentSearchId : Int): Observable<HomeRecentFlightSearch?> {
        val recentSearch = repository.getHomeRecentFlightSearch(recentSearchId)
        // A missing id is emitted as a NoSuchElementException error instead of a null item.
        return if (recentSearch != null) Observable.just<HomeRecentFlightSearch?>(recentSearch) else Observable.error(NoSuchElementException())
    }
}
