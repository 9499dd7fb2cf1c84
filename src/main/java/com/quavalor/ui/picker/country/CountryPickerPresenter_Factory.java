/*
 * Builds CountryPickerPresenter instances for the injector from a provider of
 * CountryPickerBuilder. Each get asks the provider for a builder and wraps it in a new presenter,
 * so this factory never shares a presenter between requests.
 */
package com.quavalor.ui.picker.country;

import com.quavalor.checkin.passengerdetails.mapping.CountryPickerBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryPickerPresenter_Factory implements Factory<CountryPickerPresenter> {
  private final Provider<CountryPickerBuilder> countryDropdownViewModelFactoryProvider;

  public CountryPickerPresenter_Factory(
      Provider<CountryPickerBuilder> countryDropdownViewModelFactoryProvider) {
    this.countryDropdownViewModelFactoryProvider = countryDropdownViewModelFactoryProvider;
  }

  @Override
  public CountryPickerPresenter get() {
    return provideInstance(countryDropdownViewModelFactoryProvider);
  }

  /**
   * Resolves the builder at call time, so whether builders are shared depends on how their
   * provider is scoped.
   */
  public static CountryPickerPresenter provideInstance(
      Provider<CountryPickerBuilder> countryDropdownViewModelFactoryProvider) {
    return new CountryPickerPresenter(countryDropdownViewModelFactoryProvider.get());
  }

  public static CountryPickerPresenter_Factory create(
      Provider<CountryPickerBuilder> countryDropdownViewModelFactoryProvider) {
    return new CountryPickerPresenter_Factory(countryDropdownViewModelFactoryProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a builder.
   */
  public static CountryPickerPresenter newCountryPickerPresenter(
      CountryPickerBuilder countryDropdownViewModelFactory) {
    return new CountryPickerPresenter(countryDropdownViewModelFactory);
  }
}
