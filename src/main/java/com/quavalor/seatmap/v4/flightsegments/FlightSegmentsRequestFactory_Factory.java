/*
 * Supplies FlightSegmentsRequestFactory objects, which have no dependencies; every get() or
 * newFlightSegmentsRequestFactory() call constructs a new one, and create() returns a single
 * shared factory.
 */
package com.quavalor.seatmap.v4.flightsegments;

import dagger.internal.Factory;

public final class FlightSegmentsRequestFactory_Factory
    implements Factory<FlightSegmentsRequestFactory> {
  /**
   * Stateless, so one instance is reused by every create() call.
   */
  private static final FlightSegmentsRequestFactory_Factory INSTANCE =
      new FlightSegmentsRequestFactory_Factory();

  @Override
  public FlightSegmentsRequestFactory get() {
    return provideInstance();
  }

  public static FlightSegmentsRequestFactory provideInstance() {
    return new FlightSegmentsRequestFactory();
  }

  public static FlightSegmentsRequestFactory_Factory create() {
    return INSTANCE;
  }

  public static FlightSegmentsRequestFactory newFlightSegmentsRequestFactory() {
    return new FlightSegmentsRequestFactory();
  }
}
