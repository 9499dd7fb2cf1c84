/*
 * Creates a dedicated injection subcomponent for BestFaresListFilterActivity that includes
 * FareDealsModule. Through @Binds and @IntoMap, the subcomponent's factory is stored under the
 * BestFaresListFilterActivity class key. dagger.android uses that key to pick the right factory,
 * then builds a subcomponent that fills the activity's injected fields.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.parallel.faredeals.bestfare.listfilter.BestFaresListFilterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FareDealsInjectorsModule_BestFaresListFilterActivityInjector.BestFaresListFilterActivitySubcomponent.class)
public abstract class FareDealsInjectorsModule_BestFaresListFilterActivityInjector {

    @Subcomponent(modules = FareDealsModule.class)
    public interface BestFaresListFilterActivitySubcomponent extends AndroidInjector<BestFaresListFilterActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BestFaresListFilterActivity> {}
    }

    /**
     * Blocks instantiation; the type serves only as an annotated module.
     */
    private FareDealsInjectorsModule_BestFaresListFilterActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(BestFaresListFilterActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FareDealsInjectorsModule_BestFaresListFilterActivityInjector.BestFaresListFilterActivitySubcomponent.Factory builder);
}
