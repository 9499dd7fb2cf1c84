/*
 * Creates SaaCountryMatcher objects for Dagger, passing each one a SaaCountryProvider resolved
 * from the injected provider.
 */
package com.quavalor.saa.country;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaaCountryMatcher_Factory implements Factory<SaaCountryMatcher> {
  private final Provider<SaaCountryProvider> saaCountryProviderProvider;

  public SaaCountryMatcher_Factory(Provider<SaaCountryProvider> saaCountryProviderProvider) {
    this.saaCountryProviderProvider = saaCountryProviderProvider;
  }

  @Override
  public SaaCountryMatcher get() {
    return provideInstance(saaCountryProviderProvider);
  }

  public static SaaCountryMatcher provideInstance(
      Provider<SaaCountryProvider> saaCountryProviderProvider) {
    // The country provider is looked up on every call, and a new matcher is returned each time.
    return new SaaCountryMatcher(saaCountryProviderProvider.get());
  }

  public static SaaCountryMatcher_Factory create(
      Provider<SaaCountryProvider> saaCountryProviderProvider) {
    return new SaaCountryMatcher_Factory(saaCountryProviderProvider);
  }

  public static SaaCountryMatcher newSaaCountryMatcher(
      SaaCountryProvider saaCountryProvider) {
    return new SaaCountryMatcher(saaCountryProvider);
  }
}
