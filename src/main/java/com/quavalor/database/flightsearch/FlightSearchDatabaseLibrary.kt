/*
 * Entry point for callers: building one creates a Dagger component whose module opens the
 * database, and each accessor returns the component's provider.
 */
package com.quavalor.database.flightsearch

import android.content.Context
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentSearchProvider

class FlightSearchDatabaseLibrary(context: Context) {

    /**
     * Each library instance builds its own component, so two instances open two separate database
     * objects.
     */
    private val flightSearchLibraryComponent: FlightSearchLibraryComponent = DaggerFlightSearchLibraryComponent.builder()
        .flightSearchLibraryModule(FlightSearchLibraryModule(context))
        .build()

    fun recentFlightSearchProvider(): RecentFlightSearchProvider = flightSearchLibraryComponent.recentFlightSearchProvider()

    fun homeRecentSearchProvider(): HomeRecentSearchProvider = flightSearchLibraryComponent.homeRecentSearchProvider()
}
