/*
 * Manages the lifetime of the flight-search subcomponent. Create builds it once from the
 * application component, release drops it, and scopeCache exposes its session provider as the
 * result cache, or null when no component exists.
 */
package com.quavalor.booking.orb

import android.app.Application
import com.quavalor.SqApplication
import com.quavalor.booking.orb.di.FlightSearchSessionSubcomponent
import com.quavalor.flightsearch.di.OrbFlightSearchScopeManager
import com.quavalor.flightsearch.orb.OrbFlightSearchResultCache
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrbFlightSearchScopeManagerImp @Inject constructor(
        private val application: Application) : OrbFlightSearchScopeManager {

    var orbFlightSearchComponent: FlightSearchSessionSubcomponent? = null

    override fun createOrbFlightSearchComponent() {
        if (orbFlightSearchComponent == null) {
            // Casts the Application, so this works only when it is an SqApplication; repeated
            // calls keep the same component.
            orbFlightSearchComponent = (application as SqApplication).appComponent.orbFlightSearchComponentBuilder().build()
        }
    }

    override fun releaseOrbFlightSearchComponent() {
        orbFlightSearchComponent = null
    }

    override fun scopeCache(): OrbFlightSearchResultCache? {
        // Gives null before create or after release.
        return orbFlightSearchComponent?.flightSearchSessionProvider() as OrbFlightSearchResultCache?
    }

}
