/*
 * Dagger factory for CountryPickerListAdapter. The adapter has no dependencies, so one shared
 * factory instance serves every caller, while get still builds a new adapter each time.
 */
package com.quavalor.picker.country;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryPickerListAdapter_Factory implements Factory<CountryPickerListAdapter> {
  @Override
  public CountryPickerListAdapter get() {
    return newInstance();
  }

  public static CountryPickerListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryPickerListAdapter newInstance() {
    return new CountryPickerListAdapter();
  }

  // The holder class delays creating the single factory until create is first called.
  private static final class InstanceHolder {
    private static final CountryPickerListAdapter_Factory INSTANCE = new CountryPickerListAdapter_Factory();
  }
}
