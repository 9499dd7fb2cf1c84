/*
 * Thin repository that passes each call straight to HomeRecentFlightSearchDaoService, with no
 * caching, threading or change to the results.
 */
package com.quavalor.database.flightsearch.homerecentsearch

import javax.inject.Inject

class HomeRecentFlightSearchRepository @Inject constructor(private val searchDaoService: HomeRecentFlightSearchDaoService) {

    /**
     * Saving does not trim the table; HomeRecentSearchProvider calls clearOldHomeRecentSearch
     * separately after the insert.
     */
    fun saveHomeRecentSearch(homeRecentFlightSearch: HomeRecentFlightSearch) {
        searchDaoService.insertHomeRecentFlightSearch(homeRecentFlightSearch)
    }

    fun getHomeRecentSearchTop5Result() : List<HomeRecentFlightSearch> {
        return searchDaoService.getHomeRecentSearchTop5Result()
    }

    fun getHomeRecentSearchList() : List<HomeRecentFlightSearch> {
        return searchDaoService.getHomeRecentSearch()
    }

    fun clearOldHomeRecentSearch() {
        searchDaoService.clearOldHomeRecentSearch()
    }

    fun clearAll() {
        searchDaoService.clearAll()
    }

    /**
     * Declared nullable so callers must handle a missing row; HomeRecentSearchProvider turns null
     * into an error.
     */
    fun getHomeRecentFlightSearch(recentSearchId : Int) : HomeRecentFlightSearch? {
        return searchDaoService.getById(recentSearchId)
    }
}
