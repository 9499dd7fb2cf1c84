/*
 * Builds SeatMapMisMatchPnrHelper objects whose only dependency is a FlightSegmentsSession; each
 * get() resolves the session provider and constructs a new helper around the returned session.
 */
package com.quavalor.seatmap.v4.seatmap;

import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapMisMatchPnrHelper_Factory implements Factory<SeatMapMisMatchPnrHelper> {
  private final Provider<FlightSegmentsSession> flightSegmentsSessionProvider;

  public SeatMapMisMatchPnrHelper_Factory(
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider) {
    this.flightSegmentsSessionProvider = flightSegmentsSessionProvider;
  }

  @Override
  public SeatMapMisMatchPnrHelper get() {
    return provideInstance(flightSegmentsSessionProvider);
  }

  public static SeatMapMisMatchPnrHelper provideInstance(
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider) {
    // Whether this helper sees the same session as GetFirstSeatMap's other collaborators depends
    // entirely on what the session provider returns on each call.
    return new SeatMapMisMatchPnrHelper(flightSegmentsSessionProvider.get());
  }

  public static SeatMapMisMatchPnrHelper_Factory create(
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider) {
    return new SeatMapMisMatchPnrHelper_Factory(flightSegmentsSessionProvider);
  }

  public static SeatMapMisMatchPnrHelper newSeatMapMisMatchPnrHelper(
      FlightSegmentsSession flightSegmentsSession) {
    return new SeatMapMisMatchPnrHelper(flightSegmentsSession);
  }
}
