/*
 * Dagger-generated factory that builds the country code picker adapter, which needs no
 * dependencies. A single shared factory instance is handed out by create.
 */
package com.quavalor.picker.country.countrycode;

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
public final class CountryCodePickerListAdapter_Factory implements Factory<CountryCodePickerListAdapter> {
  @Override
  public CountryCodePickerListAdapter get() {
    // Each get builds a new adapter; the factory caches nothing.
    return newInstance();
  }

  public static CountryCodePickerListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryCodePickerListAdapter newInstance() {
    return new CountryCodePickerListAdapter();
  }

  // The holder class is loaded on the first create call, so the shared factory is made lazily and
  // only once.
  private static final class InstanceHolder {
    private static final CountryCodePickerListAdapter_Factory INSTANCE = new CountryCodePickerListAdapter_Factory();
  }
}
