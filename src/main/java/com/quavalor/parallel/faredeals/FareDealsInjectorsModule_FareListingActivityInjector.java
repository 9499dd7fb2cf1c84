/*
 * Provides the injection path for FareListingActivity: a subcomponent with FareDealsModule whose
 * factory is registered in the class-keyed injector map. dagger.android takes the activity's
 * class, fetches this factory, and creates the subcomponent that injects the activity.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.parallel.faredeals.farelisting.FareListingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FareDealsInjectorsModule_FareListingActivityInjector.FareListingActivitySubcomponent.class)
public abstract class FareDealsInjectorsModule_FareListingActivityInjector {

    @Subcomponent(modules = FareDealsModule.class)
    public interface FareListingActivitySubcomponent extends AndroidInjector<FareListingActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FareListingActivity> {}
    }

    /**
     * The constructor is private and the class abstract, so no instance is ever made.
     */
    private FareDealsInjectorsModule_FareListingActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(FareListingActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FareListingActivitySubcomponent.Factory builder);
}
