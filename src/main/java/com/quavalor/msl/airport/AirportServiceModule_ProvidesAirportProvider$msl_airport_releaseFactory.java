/*
 * Produces AirportProvider values by passing an AirportService, taken from a provider, to the
 * module's providesAirportProvider$msl_airport_release method. get resolves the service and calls
 * the static proxy. The proxy throws a NullPointerException with the message shown if the module
 * returns null.
 */
package com.quavalor.msl.airport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AirportServiceModule_ProvidesAirportProvider$msl_airport_releaseFactory implements Factory<AirportProvider> {
  private final AirportServiceModule module;

  private final Provider<AirportService> airportServiceProvider;

  @Override
  public AirportProvider get() {
    // Nothing is cached: each get resolves the service again and calls the module again.
    return provideInstance(module, airportServiceProvider);
  }

  public AirportServiceModule_ProvidesAirportProvider$msl_airport_releaseFactory(AirportServiceModule module,
      Provider<AirportService> airportServiceProvider) {
    this.module = module;
    this.airportServiceProvider = airportServiceProvider;
  }

  public static AirportProvider provideInstance(AirportServiceModule module,
      Provider<AirportService> airportServiceProvider) {
    return proxyProvidesAirportProvider$msl_airport_release(module, airportServiceProvider.get());
  }

  public static AirportServiceModule_ProvidesAirportProvider$msl_airport_releaseFactory create(
      AirportServiceModule module, Provider<AirportService> airportServiceProvider) {
    return new AirportServiceModule_ProvidesAirportProvider$msl_airport_releaseFactory(module, airportServiceProvider);
  }

  // DaggerAirportServiceComponent also calls this directly, passing a service it has just built.
  public static AirportProvider proxyProvidesAirportProvider$msl_airport_release(
      AirportServiceModule instance, AirportService airportService) {
    return Preconditions.checkNotNull(instance.providesAirportProvider$msl_airport_release(airportService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
