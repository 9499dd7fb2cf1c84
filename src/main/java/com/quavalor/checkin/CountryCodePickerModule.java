/*
 * Declares a Dagger subcomponent that injects CountryCodePickerActivity using PickerModule
 * bindings. Any component that installs this module gains access to it.
 */
package com.quavalor.checkin;

import com.quavalor.ui.picker.country.countrycode.CountryCodePickerActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CountryCodePickerModule.CountryCodePickerSubcomponent.class)
public abstract class CountryCodePickerModule {

    @Subcomponent(modules = PickerModule.class)
    public interface CountryCodePickerSubcomponent extends AndroidInjector<CountryCodePickerActivity> {
        /**
         * Needs no members, because AndroidInjector.Builder declares the seed and build methods
         * Dagger calls for each activity instance.
         */
        @Subcomponent.Builder
        abstract class CountryCodePickerSubcomponentBuilder
                extends AndroidInjector.Builder<CountryCodePickerActivity> {
        }
    }
}
