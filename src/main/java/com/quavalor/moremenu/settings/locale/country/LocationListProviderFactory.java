/*
 * Creates LocationListProvider instances for dependency injection, either by pulling both
 * dependencies from their Providers or from ready instances.
 */
package com.quavalor.moremenu.settings.locale.country;

import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.saa.locale.SaaLocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationListProviderFactory implements Factory<LocationListProvider> {
  private final Provider<SaaLocaleProvider> saaLocaleProvider;

  private final Provider<AirportProvider> airportProvider;

  public LocationListProviderFactory(Provider<SaaLocaleProvider> saaLocaleProvider,
      Provider<AirportProvider> airportProvider) {
    this.saaLocaleProvider = saaLocaleProvider;
    this.airportProvider = airportProvider;
  }

  @Override
  public LocationListProvider get() {
    // Each get() calls get() on both Providers and builds a new LocationListProvider.
    return provideInstance(saaLocaleProvider, airportProvider);
  }

  public static LocationListProvider provideInstance(Provider<SaaLocaleProvider> saaLocaleProvider,
      Provider<AirportProvider> airportProvider) {
    // The LocationListProvider constructor is package-private, so these factory methods compile
    // only inside this package.
    return new LocationListProvider(saaLocaleProvider.get(), airportProvider.get());
  }

  public static LocationListProvider newLocationListProvider(SaaLocaleProvider saaLocaleProvider,
      AirportProvider airportProvider) {
    return new LocationListProvider(saaLocaleProvider, airportProvider);
  }
}
