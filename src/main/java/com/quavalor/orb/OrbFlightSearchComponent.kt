/*
 * Dagger subcomponent in FlightSearchScope that installs OrbFlightSearchModule, exposes the
 * OrbBookingSession and injects OrbCompareFareTypesActivity. Its Builder takes no inputs before
 * build().
 */
package com.quavalor.orb

import com.quavalor.basecomponent.scope.FlightSearchScope
import com.quavalor.orb.comparefare.OrbCompareFareTypesActivity
import dagger.Subcomponent
import com.quavalor.booking.orb.OrbBookingSession

@FlightSearchScope
@Subcomponent(modules = [OrbFlightSearchModule::class])
interface OrbFlightSearchComponent {

    fun flightSearchSessionProvider(): OrbBookingSession

    fun inject(orbCompareFareTypesActivity: OrbCompareFareTypesActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): OrbFlightSearchComponent
    }

}
