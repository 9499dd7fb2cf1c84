/*
 * Sets up member injection for FareDetailsPassengerSelectionActivity through a subcomponent that
 * installs FareDealsModule. Its factory goes into the multibound map of AndroidInjector factories
 * under the activity's class, which is the key dagger.android uses to find the injector when the
 * activity asks to be injected.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FareDealsInjectorsModule_FareDetailsChoosePaxActivityInjector.FareDetailsPassengerSelectionActivitySubcomponent.class)
public abstract class FareDealsInjectorsModule_FareDetailsChoosePaxActivityInjector {

    @Subcomponent(modules = FareDealsModule.class)
    public interface FareDetailsPassengerSelectionActivitySubcomponent extends AndroidInjector<FareDetailsPassengerSelectionActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FareDetailsPassengerSelectionActivity> {}
    }

    /**
     * Uninstantiable holder; only the nested subcomponent and the abstract binding carry meaning.
     */
    private FareDealsInjectorsModule_FareDetailsChoosePaxActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(FareDetailsPassengerSelectionActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FareDetailsPassengerSelectionActivitySubcomponent.Factory builder);
}
