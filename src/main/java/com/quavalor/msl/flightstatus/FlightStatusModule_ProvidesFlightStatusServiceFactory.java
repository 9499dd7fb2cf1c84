/*
 * Exposes the module's FlightStatusService provider as a Factory and as static helpers.
 * DaggerFlightStatusComponent uses only proxyProvidesFlightStatusService, passing its own module.
 */
package com.quavalor.msl.flightstatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightStatusModule_ProvidesFlightStatusServiceFactory implements Factory<FlightStatusService> {
  private FlightStatusModule module;

  @Override
  public FlightStatusService get() {
    return provideInstance(module);
  }

  public static FlightStatusService provideInstance(FlightStatusModule module) {

    return proxyProvidesFlightStatusService(module);
  }

  public static FlightStatusService proxyProvidesFlightStatusService(FlightStatusModule instance) {
    // A null from the provider becomes a NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(instance.providesFlightStatusService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
