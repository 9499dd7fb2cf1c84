/*
 * Makes OrbFlightSelectionActivity injectable through dagger.android. Its binding adds the
 * activity's subcomponent factory to a class-keyed multibound map, from which the injector for
 * that activity is looked up. The subcomponent installs OrbFlightSearchModule, so its bindings are
 * available when the activity is injected.
 */
package com.quavalor.orb;

import com.quavalor.orb.flightselection.OrbFlightSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OrbInjectorsModule_ContributesOrbFlightSelectionActivity.OrbFlightSelectionActivitySubcomponent.class)
public abstract class OrbInjectorsModule_ContributesOrbFlightSelectionActivity {
    private OrbInjectorsModule_ContributesOrbFlightSelectionActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(OrbFlightSelectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrbFlightSelectionActivitySubcomponent.Factory factory);

    @Subcomponent(modules = OrbFlightSearchModule.class)
    public interface OrbFlightSelectionActivitySubcomponent extends AndroidInjector<OrbFlightSelectionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrbFlightSelectionActivity> {
        }
    }
}
