/*
 * Dagger Factory for FlightIdExtractor, which has no dependencies. get, getFlightIdExtractor and
 * both static creators each return a new extractor, so no instance is shared between calls.
 */
package com.quavalor.booking.passengerdetails;

import dagger.internal.Factory;

public final class FlightIdExtractorFactory implements Factory<FlightIdExtractor> {

  @Override
  public FlightIdExtractor get() {
    return getFlightIdExtractor();
  }
  private static final FlightIdExtractorFactory INSTANCE = new FlightIdExtractorFactory();

  public FlightIdExtractor getFlightIdExtractor() {
    return newInstance();
  }

  public static FlightIdExtractor newInstance() {
    return new FlightIdExtractor();
  }

  public static FlightIdExtractor newFlightIdExtractor() {
    return new FlightIdExtractor();
  }
}
