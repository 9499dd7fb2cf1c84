/*
 * Binds an injector for FareDetailsActivity, built as a subcomponent that includes
 * FareDealsModule. The factory is placed in the class-keyed injector-factory map, so a lookup by
 * the activity's class yields a subcomponent that fills the activity's injected fields.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FareDealsInjectorsModule_FareDetailsActivityInjector.FareDetailsActivitySubcomponent.class)
public abstract class FareDealsInjectorsModule_FareDetailsActivityInjector {

    @Subcomponent(modules = FareDealsModule.class)
    public interface FareDetailsActivitySubcomponent extends AndroidInjector<FareDetailsActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FareDetailsActivity> {}
    }

    private FareDealsInjectorsModule_FareDetailsActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(FareDetailsActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FareDetailsActivitySubcomponent.Factory builder);
}
