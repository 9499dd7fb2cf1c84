/*
 * Wraps one FlightsServiceModule provider method as a Factory<FlightsService>. Both get and
 * provideInstance end in the static proxy, which calls the module and turns a null result into a
 * NullPointerException carrying the message shown. DaggerFlightComponent calls the proxy directly
 * and never creates an instance of this factory.
 */
package com.quavalor.msl.flights;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightsServiceModule_ProvidesFlightSearchService$msl_flights_releaseFactory implements Factory<FlightsService> {
  private final FlightsServiceModule module;

  public FlightsServiceModule_ProvidesFlightSearchService$msl_flights_releaseFactory(FlightsServiceModule module) {
    this.module = module;
  }

  @Override
  public FlightsService get() {
    return provideInstance(module);
  }

  public static FlightsService provideInstance(FlightsServiceModule module) {
    return proxyProvidesFlightSearchService$msl_flights_release(module);
  }

  public static FlightsServiceModule_ProvidesFlightSearchService$msl_flights_releaseFactory create(FlightsServiceModule module) {
    return new FlightsServiceModule_ProvidesFlightSearchService$msl_flights_releaseFactory(module);
  }

  public static FlightsService proxyProvidesFlightSearchService$msl_flights_release(FlightsServiceModule instance) {
    // The module itself is dereferenced first, so a null instance fails with a plain
    // NullPointerException before the check runs.
    return Preconditions.checkNotNull(instance.providesFlightSearchService$msl_flights_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
