/*
 * Dagger factory for FlightsService. get() takes a FlightObjectGraph from the provider and returns
 * the service that graph exposes. It throws NullPointerException if that service is null.
 */
package com.quavalor.booking;

import com.quavalor.msl.flights.FlightObjectGraph;
import com.quavalor.msl.flights.FlightsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightsServiceFactory implements Factory<FlightsService> {
  private Provider<FlightObjectGraph> graphProvider;

  public FlightsServiceFactory(Provider<FlightObjectGraph> graphProvider) {
    this.graphProvider = graphProvider;
  }

  @Override
  public FlightsService get() {
    return createFromProvider(graphProvider);
  }

  public static FlightsService createFromProvider(Provider<FlightObjectGraph> graphProvider) {
    return createFromGraph(graphProvider.get());
  }

  /**
   * This static entry point lets callers that already hold a graph skip the provider.
   */
  public static FlightsService createFromGraph(FlightObjectGraph graph) {
    return Preconditions.checkNotNull(FlightBookingModule.provideFlightsService(graph), "Cannot return null from a non-@Nullable @Provides method");
  }
}
