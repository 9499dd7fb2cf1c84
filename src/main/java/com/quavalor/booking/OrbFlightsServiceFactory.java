/*
 * Dagger factory for OrbFlightsService. get() takes a FlightObjectGraph from the provider and
 * returns its Orb search service, checked to be non-null.
 */
package com.quavalor.booking;

import com.quavalor.msl.flights.FlightObjectGraph;
import com.quavalor.msl.flights.OrbFlightsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrbFlightsServiceFactory implements Factory<OrbFlightsService> {
  private Provider<FlightObjectGraph> graphProvider;

  @Override
  public OrbFlightsService get() {
    return createFromProvider(graphProvider);
  }

  /**
   * Each call asks the provider for the graph again. Nothing is cached here.
   */
  public static OrbFlightsService createFromProvider(Provider<FlightObjectGraph> graphProvider) {
    return createFromGraph(graphProvider.get());
  }

  public static OrbFlightsService createFromGraph(FlightObjectGraph graph) {
    return Preconditions.checkNotNull(FlightBookingModule.provideOrbFlightsService(graph), "Cannot return null from a non-@Nullable @Provides method");
  }
}
