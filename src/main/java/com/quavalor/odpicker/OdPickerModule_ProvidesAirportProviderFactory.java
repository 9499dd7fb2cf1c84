/*
 * Yields an AirportProvider in two steps: it first obtains an AirportObjectGraph from its
 * Provider, then asks OdPickerModule.providesAirportProvider for that graph's airportProvider.
 * Each get repeats both steps. Whether graphs are shared between calls therefore depends only on
 * the Provider handed to create or the constructor.
 */
package com.quavalor.odpicker;

import com.quavalor.msl.airport.AirportObjectGraph;
import com.quavalor.msl.airport.AirportProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OdPickerModule_ProvidesAirportProviderFactory implements Factory<AirportProvider> {
  private final Provider<AirportObjectGraph> airportObjectGraphProvider;

  public OdPickerModule_ProvidesAirportProviderFactory(
      Provider<AirportObjectGraph> airportObjectGraphProvider) {
    this.airportObjectGraphProvider = airportObjectGraphProvider;
  }

  @Override
  public AirportProvider get() {
    return provideInstance(airportObjectGraphProvider);
  }

  public static AirportProvider provideInstance(
      Provider<AirportObjectGraph> airportObjectGraphProvider) {
    // Requesting the graph here means a get on this factory can also run the graph factory and,
    // through it, a Retrofit lookup.
    return proxyProvidesAirportProvider(airportObjectGraphProvider.get());
  }

  public static OdPickerModule_ProvidesAirportProviderFactory create(
      Provider<AirportObjectGraph> airportObjectGraphProvider) {
    return new OdPickerModule_ProvidesAirportProviderFactory(airportObjectGraphProvider);
  }

  public static AirportProvider proxyProvidesAirportProvider(
      AirportObjectGraph airportObjectGraph) {
    // A null AirportProvider from the graph becomes a NullPointerException here instead of being
    // passed on.
    return Preconditions.checkNotNull(OdPickerModule.providesAirportProvider(airportObjectGraph), "Cannot return null from a non-@Nullable @Provides method");
  }
}
