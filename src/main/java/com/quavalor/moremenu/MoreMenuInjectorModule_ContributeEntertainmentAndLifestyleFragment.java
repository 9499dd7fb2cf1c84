/*
 * Registers a subcomponent factory for EntertainmentAndLifestyleFragment under its class key, so
 * dagger.android can look it up and inject a fragment instance. The subcomponent installs
 * MoreMenuModule, which joins the parent graph as a source for the fragment's injected members.
 */
package com.quavalor.moremenu;

import com.quavalor.moremenu.entertainmentandlifestyle.EntertainmentAndLifestyleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MoreMenuInjectorModule_ContributeEntertainmentAndLifestyleFragment.EntertainmentAndLifestyleFragmentSubcomponent.class)
public abstract class MoreMenuInjectorModule_ContributeEntertainmentAndLifestyleFragment {

    /**
     * The module only declares bindings and is never instantiated.
     */
    private MoreMenuInjectorModule_ContributeEntertainmentAndLifestyleFragment() {

    }

    /**
     * Keyed by the fragment class; the injector map must hold exactly one factory per key.
     */
    @Binds
    @IntoMap
    @ClassKey(EntertainmentAndLifestyleFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(EntertainmentAndLifestyleFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = MoreMenuModule.class)
    public interface EntertainmentAndLifestyleFragmentSubcomponent extends AndroidInjector<EntertainmentAndLifestyleFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EntertainmentAndLifestyleFragment> {

        }
    }
}
