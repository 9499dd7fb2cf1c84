/*
 * Dagger factory that builds CountryCodePickerPresenter objects from a provider of
 * CountryPickerBuilder. get and provideInstance make a new presenter on every call, asking the
 * provider for a builder at that moment.
 */
package com.quavalor.ui.picker.country.countrycode;

import com.quavalor.checkin.passengerdetails.mapping.CountryPickerBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryCodePickerPresenter_Factory implements Factory<CountryCodePickerPresenter> {
  private final Provider<CountryPickerBuilder> countryDropdownViewModelFactoryProvider;

  public CountryCodePickerPresenter_Factory(
      Provider<CountryPickerBuilder> countryDropdownViewModelFactoryProvider) {
    this.countryDropdownViewModelFactoryProvider = countryDropdownViewModelFactoryProvider;
  }

  @Override
  public CountryCodePickerPresenter get() {
    return provideInstance(countryDropdownViewModelFactoryProvider);
  }

  public static CountryCodePickerPresenter provideInstance(
      Provider<CountryPickerBuilder> countryDropdownViewModelFactoryProvider) {
    // The provider is asked on each request, so two presenters share a builder only if the
    // provider returns the same one.
    return new CountryCodePickerPresenter(countryDropdownViewModelFactoryProvider.get());
  }

  public static CountryCodePickerPresenter_Factory create(
      Provider<CountryPickerBuilder> countryDropdownViewModelFactoryProvider) {
    return new CountryCodePickerPresenter_Factory(countryDropdownViewModelFactoryProvider);
  }

  /**
   * Takes a builder already in hand and skips the provider.
   */
  public static CountryCodePickerPresenter newCountryCodePickerPresenter(
      CountryPickerBuilder countryDropdownViewModelFactory) {
    return new CountryCodePickerPresenter(countryDropdownViewModelFactory);
  }
}
