/*
 * Dagger factory for FlightSearchKfDetailsProvider. It keeps the profile-repository provider and
 * builds a new FlightSearchKfDetailsProvider on every get(), asking the repository provider each
 * time.
 */
package com.quavalor.flightsearch;

import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightSearchKfDetailsProvider_Factory implements Factory<FlightSearchKfDetailsProvider> {
  private final Provider<KrisFlyerProfileRepository> krisFlyerProvider;

  public FlightSearchKfDetailsProvider_Factory(
      Provider<KrisFlyerProfileRepository> krisFlyerProvider) {
    this.krisFlyerProvider = krisFlyerProvider;
  }

  @Override
  public FlightSearchKfDetailsProvider get() {
    return provideInstance(krisFlyerProvider);
  }

  public static FlightSearchKfDetailsProvider provideInstance(
      Provider<KrisFlyerProfileRepository> krisFlyerProvider) {
    return new FlightSearchKfDetailsProvider(krisFlyerProvider.get());
  }

  /**
   * Wraps the provider without resolving it; the repository is first requested on get().
   */
  public static FlightSearchKfDetailsProvider_Factory create(
      Provider<KrisFlyerProfileRepository> krisFlyerProvider) {
    return new FlightSearchKfDetailsProvider_Factory(krisFlyerProvider);
  }

  /**
   * Bypasses the Provider and builds directly from an already obtained repository, for callers
   * that hold the dependency themselves.
   */
  public static FlightSearchKfDetailsProvider newFlightSearchKfDetailsProvider(
      KrisFlyerProfileRepository krisFlyerProvider) {
    return new FlightSearchKfDetailsProvider(krisFlyerProvider);
  }
}
