/*
 * Dagger component exposing both providers; singleton scope keeps one database and one repository
 * of each kind per component instance.
 */
package com.quavalor.database.flightsearch

import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentSearchProvider
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [FlightSearchLibraryModule::class])
interface FlightSearchLibraryComponent {

    fun recentFlightSearchProvider(): RecentFlightSearchProvider

    fun homeRecentSearchProvider(): HomeRecentSearchProvider
}
