/*
 * Hooks OrbFlightSelectionDepartureFragment into dagger.android injection. A subcomponent factory
 * is bound into the map under the fragment's class. Looking up that key yields a factory whose
 * subcomponent, built with OrbFlightSearchModule, injects the fragment's members.
 */
package com.quavalor.orb;

import com.quavalor.orb.flightselection.OrbFlightSelectionDepartureFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OrbInjectorsModule_ContributesOrbFlightSelectionDepartureFragmentInjector.OrbFlightSelectionDepartureFragmentSubcomponent.class)
public abstract class OrbInjectorsModule_ContributesOrbFlightSelectionDepartureFragmentInjector {
    private OrbInjectorsModule_ContributesOrbFlightSelectionDepartureFragmentInjector() {
    }

    /**
     * The ClassKey must name the exact fragment class, because the injector map is looked up by
     * the instance's own class.
     */
    @Binds
    @IntoMap
    @ClassKey(OrbFlightSelectionDepartureFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrbFlightSelectionDepartureFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = OrbFlightSearchModule.class)
    public interface OrbFlightSelectionDepartureFragmentSubcomponent extends AndroidInjector<OrbFlightSelectionDepartureFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrbFlightSelectionDepartureFragment> {
        }
    }
}
