/*
 * Dagger factory that builds a new CountryPickerPresenter on each get call, taking the view model
 * factory from its provider at that moment.
 */
package com.quavalor.picker.country;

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
public final class CountryPickerPresenter_Factory implements Factory<CountryPickerPresenter> {
  // The provider is resolved on every get, so the injected view model factory follows that
  // binding's scope.
  private final Provider<CountryDropdownViewModelFactory> countryDropdownViewModelFactoryProvider;

  public CountryPickerPresenter_Factory(
      Provider<CountryDropdownViewModelFactory> countryDropdownViewModelFactoryProvider) {
    this.countryDropdownViewModelFactoryProvider = countryDropdownViewModelFactoryProvider;
  }

  @Override
  public CountryPickerPresenter get() {
    // Each call creates a fresh presenter with its own CompositeDisposable and no list or view
    // yet.
    return newInstance(countryDropdownViewModelFactoryProvider.get());
  }

  // Wraps the provider without resolving it.
  public static CountryPickerPresenter_Factory create(
      Provider<CountryDropdownViewModelFactory> countryDropdownViewModelFactoryProvider) {
    return new CountryPickerPresenter_Factory(countryDropdownViewModelFactoryProvider);
  }

  // Calls the constructor directly with a view model factory the caller already holds.
  public static CountryPickerPresenter newInstance(
      CountryDropdownViewModelFactory countryDropdownViewModelFactory) {
    return new CountryPickerPresenter(countryDropdownViewModelFactory);
  }
}
