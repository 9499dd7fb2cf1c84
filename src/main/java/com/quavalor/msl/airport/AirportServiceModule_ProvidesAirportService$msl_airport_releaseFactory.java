/*
 * Produces AirportService values by calling the module's
 * providesAirportService$msl_airport_release method. The call is wrapped in a null check that
 * throws if the module returns null.
 */
package com.quavalor.msl.airport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AirportServiceModule_ProvidesAirportService$msl_airport_releaseFactory implements Factory<AirportService> {
  private final AirportServiceModule module;

  @Override
  public AirportService get() {
    // Each call reaches the module again; no value is kept.
    return provideInstance(module);
  }

  public AirportServiceModule_ProvidesAirportService$msl_airport_releaseFactory(
      AirportServiceModule module) {
    this.module = module;
  }

  public static AirportService provideInstance(AirportServiceModule module) {
    return proxyProvidesAirportService$msl_airport_release(module);
  }

  public static AirportServiceModule_ProvidesAirportService$msl_airport_releaseFactory create(
      AirportServiceModule module) {
    return new AirportServiceModule_ProvidesAirportService$msl_airport_releaseFactory(module);
  }

  // DaggerAirportServiceComponent calls this static form directly, so the null check applies there
  // too.
  public static AirportService proxyProvidesAirportService$msl_airport_release(AirportServiceModule instance) {
    return Preconditions.checkNotNull(instance.providesAirportService$msl_airport_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
