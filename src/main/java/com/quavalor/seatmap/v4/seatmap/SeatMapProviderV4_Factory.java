/*
 * Builds SeatMapProviderV4 instances for Dagger from seven javax.inject Providers, one for each
 * constructor argument. create (or the constructor) only stores the providers. Each get call hands
 * them to provideInstance, which calls get on every provider in constructor order and passes the
 * results to the SeatMapProviderV4 constructor. newSeatMapProviderV4 skips the providers and takes
 * dependencies that are already resolved. Nothing is cached here, so whether repeated get calls
 * share dependencies depends only on what each Provider returns.
 */
package com.quavalor.seatmap.v4.seatmap;

import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapProviderV4_Factory implements Factory<SeatMapProviderV4> {
  /**
   * The seven provider fields are set once in the constructor and never reassigned, and their
   * order mirrors the parameters of the SeatMapProviderV4 constructor.
   */
  private final Provider<FlightSegmentsSession> flightSegmentsSessionProvider;

  private final Provider<SeatMapDataFactoryV4> seatMapDataFactoryV4Provider;

  private final Provider<SeatMapHelperV4> seatMapHelperV4Provider;

  private final Provider<SeatMapCacheProviderV4> seatMapCacheProviderV4Provider;

  private final Provider<SeatMapPassengerCacheProvider> passengerCacheProvider;

  private final Provider<SeatMapMisMatchPnrHelper> seatMapMisMatchPnrHelperProvider;

  private final Provider<SeatMapServiceProviderV4> seatMapServiceProviderV4Provider;

  public SeatMapProviderV4_Factory(
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider,
      Provider<SeatMapDataFactoryV4> seatMapDataFactoryV4Provider,
      Provider<SeatMapHelperV4> seatMapHelperV4Provider,
      Provider<SeatMapCacheProviderV4> seatMapCacheProviderV4Provider,
      Provider<SeatMapPassengerCacheProvider> passengerCacheProvider,
      Provider<SeatMapMisMatchPnrHelper> seatMapMisMatchPnrHelperProvider,
      Provider<SeatMapServiceProviderV4> seatMapServiceProviderV4Provider) {
    this.flightSegmentsSessionProvider = flightSegmentsSessionProvider;
    this.seatMapDataFactoryV4Provider = seatMapDataFactoryV4Provider;
    this.seatMapHelperV4Provider = seatMapHelperV4Provider;
    this.seatMapCacheProviderV4Provider = seatMapCacheProviderV4Provider;
    this.passengerCacheProvider = passengerCacheProvider;
    this.seatMapMisMatchPnrHelperProvider = seatMapMisMatchPnrHelperProvider;
    this.seatMapServiceProviderV4Provider = seatMapServiceProviderV4Provider;
  }

  /**
   * Each call builds a new SeatMapProviderV4, so any single-instance scoping has to come from
   * whatever Provider wraps this factory.
   */
  @Override
  public SeatMapProviderV4 get() {
    return provideInstance(
        flightSegmentsSessionProvider,
        seatMapDataFactoryV4Provider,
        seatMapHelperV4Provider,
        seatMapCacheProviderV4Provider,
        passengerCacheProvider,
        seatMapMisMatchPnrHelperProvider,
        seatMapServiceProviderV4Provider);
  }

  /**
   * Static, so a component can build the object from its own providers without holding this
   * factory; providers are resolved left to right, so one that throws stops construction before
   * the later ones are asked.
   */
  public static SeatMapProviderV4 provideInstance(
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider,
      Provider<SeatMapDataFactoryV4> seatMapDataFactoryV4Provider,
      Provider<SeatMapHelperV4> seatMapHelperV4Provider,
      Provider<SeatMapCacheProviderV4> seatMapCacheProviderV4Provider,
      Provider<SeatMapPassengerCacheProvider> passengerCacheProvider,
      Provider<SeatMapMisMatchPnrHelper> seatMapMisMatchPnrHelperProvider,
      Provider<SeatMapServiceProviderV4> seatMapServiceProviderV4Provider) {
    // All seven parameter types differ, so passing the arguments in the wrong order fails to
    // compile rather than silently wiring the wrong object.
    return new SeatMapProviderV4(
        flightSegmentsSessionProvider.get(),
        seatMapDataFactoryV4Provider.get(),
        seatMapHelperV4Provider.get(),
        seatMapCacheProviderV4Provider.get(),
        passengerCacheProvider.get(),
        seatMapMisMatchPnrHelperProvider.get(),
        seatMapServiceProviderV4Provider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public static SeatMapProviderV4_Factory create(
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider,
      Provider<SeatMapDataFactoryV4> seatMapDataFactoryV4Provider,
      Provider<SeatMapHelperV4> seatMapHelperV4Provider,
      Provider<SeatMapCacheProviderV4> seatMapCacheProviderV4Provider,
      Provider<SeatMapPassengerCacheProvider> passengerCacheProvider,
      Provider<SeatMapMisMatchPnrHelper> seatMapMisMatchPnrHelperProvider,
      Provider<SeatMapServiceProviderV4> seatMapServiceProviderV4Provider) {
    return new SeatMapProviderV4_Factory(
        flightSegmentsSessionProvider,
        seatMapDataFactoryV4Provider,
        seatMapHelperV4Provider,
        seatMapCacheProviderV4Provider,
        passengerCacheProvider,
        seatMapMisMatchPnrHelperProvider,
        seatMapServiceProviderV4Provider);
  }

  /**
   * Direct construction path for callers that already hold every dependency, with no Provider
   * lookup.
   */
  public static SeatMapProviderV4 newSeatMapProviderV4(
      FlightSegmentsSession flightSegmentsSession,
      SeatMapDataFactoryV4 seatMapDataFactoryV4,
      SeatMapHelperV4 seatMapHelperV4,
      SeatMapCacheProviderV4 seatMapCacheProviderV4,
      SeatMapPassengerCacheProvider passengerCacheProvider,
      SeatMapMisMatchPnrHelper seatMapMisMatchPnrHelper,
      SeatMapServiceProviderV4 seatMapServiceProviderV4) {
    return new SeatMapProviderV4(flightSegmentsSession, seatMapDataFactoryV4, seatMapHelperV4, seatMapCacheProviderV4, passengerCacheProvider, seatMapMisMatchPnrHelper, seatMapServiceProviderV4);
  }
}
