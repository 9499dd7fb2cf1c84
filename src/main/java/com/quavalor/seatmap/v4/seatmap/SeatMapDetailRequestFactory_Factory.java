/*
 * Builds SeatMapDetailRequestFactory objects that depend only on a FlightSegmentsSession; each
 * get() asks the session provider for one value and wraps it in a new request factory.
 */
package com.quavalor.seatmap.v4.seatmap;

import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapDetailRequestFactory_Factory
    implements Factory<SeatMapDetailRequestFactory> {
  private final Provider<FlightSegmentsSession> flightSegmentsSessionProvider;

  public SeatMapDetailRequestFactory_Factory(
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider) {
    this.flightSegmentsSessionProvider = flightSegmentsSessionProvider;
  }

  @Override
  public SeatMapDetailRequestFactory get() {
    return provideInstance(flightSegmentsSessionProvider);
  }

  public static SeatMapDetailRequestFactory provideInstance(
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider) {
    // The session provider is called on every get(), so two request factories share a session only
    // if that provider returns the same object both times.
    return new SeatMapDetailRequestFactory(flightSegmentsSessionProvider.get());
  }

  public static SeatMapDetailRequestFactory_Factory create(
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider) {
    return new SeatMapDetailRequestFactory_Factory(flightSegmentsSessionProvider);
  }

  public static SeatMapDetailRequestFactory newSeatMapDetailRequestFactory(
      FlightSegmentsSession flightSegmentsSession) {
    return new SeatMapDetailRequestFactory(flightSegmentsSession);
  }
}
