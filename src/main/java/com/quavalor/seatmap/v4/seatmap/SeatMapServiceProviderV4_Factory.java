/*
 * Supplies SeatMapServiceProviderV4 to Dagger from three Providers: a FlightSegmentsSession, an
 * MslSeatMapService and a SeatMapDetailRequestFactory. create stores the providers; get passes
 * them to provideInstance, which resolves each one per call and calls the constructor with them in
 * that order. Each get therefore yields a fresh SeatMapServiceProviderV4.
 * newSeatMapServiceProviderV4 builds one from objects that are already resolved.
 */
package com.quavalor.seatmap.v4.seatmap;

import com.quavalor.msl.seatmap.MslSeatMapService;
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapServiceProviderV4_Factory implements Factory<SeatMapServiceProviderV4> {
  private final Provider<FlightSegmentsSession> flightSegmentsSessionProvider;

  private final Provider<MslSeatMapService> mslSeatMapServiceProvider;

  private final Provider<SeatMapDetailRequestFactory> seatMapDetailRequestFactoryProvider;

  public SeatMapServiceProviderV4_Factory(
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider,
      Provider<MslSeatMapService> mslSeatMapServiceProvider,
      Provider<SeatMapDetailRequestFactory> seatMapDetailRequestFactoryProvider) {
    this.flightSegmentsSessionProvider = flightSegmentsSessionProvider;
    this.mslSeatMapServiceProvider = mslSeatMapServiceProvider;
    this.seatMapDetailRequestFactoryProvider = seatMapDetailRequestFactoryProvider;
  }

  @Override
  public SeatMapServiceProviderV4 get() {
    return provideInstance(
        flightSegmentsSessionProvider,
        mslSeatMapServiceProvider,
        seatMapDetailRequestFactoryProvider);
  }

  /**
   * Providers are asked in argument order, so if one throws, the providers after it are never
   * called and no instance is built.
   */
  public static SeatMapServiceProviderV4 provideInstance(
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider,
      Provider<MslSeatMapService> mslSeatMapServiceProvider,
      Provider<SeatMapDetailRequestFactory> seatMapDetailRequestFactoryProvider) {
    return new SeatMapServiceProviderV4(
        flightSegmentsSessionProvider.get(),
        mslSeatMapServiceProvider.get(),
        seatMapDetailRequestFactoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get.
   */
  public static SeatMapServiceProviderV4_Factory create(
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider,
      Provider<MslSeatMapService> mslSeatMapServiceProvider,
      Provider<SeatMapDetailRequestFactory> seatMapDetailRequestFactoryProvider) {
    return new SeatMapServiceProviderV4_Factory(flightSegmentsSessionProvider, mslSeatMapServiceProvider, seatMapDetailRequestFactoryProvider);
  }

  public static SeatMapServiceProviderV4 newSeatMapServiceProviderV4(
      FlightSegmentsSession flightSegmentsSession, MslSeatMapService mslSeatMapService,
      SeatMapDetailRequestFactory seatMapDetailRequestFactory) {
    return new SeatMapServiceProviderV4(flightSegmentsSession, mslSeatMapService, seatMapDetailRequestFactory);
  }
}
