/*
 * Wraps the module's Orb provider method as a Factory<OrbFlightsService>. Both get and
 * provideInstance funnel into the static proxy, which calls the module and refuses a null service
 * with a NullPointerException. DaggerFlightComponent uses only that proxy, passing its stored
 * module.
 */
package com.quavalor.msl.flights;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightsServiceModule_ProvidesOrbFlightSearchService$msl_flights_releaseFactory implements Factory<OrbFlightsService> {
  private final FlightsServiceModule module;

  public FlightsServiceModule_ProvidesOrbFlightSearchService$msl_flights_releaseFactory(FlightsServiceModule module) {
    this.module = module;
  }

  @Override
  public OrbFlightsService get() {
    return provideInstance(module);
  }

  public static OrbFlightsService provideInstance(FlightsServiceModule module) {
    return proxyProvidesOrbFlightSearchService$msl_flights_release(module);
  }

  public static FlightsServiceModule_ProvidesOrbFlightSearchService$msl_flights_releaseFactory create(FlightsServiceModule module) {
    return new FlightsServiceModule_ProvidesOrbFlightSearchService$msl_flights_releaseFactory(module);
  }

  public static OrbFlightsService proxyProvidesOrbFlightSearchService$msl_flights_release(FlightsServiceModule instance) {
    // The non-null check covers only the returned service, not the instance argument.
    return Preconditions.checkNotNull(instance.providesOrbFlightSearchService$msl_flights_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
