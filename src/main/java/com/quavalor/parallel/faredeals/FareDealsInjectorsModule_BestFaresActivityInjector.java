/*
 * Registers a subcomponent that injects members into BestFaresActivity, with FareDealsModule
 * bindings in scope. The @Binds method puts this subcomponent's factory into a map of
 * AndroidInjector factories keyed by class, so dagger.android finds it by the activity's class at
 * injection time.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.parallel.faredeals.bestfare.BestFaresActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FareDealsInjectorsModule_BestFaresActivityInjector.BestFaresActivitySubcomponent.class)
public abstract class FareDealsInjectorsModule_BestFaresActivityInjector {

    @Subcomponent(modules = FareDealsModule.class)
    public interface BestFaresActivitySubcomponent extends AndroidInjector<BestFaresActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BestFaresActivity> {}
    }

    /**
     * The class is abstract and its constructor private, so it is never instantiated; only its
     * annotations matter.
     */
    private FareDealsInjectorsModule_BestFaresActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(BestFaresActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FareDealsInjectorsModule_BestFaresActivityInjector.BestFaresActivitySubcomponent.Factory builder);
}
