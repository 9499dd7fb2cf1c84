/*
 * Declares the injector for FareDealsFragment: a subcomponent with FareDealsModule, whose factory
 * is bound into the class-keyed injector map. Fragment injection then looks up FareDealsFragment's
 * class and builds that subcomponent to set the fragment's dependencies.
 */
package com.quavalor.parallel.faredeals;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FareDealsInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent.class)
public abstract class FareDealsInjectorsModule_FareDealsFragmentInjector {

    @Subcomponent(modules = FareDealsModule.class)
    public interface FareDealsFragmentSubcomponent extends AndroidInjector<FareDealsFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FareDealsFragment> {}
    }

    private FareDealsInjectorsModule_FareDealsFragmentInjector() {}

    /**
     * Map key and factory must name the same type, or the lookup by class would return an injector
     * for a different target.
     */
    @Binds
    @IntoMap
    @ClassKey(FareDealsFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FareDealsInjectorsModule_FareDealsFragmentInjector.FareDealsFragmentSubcomponent.Factory builder);
}
