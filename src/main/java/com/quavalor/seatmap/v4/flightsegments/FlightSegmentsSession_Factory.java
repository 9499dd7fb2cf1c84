/*
 * Supplies FlightSegmentsSession objects, which have no dependencies, and create() returns one
 * shared factory.
 */
package com.quavalor.seatmap.v4.flightsegments;

import dagger.internal.Factory;

public final class FlightSegmentsSession_Factory implements Factory<FlightSegmentsSession> {
  private static final FlightSegmentsSession_Factory INSTANCE =
      new FlightSegmentsSession_Factory();

  @Override
  public FlightSegmentsSession get() {
    // Builds a new session on every call, so any sharing of one session among the helpers,
    // providers and request factories that take it has to come from whatever provider is wired in
    // place of or around this factory.
    return provideInstance();
  }

  public static FlightSegmentsSession provideInstance() {
    return new FlightSegmentsSession();
  }

  public static FlightSegmentsSession_Factory create() {
    return INSTANCE;
  }

  public static FlightSegmentsSession newFlightSegmentsSession() {
    return new FlightSegmentsSession();
  }
}
