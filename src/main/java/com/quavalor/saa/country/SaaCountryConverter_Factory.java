/*
 * Creates SaaCountryConverter objects for Dagger from two injected providers, one for the
 * SaaCountryProvider and one for the SaaCountryDialingCodeFormatter. get() goes through the static
 * provideInstance, which resolves both providers and calls the converter's constructor. The static
 * create method builds the factory. newSaaCountryConverter accepts concrete dependencies and does
 * no lookups.
 */
package com.quavalor.saa.country;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaaCountryConverter_Factory implements Factory<SaaCountryConverter> {
  private final Provider<SaaCountryProvider> saaCountryProviderProvider;

  private final Provider<SaaCountryDialingCodeFormatter> saaCountryDialingCodeFormatterProvider;

  public SaaCountryConverter_Factory(
      Provider<SaaCountryProvider> saaCountryProviderProvider,
      Provider<SaaCountryDialingCodeFormatter> saaCountryDialingCodeFormatterProvider) {
    this.saaCountryProviderProvider = saaCountryProviderProvider;
    this.saaCountryDialingCodeFormatterProvider = saaCountryDialingCodeFormatterProvider;
  }

  @Override
  public SaaCountryConverter get() {
    return provideInstance(saaCountryProviderProvider, saaCountryDialingCodeFormatterProvider);
  }

  public static SaaCountryConverter provideInstance(
      Provider<SaaCountryProvider> saaCountryProviderProvider,
      Provider<SaaCountryDialingCodeFormatter> saaCountryDialingCodeFormatterProvider) {
    // The country provider is resolved before the formatter, in constructor argument order, and a
    // new converter comes back on every call.
    return new SaaCountryConverter(saaCountryProviderProvider.get(), saaCountryDialingCodeFormatterProvider.get());
  }

  public static SaaCountryConverter_Factory create(
      Provider<SaaCountryProvider> saaCountryProviderProvider,
      Provider<SaaCountryDialingCodeFormatter> saaCountryDialingCodeFormatterProvider) {
    return new SaaCountryConverter_Factory(
        saaCountryProviderProvider, saaCountryDialingCodeFormatterProvider);
  }

  public static SaaCountryConverter newSaaCountryConverter(
      SaaCountryProvider saaCountryProvider,
      SaaCountryDialingCodeFormatter saaCountryDialingCodeFormatter) {
    // Takes dependencies the caller already holds and passes them straight to the constructor.
    return new SaaCountryConverter(saaCountryProvider, saaCountryDialingCodeFormatter);
  }
}
