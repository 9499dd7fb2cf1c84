/*
 * Dagger factory for the adapter. create returns the single shared INSTANCE, while get and both
 * static builders make a new adapter on every call, since the adapter has no dependencies.
 */
package com.quavalor.ui.picker.country.countrycode;

import dagger.internal.Factory;

public final class CountryCodePickerListAdapter_Factory implements Factory<CountryCodePickerListAdapter> {
  private static final CountryCodePickerListAdapter_Factory INSTANCE = new CountryCodePickerListAdapter_Factory();

  @Override
  public CountryCodePickerListAdapter get() {
    return provideInstance();
  }

  public static CountryCodePickerListAdapter provideInstance() {
    return new CountryCodePickerListAdapter();
  }

  public static CountryCodePickerListAdapter_Factory create() {
    return INSTANCE;
  }

  public static CountryCodePickerListAdapter newCountryCodePickerListAdapter() {
    return new CountryCodePickerListAdapter();
  }
}
