/*
 * Maps FareDealsCalendarPickerActivity's class to the factory of a subcomponent that injects it.
 * The subcomponent declares no modules, so unlike the FareDealsModule-based injectors in this
 * package it resolves every dependency from its parent component.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.parallel.faredeals.faredetails.calendar.v2.FareDealsCalendarPickerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FareDealsInjectorsModule_FareDealsCalendarPickerActivityInjector.FareDealsCalendarPickerActivitySubcomponent.class)
public abstract class FareDealsInjectorsModule_FareDealsCalendarPickerActivityInjector {

    @Subcomponent
    public interface FareDealsCalendarPickerActivitySubcomponent extends AndroidInjector<FareDealsCalendarPickerActivity> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FareDealsCalendarPickerActivity> {}
    }

    private FareDealsInjectorsModule_FareDealsCalendarPickerActivityInjector() {}

    /**
     * This map entry is what dagger.android looks up by the activity's runtime class; without it,
     * injecting this activity fails because no factory is found.
     */
    @Binds
    @IntoMap
    @ClassKey(FareDealsCalendarPickerActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FareDealsCalendarPickerActivitySubcomponent.Factory builder);
}
