/*
 * Registers a subcomponent whose injector fills a CountryCodePickerActivity's fields. It also
 * binds that subcomponent's factory into the map of injector factories keyed by activity class.
 */
package com.quavalor.picker;

import com.quavalor.picker.country.countrycode.CountryCodePickerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PickerInjectorsModule_ContributeCountryCodePickerActivityInjector.CountryCodePickerActivitySubcomponent.class)
public abstract class PickerInjectorsModule_ContributeCountryCodePickerActivityInjector {
  private PickerInjectorsModule_ContributeCountryCodePickerActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CountryCodePickerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CountryCodePickerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CountryCodePickerActivitySubcomponent extends AndroidInjector<CountryCodePickerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CountryCodePickerActivity> {}
  }
}
