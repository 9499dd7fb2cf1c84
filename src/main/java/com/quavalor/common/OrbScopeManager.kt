/*
 * Singleton holder of the ORB flight-search component. createOrbFlightSearchComponent builds it
 * from the application's appComponent, scopeCache exposes its session provider, and
 * releaseOrbFlightSearchComponent drops it so that the next create builds a fresh one.
 */
package com.quavalor.common

import android.app.Application

import com.quavalor.SqApplication
import com.quavalor.flightsearch.di.OrbFlightSearchScopeManager
import com.quavalor.flightsearch.orb.OrbFlightSearchResultCache
import com.quavalor.orb.OrbFlightSearchComponent

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrbScopeManager @Inject constructor(
    val application: Application
) : OrbFlightSearchScopeManager {

    var flightSearchComponent: OrbFlightSearchComponent? = null

    override fun createOrbFlightSearchComponent() {
        // Repeated creates reuse the existing component, which keeps one cache per scope.
        if (flightSearchComponent == null) {
            flightSearchComponent = (application as SqApplication)
                .appComponent
                .orbFlightSearchComponentBuilder()
                .build()
        }
    }

    override fun releaseOrbFlightSearchComponent() {
        flightSearchComponent = null
    }

    /**
     * Returns null before create or after release.
     */
    override fun scopeCache(): OrbFlightSearchResultCache? {
        return flightSearchComponent?.flightSearchSessionProvider()
    }
}
