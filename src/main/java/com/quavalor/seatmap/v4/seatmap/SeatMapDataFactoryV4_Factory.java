/*
 * Builds SeatMapDataFactoryV4 objects whose only dependency is a FlightSegmentsSession; each get()
 * resolves the session provider once and constructs a new data factory around it.
 */
package com.quavalor.seatmap.v4.seatmap;

import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapDataFactoryV4_Factory implements Factory<SeatMapDataFactoryV4> {
  private final Provider<FlightSegmentsSession> flightSegmentsSessionProvider;

  public SeatMapDataFactoryV4_Factory(Provider<FlightSegmentsSession> flightSegmentsSessionProvider) {
    this.flightSegmentsSessionProvider = flightSegmentsSessionProvider;
  }

  @Override
  public SeatMapDataFactoryV4 get() {
    return provideInstance(flightSegmentsSessionProvider);
  }

  public static SeatMapDataFactoryV4 provideInstance(
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider) {
    // The session is fetched at construction time and handed to the constructor, so later changes
    // to what the provider would return do not reach this instance.
    return new SeatMapDataFactoryV4(flightSegmentsSessionProvider.get());
  }

  public static SeatMapDataFactoryV4_Factory create(
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider) {
    return new SeatMapDataFactoryV4_Factory(flightSegmentsSessionProvider);
  }

  public static SeatMapDataFactoryV4 newSeatMapDataFactoryV4(
      FlightSegmentsSession flightSegmentsSession) {
    return new SeatMapDataFactoryV4(flightSegmentsSession);
  }
}
