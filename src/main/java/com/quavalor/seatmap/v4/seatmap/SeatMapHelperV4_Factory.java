/*
 * Builds SeatMapHelperV4 objects from five collaborators: a FlightSegmentsSession, the version-4
 * cache provider, a SeatMapDataProvider, the optimization helper and a SeatMapDataHelper. The
 * factory stores the five providers, and on each get() it resolves them in that order and
 * constructs a new helper. Resolving the cache provider through SeatMapCacheProviderV4_Factory
 * asks the data and session providers again, so the helper can end up holding two separate session
 * or data provider references unless those providers return the same object each time.
 */
package com.quavalor.seatmap.v4.seatmap;

import com.quavalor.seatmap.SeatMapDataProvider;
import com.quavalor.seatmap.support.SeatMapDataHelper;
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapHelperV4_Factory implements Factory<SeatMapHelperV4> {
  private final Provider<FlightSegmentsSession> flightSegmentsSessionProvider;

  private final Provider<SeatMapCacheProviderV4> seatMapCacheProviderV4Provider;

  private final Provider<SeatMapDataProvider> seatMapDataProvider;

  private final Provider<SeatMapOptimizationHelper> seatMapOptimizationHelperProvider;

  private final Provider<SeatMapDataHelper> seatMapDataHelperProvider;

  /**
   * Providers are stored as given; none is called until get().
   */
  public SeatMapHelperV4_Factory(
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider,
      Provider<SeatMapCacheProviderV4> seatMapCacheProviderV4Provider,
      Provider<SeatMapDataProvider> seatMapDataProvider,
      Provider<SeatMapOptimizationHelper> seatMapOptimizationHelperProvider,
      Provider<SeatMapDataHelper> seatMapDataHelperProvider) {
    this.flightSegmentsSessionProvider = flightSegmentsSessionProvider;
    this.seatMapCacheProviderV4Provider = seatMapCacheProviderV4Provider;
    this.seatMapDataProvider = seatMapDataProvider;
    this.seatMapOptimizationHelperProvider = seatMapOptimizationHelperProvider;
    this.seatMapDataHelperProvider = seatMapDataHelperProvider;
  }

  @Override
  public SeatMapHelperV4 get() {
    return provideInstance(
        flightSegmentsSessionProvider,
        seatMapCacheProviderV4Provider,
        seatMapDataProvider,
        seatMapOptimizationHelperProvider,
        seatMapDataHelperProvider);
  }

  public static SeatMapHelperV4 provideInstance(
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider,
      Provider<SeatMapCacheProviderV4> seatMapCacheProviderV4Provider,
      Provider<SeatMapDataProvider> seatMapDataProvider,
      Provider<SeatMapOptimizationHelper> seatMapOptimizationHelperProvider,
      Provider<SeatMapDataHelper> seatMapDataHelperProvider) {
    // Calls each provider once, session first and data helper last. A provider that throws stops
    // construction, and the providers after it are not called.
    return new SeatMapHelperV4(
        flightSegmentsSessionProvider.get(),
        seatMapCacheProviderV4Provider.get(),
        seatMapDataProvider.get(),
        seatMapOptimizationHelperProvider.get(),
        seatMapDataHelperProvider.get());
  }

  /**
   * Each call returns a new factory bound to the given providers; nothing is cached.
   */
  public static SeatMapHelperV4_Factory create(
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider,
      Provider<SeatMapCacheProviderV4> seatMapCacheProviderV4Provider,
      Provider<SeatMapDataProvider> seatMapDataProvider,
      Provider<SeatMapOptimizationHelper> seatMapOptimizationHelperProvider,
      Provider<SeatMapDataHelper> seatMapDataHelperProvider) {
    return new SeatMapHelperV4_Factory(
        flightSegmentsSessionProvider,
        seatMapCacheProviderV4Provider,
        seatMapDataProvider,
        seatMapOptimizationHelperProvider,
        seatMapDataHelperProvider);
  }

  /**
   * Takes ready instances, so no nested provider lookups run and the caller decides which session
   * and data provider are shared.
   */
  public static SeatMapHelperV4 newSeatMapHelperV4(
      FlightSegmentsSession flightSegmentsSession,
      SeatMapCacheProviderV4 seatMapCacheProviderV4,
      SeatMapDataProvider seatMapDataProvider,
      SeatMapOptimizationHelper seatMapOptimizationHelper,
      SeatMapDataHelper seatMapDataHelper) {
    return new SeatMapHelperV4(
        flightSegmentsSession,
        seatMapCacheProviderV4,
        seatMapDataProvider,
        seatMapOptimizationHelper,
        seatMapDataHelper);
  }
}
