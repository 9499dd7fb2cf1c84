/*
 * Builds AirportListProvider instances for injection, holding a Provider for the AirportProvider
 * dependency rather than the dependency itself. Each get call asks that Provider for an
 * AirportProvider and wraps it in a new AirportListProvider; newAirportListProvider skips the
 * Provider when the caller already has an instance.
 */
package com.quavalor.airport.ui.picker;

import com.quavalor.msl.airport.AirportProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirportListProvider_Factory implements Factory<AirportListProvider> {
  private final Provider<AirportProvider> airportProvider;

  public AirportListProvider_Factory(Provider<AirportProvider> airportProvider) {
    this.airportProvider = airportProvider;
  }

  @Override
  public AirportListProvider get() {
    return provideInstance(airportProvider);
  }

  public static AirportListProvider provideInstance(Provider<AirportProvider> airportProvider) {
    return new AirportListProvider(airportProvider.get());
  }

  public static AirportListProvider_Factory create(Provider<AirportProvider> airportProvider) {
    return new AirportListProvider_Factory(airportProvider);
  }

  public static AirportListProvider newAirportListProvider(AirportProvider airportProvider) {
    return new AirportListProvider(airportProvider);
  }
}
