/*
 * Dagger factory that builds a new CountryDropdownViewModelFactory on every get call, taking the
 * dialing code formatter from its provider at that moment.
 */
package com.quavalor.picker.country;

import com.quavalor.saa.country.SaaCountryDialingCodeFormatter;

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
public final class CountryDropdownViewModelFactory_Factory implements Factory<CountryDropdownViewModelFactory> {
  // The provider is resolved lazily on each get, so the formatter instance depends on that
  // binding's scope.
  private final Provider<SaaCountryDialingCodeFormatter> countryDialingCodeFormatterProvider;

  public CountryDropdownViewModelFactory_Factory(
      Provider<SaaCountryDialingCodeFormatter> countryDialingCodeFormatterProvider) {
    this.countryDialingCodeFormatterProvider = countryDialingCodeFormatterProvider;
  }

  @Override
  public CountryDropdownViewModelFactory get() {
    return newInstance(countryDialingCodeFormatterProvider.get());
  }

  // Wraps the provider without resolving it; nothing is built until get is called.
  public static CountryDropdownViewModelFactory_Factory create(
      Provider<SaaCountryDialingCodeFormatter> countryDialingCodeFormatterProvider) {
    return new CountryDropdownViewModelFactory_Factory(countryDialingCodeFormatterProvider);
  }

  // Calls the constructor directly with a formatter the caller already has, skipping any provider.
  public static CountryDropdownViewModelFactory newInstance(
      SaaCountryDialingCodeFormatter countryDialingCodeFormatter) {
    return new CountryDropdownViewModelFactory(countryDialingCodeFormatter);
  }
}
