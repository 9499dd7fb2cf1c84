/*
 * Dagger factory for FlightSearchInputFactory, which has no dependencies; get(), provideInstance()
 * and newFlightSearchInputFactory() each construct a new instance.
 */
package com.quavalor.flightsearch;

import dagger.internal.Factory;

public final class FlightSearchInputFactory_Factory implements Factory<FlightSearchInputFactory> {
  /**
   * Holds no state, so create() hands out this one shared factory.
   */
  private static final FlightSearchInputFactory_Factory INSTANCE = new FlightSearchInputFactory_Factory();

  @Override
  public FlightSearchInputFactory get() {
    return provideInstance();
  }

  public static FlightSearchInputFactory provideInstance() {
    return new FlightSearchInputFactory();
  }

  public static FlightSearchInputFactory_Factory create() {
    return INSTANCE;
  }

  public static FlightSearchInputFactory newFlightSearchInputFactory() {
    return new FlightSearchInputFactory();
  }
}
