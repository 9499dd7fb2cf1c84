/*
 * Builds the home screen data from two independent streams: page details fetched for the stored
 * airport code, and recent flight searches enriched with city names. Their emissions are paired
 * with zip. Each stream turns its errors into an empty value, so a failure in one still lets the
 * other reach the combined result.
 */
package com.quavalor.foundation.home

import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearch
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchStore
import com.quavalor.msl.airport.AirportProvider
import com.quavalor.msl.home.HomeService
import com.quavalor.support.preferences.SettingsPreferencesStore
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ContextualHomeProvider @Inject constructor(private val homeService: HomeService,
        private val settingsPreferencesStore: SettingsPreferencesStore,
        private val homeRecentFlightSearchStore: HomeRecentFlightSearchStore,
        private val airportProvider: AirportProvider,
        private val contextualHomeRecentSearchFactory: ContextualHomeRecentSearchFactory
) {
    fun getContextualHomeData(): Observable<ContextualHomeResult> {
        // Zip pairs the nth emission of each stream. Only the inner response is kept from the page
        // details wrapper.
        return Observable.zip(getHomePageDetailsResponse(), getHomeRecentFlightSearchWrapperList(),
                BiFunction { homePageDetailsResult, recentSearchResponse ->
                    return@BiFunction ContextualHomeResult(homePageDetailsResult.homePageDetailsResponse,
                            recentSearchResponse)
                })
    }

    private fun getHomePageDetailsResponse(): Observable<HomePageDetailsResult> {
        val airportCode = settingsPreferencesStore.getAirportCode()

        // A failed request becomes a result with a null response instead of an error, so the zip
        // can still emit.
        return homeService.getHomePageDetails(airportCode).flatMap {
            Observable.just(HomePageDetailsResult(it))
        }
        .onErrorReturn { HomePageDetailsResult(null) }
    }

    private fun getHomeRecentFlightSearchWrapperList(): Observable<List<HomeRecentFlightSearchWrapper>> {
        return homeRecentFlightSearchStore.getHomeRecentSearchTop5Result().flatMap<List<HomeRecentFlightSearchWrapper>> { response ->
            if (response.isEmpty()) {
                // With no stored searches, no airport lookup is made and an empty list is emitted
                // directly.
                Observable.just(listOf())
            } else {
                val country = "BO"
                val airportCodes = getAirportCodes(response)

                // The lookup returns a map keyed by airport code. The factory reads that map once
                // per origin and once per destination of each search.
                airportProvider.getAirportsByAirportCodes(country, airportCodes).flatMap { airports ->
                    Observable.just(contextualHomeRecentSearchFactory.generateContextualRecentSearchList(response, airports))
                }
            }
        }.onErrorReturn { listOf() }
    }

    /**
     * Flattens the searches into origin then destination codes and keeps duplicates. For example,
     * searches A→B and B→C give [A, B, B, C].
     */
    internal fun getAirportCodes(homeFlightSearch: List<HomeRecentFlightSearch>): List<String> {
        val airportCodes = mutableListOf<String>()

        homeFlightSearch.forEach {
            airportCodes.add(it.originAirportCode)
            airportCodes.add(it.destinationAirportCode)
        }

        return airportCodes
    }
}
