/*
 * Keeps at most one OrbFlightSearchComponent alive for the app. Create builds it from the
 * application component only if none exists, release drops it, and scopeCache reads the booking
 * session from whichever component is current.
 */
package com.quavalor.orb

import android.app.Application
import com.quavalor.SqApplication
import com.quavalor.flightsearch.di.OrbFlightSearchScopeManager
import com.quavalor.flightsearch.orb.OrbFlightSearchResultCache
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrbFlightSearchScopeManagerImp @Inject constructor(
        private val application: Application
) : OrbFlightSearchScopeManager {

    var orbFlightSearchComponent: OrbFlightSearchComponent? = null

    override fun createOrbFlightSearchComponent() {
        if (orbFlightSearchComponent == null) {
            orbFlightSearchComponent = (application as SqApplication).appComponent.orbFlightSearchComponentBuilder().build()
        }
    }

    override fun releaseOrbFlightSearchComponent() {
        orbFlightSearchComponent = null
    }

    /**
     * Returns null before the component is created or after it is released.
     */
    override fun scopeCache(): OrbFlightSearchResultCache? = orbFlightSearchComponent?.flightSearchSessionProvider()

}
