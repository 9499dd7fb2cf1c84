/*
 * Supplies CountryPickerListAdapter instances to the injector; the adapter has no dependencies, so
 * one shared factory serves every request.
 */
package com.quavalor.ui.picker.country;

import dagger.internal.Factory;

public final class CountryPickerListAdapter_Factory implements Factory<CountryPickerListAdapter> {
  /**
   * get still builds a fresh adapter on each call; only the factory object is shared.
   */
  private static final CountryPickerListAdapter_Factory INSTANCE = new CountryPickerListAdapter_Factory();

  @Override
  public CountryPickerListAdapter get() {
    return provideInstance();
  }

  public static CountryPickerListAdapter provideInstance() {
    return new CountryPickerListAdapter();
  }

  public static CountryPickerListAdapter_Factory create() {
    return INSTANCE;
  }

  public static CountryPickerListAdapter newCountryPickerListAdapter() {
    return new CountryPickerListAdapter();
  }
}
