/*
 * Registers a Dagger subcomponent that injects CountryPickerActivity with PickerModule's bindings.
 * Its builder extends AndroidInjector.Builder, so dagger-android can create the activity's
 * injector.
 */
package com.quavalor.checkin;

import com.quavalor.ui.picker.country.CountryPickerActivity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CountryPickerModule.CountryPickerSubcomponent.class)
public abstract class CountryPickerModule {

  @Subcomponent(modules = PickerModule.class)
  public interface CountryPickerSubcomponent extends AndroidInjector<CountryPickerActivity> {

    @Subcomponent.Builder
    abstract class CountryPickerSubcomponentBuilder extends AndroidInjector.Builder<CountryPickerActivity> {
    }
  }
}
