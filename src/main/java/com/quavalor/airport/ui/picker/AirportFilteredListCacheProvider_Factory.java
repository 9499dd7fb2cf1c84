/*
 * Builds AirportFilteredListCacheProvider objects for Dagger: get pulls an AirportProvider from
 * the stored Provider and passes it to newInstance, which calls the constructor. Nothing is cached
 * here, so each get call yields a new instance.
 */
package com.quavalor.airport.ui.picker;

import com.quavalor.msl.airport.AirportProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirportFilteredListCacheProvider_Factory implements Factory<AirportFilteredListCacheProvider> {
  private final Provider<AirportProvider> airportProvider;

  public AirportFilteredListCacheProvider_Factory(Provider<AirportProvider> airportProvider) {
    this.airportProvider = airportProvider;
  }

  @Override
  public AirportFilteredListCacheProvider get() {
    // The AirportProvider is looked up at each get call, not when the factory is created.
    return newInstance(airportProvider.get());
  }

  public static AirportFilteredListCacheProvider_Factory create(
      Provider<AirportProvider> airportProvider) {
    return new AirportFilteredListCacheProvider_Factory(airportProvider);
  }

  public static AirportFilteredListCacheProvider newInstance(AirportProvider airportProvider) {
    return new AirportFilteredListCacheProvider(airportProvider);
  }
}
