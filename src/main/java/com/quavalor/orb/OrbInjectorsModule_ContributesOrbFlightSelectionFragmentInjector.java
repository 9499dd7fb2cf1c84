/*
 * Enables dagger.android to inject OrbFlightSelectionFragment. A binding contributes the
 * fragment's subcomponent factory to a class-keyed injector map. The subcomponent installs
 * OrbFlightSearchModule, and a new subcomponent is created through that factory for each
 * injection.
 */
package com.quavalor.orb;

import com.quavalor.orb.flightselection.OrbFlightSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OrbInjectorsModule_ContributesOrbFlightSelectionFragmentInjector.OrbFlightSelectionFragmentSubcomponent.class)
public abstract class OrbInjectorsModule_ContributesOrbFlightSelectionFragmentInjector {
    /**
     * Not instantiable, since only the module's declarations are used.
     */
    private OrbInjectorsModule_ContributesOrbFlightSelectionFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(OrbFlightSelectionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrbFlightSelectionFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = OrbFlightSearchModule.class)
    public interface OrbFlightSelectionFragmentSubcomponent extends AndroidInjector<OrbFlightSelectionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrbFlightSelectionFragment> {
        }
    }
}
