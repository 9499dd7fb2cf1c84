/*
 * Builds OdPickerAirportListProvider instances for Dagger from a Provider of AirportProvider. get
 * and provideInstance call airportProvider.get() on every call, create wraps a Provider in a new
 * factory, and newOdPickerAirportListProvider builds directly from an AirportProvider that is
 * already at hand.
 */
package com.quavalor.odpicker;

import com.quavalor.msl.airport.AirportProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OdPickerAirportListProvider_Factory implements Factory<OdPickerAirportListProvider> {
  private final Provider<AirportProvider> airportProvider;

  public OdPickerAirportListProvider_Factory(Provider<AirportProvider> airportProvider) {
    this.airportProvider = airportProvider;
  }

  @Override
  public OdPickerAirportListProvider get() {
    return provideInstance(airportProvider);
  }

  public static OdPickerAirportListProvider provideInstance(
      Provider<AirportProvider> airportProvider) {
    // Each call constructs a new OdPickerAirportListProvider; whether the AirportProvider inside
    // is shared depends on the Provider passed in.
    return new OdPickerAirportListProvider(airportProvider.get());
  }

  public static OdPickerAirportListProvider_Factory create(
      Provider<AirportProvider> airportProvider) {
    return new OdPickerAirportListProvider_Factory(airportProvider);
  }

  public static OdPickerAirportListProvider newOdPickerAirportListProvider(
      AirportProvider airportProvider) {
    return new OdPickerAirportListProvider(airportProvider);
  }
}
