/*
 * Builds SeatMapCacheProviderV4 objects from a SeatMapDataProvider and a FlightSegmentsSession.
 * Each get() asks the data provider first and the session provider second, then constructs a new
 * cache provider with both values.
 */
package com.quavalor.seatmap.v4.seatmap;

import com.quavalor.seatmap.SeatMapDataProvider;
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapCacheProviderV4_Factory implements Factory<SeatMapCacheProviderV4> {
  private final Provider<SeatMapDataProvider> seatMapDataProvider;

  private final Provider<FlightSegmentsSession> flightSegmentsSessionProvider;

  public SeatMapCacheProviderV4_Factory(
      Provider<SeatMapDataProvider> seatMapDataProvider,
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider) {
    this.seatMapDataProvider = seatMapDataProvider;
    this.flightSegmentsSessionProvider = flightSegmentsSessionProvider;
  }

  @Override
  public SeatMapCacheProviderV4 get() {
    return provideInstance(seatMapDataProvider, flightSegmentsSessionProvider);
  }

  public static SeatMapCacheProviderV4 provideInstance(
      Provider<SeatMapDataProvider> seatMapDataProvider,
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider) {
    // Arguments are resolved left to right. If the session provider returns a new session each
    // time, this cache provider does not see the session held by other objects.
    return new SeatMapCacheProviderV4(
        seatMapDataProvider.get(), flightSegmentsSessionProvider.get());
  }

  public static SeatMapCacheProviderV4_Factory create(
      Provider<SeatMapDataProvider> seatMapDataProvider,
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider) {
    return new SeatMapCacheProviderV4_Factory(
        seatMapDataProvider, flightSegmentsSessionProvider);
  }

  /**
   * Skips provider lookup; the caller supplies the data provider and the session directly.
   */
  public static SeatMapCacheProviderV4 newSeatMapCacheProviderV4(
      SeatMapDataProvider seatMapDataProvider,
      FlightSegmentsSession flightSegmentsSession) {
    return new SeatMapCacheProviderV4(seatMapDataProvider, flightSegmentsSession);
  }
}
