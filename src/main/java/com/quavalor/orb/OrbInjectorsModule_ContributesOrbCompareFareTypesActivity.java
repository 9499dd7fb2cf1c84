/*
 * Registers OrbCompareFareTypesActivity with dagger.android's injector map. The abstract binding
 * places the subcomponent's factory into a map keyed by the activity class. The subcomponent,
 * built with OrbFlightSearchModule, then performs the actual member injection.
 */
package com.quavalor.orb;

import com.quavalor.orb.comparefare.OrbCompareFareTypesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Injector for OrbCompareFareTypesActivity
 */
@dagger.Module(subcomponents = OrbInjectorsModule_ContributesOrbCompareFareTypesActivity.OrbCompareFareTypesActivitySubcomponent.class)
public abstract class OrbInjectorsModule_ContributesOrbCompareFareTypesActivity {
    /**
     * The private constructor keeps this module class from being instantiated, since only its
     * declarations are used.
     */
    private OrbInjectorsModule_ContributesOrbCompareFareTypesActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(OrbCompareFareTypesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrbCompareFareTypesActivitySubcomponent.Factory factory);

    @Subcomponent(modules = OrbFlightSearchModule.class)
    public interface OrbCompareFareTypesActivitySubcomponent extends AndroidInjector<OrbCompareFareTypesActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrbCompareFareTypesActivity> {
        }
    }
}
