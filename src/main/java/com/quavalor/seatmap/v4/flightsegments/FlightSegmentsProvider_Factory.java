/*
 * Assembles a FlightSegmentsProvider from five collaborators: the seat map service, a request
 * factory, the flight segments helper, a session and a converter. The constructor only stores the
 * five providers, and nothing is resolved until get() runs. get() forwards them to
 * provideInstance, which calls each provider once and hands the results to the
 * FlightSegmentsProvider constructor, so every get() yields a new FlightSegmentsProvider. Whether
 * it shares a FlightSegmentsSession with the helper it receives depends on what the session
 * provider returns, not on this class.
 */
package com.quavalor.seatmap.v4.flightsegments;

import com.quavalor.msl.seatmap.MslSeatMapService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightSegmentsProvider_Factory implements Factory<FlightSegmentsProvider> {
  private final Provider<MslSeatMapService> mslSeatMapServiceProvider;

  private final Provider<FlightSegmentsRequestFactory> flightSegmentsRequestFactoryProvider;

  private final Provider<FlightSegmentsHelper> flightSegmentsHelperProvider;

  private final Provider<FlightSegmentsSession> flightSegmentsSessionProvider;

  private final Provider<FlightSegmentsConvert> flightSegmentsConvertProvider;

  /**
   * Providers are stored without checks; a null one fails with NullPointerException only when
   * get() tries to use it.
   */
  public FlightSegmentsProvider_Factory(
      Provider<MslSeatMapService> mslSeatMapServiceProvider,
      Provider<FlightSegmentsRequestFactory> flightSegmentsRequestFactoryProvider,
      Provider<FlightSegmentsHelper> flightSegmentsHelperProvider,
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider,
      Provider<FlightSegmentsConvert> flightSegmentsConvertProvider) {
    this.mslSeatMapServiceProvider = mslSeatMapServiceProvider;
    this.flightSegmentsRequestFactoryProvider = flightSegmentsRequestFactoryProvider;
    this.flightSegmentsHelperProvider = flightSegmentsHelperProvider;
    this.flightSegmentsSessionProvider = flightSegmentsSessionProvider;
    this.flightSegmentsConvertProvider = flightSegmentsConvertProvider;
  }

  @Override
  public FlightSegmentsProvider get() {
    return provideInstance(
        mslSeatMapServiceProvider,
        flightSegmentsRequestFactoryProvider,
        flightSegmentsHelperProvider,
        flightSegmentsSessionProvider,
        flightSegmentsConvertProvider);
  }

  public static FlightSegmentsProvider provideInstance(
      Provider<MslSeatMapService> mslSeatMapServiceProvider,
      Provider<FlightSegmentsRequestFactory> flightSegmentsRequestFactoryProvider,
      Provider<FlightSegmentsHelper> flightSegmentsHelperProvider,
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider,
      Provider<FlightSegmentsConvert> flightSegmentsConvertProvider) {
    // Providers are queried in parameter order, service first and converter last. If any get()
    // throws, the later providers are not asked and no instance is built.
    return new FlightSegmentsProvider(
        mslSeatMapServiceProvider.get(),
        flightSegmentsRequestFactoryProvider.get(),
        flightSegmentsHelperProvider.get(),
        flightSegmentsSessionProvider.get(),
        flightSegmentsConvertProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free factories in this package,
   * which reuse one instance.
   */
  public static FlightSegmentsProvider_Factory create(
      Provider<MslSeatMapService> mslSeatMapServiceProvider,
      Provider<FlightSegmentsRequestFactory> flightSegmentsRequestFactoryProvider,
      Provider<FlightSegmentsHelper> flightSegmentsHelperProvider,
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider,
      Provider<FlightSegmentsConvert> flightSegmentsConvertProvider) {
    return new FlightSegmentsProvider_Factory(
        mslSeatMapServiceProvider,
        flightSegmentsRequestFactoryProvider,
        flightSegmentsHelperProvider,
        flightSegmentsSessionProvider,
        flightSegmentsConvertProvider);
  }

  /**
   * Takes collaborators that are already built, so no provider is consulted and the caller decides
   * which instances are shared.
   */
  public static FlightSegmentsProvider newFlightSegmentsProvider(
      MslSeatMapService mslSeatMapService,
      FlightSegmentsRequestFactory flightSegmentsRequestFactory,
      FlightSegmentsHelper flightSegmentsHelper,
      FlightSegmentsSession flightSegmentsSession,
      FlightSegmentsConvert flightSegmentsConvert) {
    return new FlightSegmentsProvider(
        mslSeatMapService,
        flightSegmentsRequestFactory,
        flightSegmentsHelper,
        flightSegmentsSession,
        flightSegmentsConvert);
  }
}
