/*
 * Dagger-generated factory that builds the country code picker presenter from a provider of the
 * row-model factory. get resolves the provider and constructs a new presenter on every call. The
 * static create and newInstance are the entry points the generated component uses.
 */
package com.quavalor.picker.country.countrycode;

import com.quavalor.picker.country.CountryDropdownViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryCodePickerPresenter_Factory implements Factory<CountryCodePickerPresenter> {
  // Held unresolved; get is called only when a presenter is requested.
  private final Provider<CountryDropdownViewModelFactory> countryDropdownViewModelFactoryProvider;

  public CountryCodePickerPresenter_Factory(
      Provider<CountryDropdownViewModelFactory> countryDropdownViewModelFactoryProvider) {
    this.countryDropdownViewModelFactoryProvider = countryDropdownViewModelFactoryProvider;
  }

  @Override
  public CountryCodePickerPresenter get() {
    // A new presenter is created on every call; sharing depends on the component's scoping.
    return newInstance(countryDropdownViewModelFactoryProvider.get());
  }

  // Wraps the provider without calling it.
  public static CountryCodePickerPresenter_Factory create(
      Provider<CountryDropdownViewModelFactory> countryDropdownViewModelFactoryProvider) {
    return new CountryCodePickerPresenter_Factory(countryDropdownViewModelFactoryProvider);
  }

  // Direct construction path that takes an already resolved dependency.
  public static CountryCodePickerPresenter newInstance(
      CountryDropdownViewModelFactory countryDropdownViewModelFactory) {
    return new CountryCodePickerPresenter(countryDropdownViewModelFactory);
  }
}
