/*
 * Supplies FlightSegmentsConvert objects, which need no dependencies; get() and
 * newFlightSegmentsConvert() each build a fresh converter, while create() hands back one shared
 * factory.
 */
package com.quavalor.seatmap.v4.flightsegments;

import dagger.internal.Factory;

public final class FlightSegmentsConvert_Factory implements Factory<FlightSegmentsConvert> {
  /**
   * A single factory can serve every caller because it holds no state.
   */
  private static final FlightSegmentsConvert_Factory INSTANCE = new FlightSegmentsConvert_Factory();

  @Override
  public FlightSegmentsConvert get() {
    return provideInstance();
  }

  public static FlightSegmentsConvert provideInstance() {
    return new FlightSegmentsConvert();
  }

  public static FlightSegmentsConvert_Factory create() {
    return INSTANCE;
  }

  public static FlightSegmentsConvert newFlightSegmentsConvert() {
    return new FlightSegmentsConvert();
  }
}
