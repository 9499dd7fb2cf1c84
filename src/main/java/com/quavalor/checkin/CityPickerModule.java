/*
 * Declares a Dagger subcomponent that injects CityPickerActivity using bindings from PickerModule.
 * It is attached to whichever component installs this module.
 */
package com.quavalor.checkin;

import com.quavalor.ui.picker.city.CityPickerActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CityPickerModule.CityPickerSubcomponent.class)
public abstract class CityPickerModule {

    @Subcomponent(modules = PickerModule.class)
    public interface CityPickerSubcomponent extends AndroidInjector<CityPickerActivity> {
        /**
         * Empty because AndroidInjector.Builder already provides the activity-seeding and build
         * methods.
         */
        @Subcomponent.Builder
        abstract class CityPickerSubcomponentBuilder
                extends AndroidInjector.Builder<CityPickerActivity> {
        }
    }
}
