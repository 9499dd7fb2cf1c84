/*
 * Reactive contract for recent home flight searches, implemented by HomeRecentSearchProvider,
 * which wraps repository results in RxJava Observables; clearAll alone returns nothing and runs at
 * once.
 */
package com.quavalor.database.flightsearch.homerecentsearch

import io.reactivex.Observable

interface HomeRecentFlightSearchStore {
    fun saveHomeRecentSearch(homeRecentFlightSearch: HomeRecentFlightSearch): Observable<Boolean>
    fun getHomeRecentSearchList(): Observable<List<HomeRecentFlightSearch>>
    fun getHomeRecentSearchTop5Result() : Observable<List<HomeRecentFlightSearch>>
    fun clearAll()
    fun getHomeRecentFlightSearch(recentSearchId : Int) : Observable<HomeRecentFlightSearch?>
}
