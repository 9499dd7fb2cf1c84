/*
 * Lets BestFaresFilterActivity receive injected members through its own subcomponent, which also
 * sees FareDealsModule bindings. The @Binds method adds the subcomponent's factory to the
 * class-keyed injector-factory map, and dagger.android selects that entry from the activity's
 * class when injection is requested.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.parallel.faredeals.bestfare.filter.BestFaresFilterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FareDealsInjectorsModule_BestFaresFilterActivityInjector.BestFaresFilterActivitySubcomponent.class)
public abstract class FareDealsInjectorsModule_BestFaresFilterActivityInjector {

    @Subcomponent(modules = FareDealsModule.class)
    public interface BestFaresFilterActivitySubcomponent extends AndroidInjector<BestFaresFilterActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BestFaresFilterActivity> {}
    }

    /**
     * Private and abstract, so no instance can exist; the module is read only through its
     * annotations.
     */
    private FareDealsInjectorsModule_BestFaresFilterActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(BestFaresFilterActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FareDealsInjectorsModule_BestFaresFilterActivityInjector.BestFaresFilterActivitySubcomponent.Factory builder);
}
