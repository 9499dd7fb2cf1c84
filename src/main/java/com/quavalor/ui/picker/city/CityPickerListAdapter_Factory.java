/*
 * Supplies CityPickerListAdapter instances for injection. create always returns the single shared
 * factory, while get, provideInstance and newCityPickerListAdapter each build a new adapter, so no
 * two callers share rows.
 */
package com.quavalor.ui.picker.city;

import dagger.internal.Factory;

public final class CityPickerListAdapter_Factory implements Factory<CityPickerListAdapter> {
  private static final CityPickerListAdapter_Factory INSTANCE = new CityPickerListAdapter_Factory();

  @Override
  public CityPickerListAdapter get() {
    return provideInstance();
  }

  public static CityPickerListAdapter provideInstance() {
    return new CityPickerListAdapter();
  }

  public static CityPickerListAdapter_Factory create() {
    return INSTANCE;
  }

  public static CityPickerListAdapter newCityPickerListAdapter() {
    return new CityPickerListAdapter();
  }
}
