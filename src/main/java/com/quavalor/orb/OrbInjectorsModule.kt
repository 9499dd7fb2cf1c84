/*
 * Dagger module that binds the scope manager interface to the singleton implementation. It also
 * generates Android injectors for the two ORB activities and the two flight selection fragments.
 */
package com.quavalor.orb

import com.quavalor.flightsearch.di.OrbFlightSearchScopeManager
import com.quavalor.orb.comparefare.OrbCompareFareTypesActivity
import com.quavalor.orb.flightselection.OrbFlightSelectionActivity
import com.quavalor.orb.flightselection.OrbFlightSelectionDepartureFragment
import com.quavalor.orb.flightselection.OrbFlightSelectionFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OrbInjectorsModule {

    @Binds
    abstract fun providesOrbFlightSearchScopeManager(orbFlightSearchScopeManagerImp: OrbFlightSearchScopeManagerImp): OrbFlightSearchScopeManager

    /**
     * Each generated subcomponent installs OrbFlightSearchModule itself. The presenter and service
     * bindings are therefore resolved inside each activity's or fragment's own subcomponent, not
     * through OrbFlightSearchComponent.
     */
    @ContributesAndroidInjector(modules = [OrbFlightSearchModule::class])
    abstract fun contributesOrbFlightSelectionActivity(): OrbFlightSelectionActivity

    @ContributesAndroidInjector(modules = [OrbFlightSearchModule::class])
    abstract fun contributesOrbCompareFareTypesActivity(): OrbCompareFareTypesActivity

    @ContributesAndroidInjector(modules = [OrbFlightSearchModule::class])
    abstract fun contributesOrbFlightSelectionDepartureFragmentInjector(): OrbFlightSelectionDepartureFragment

    @ContributesAndroidInjector(modules = [OrbFlightSearchModule::class])
    abstract fun contributesOrbFlightSelectionFragmentInjector(): OrbFlightSelectionFragment
}
