/*
 * Builds SeatMapDataProvider for dependency injection. It holds one provider per constructor
 * argument and resolves them only when an instance is requested, either through get or through the
 * static helpers.
 */
package com.quavalor.seatmap;

import com.quavalor.seatmap.support.SeatPassengerTransformer;
import com.quavalor.seatmap.support.SeatZoneTypeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Package-private constructor access works because this factory sits in the same package as
 * SeatMapDataProvider.
 */
public final class SeatMapDataProvider_Factory implements Factory<SeatMapDataProvider> {
  private final Provider<SeatPassengerTransformer> seatPassengerTransformerProvider;

  private final Provider<SeatZoneTypeHelper> seatZoneTypeHelperProvider;

  private final Provider<SeatSelectionSessionChecker> seatSelectionSessionCheckerProvider;

  public SeatMapDataProvider_Factory(
      Provider<SeatPassengerTransformer> seatPassengerTransformerProvider,
      Provider<SeatZoneTypeHelper> seatZoneTypeHelperProvider,
      Provider<SeatSelectionSessionChecker> seatSelectionSessionCheckerProvider) {
    this.seatPassengerTransformerProvider = seatPassengerTransformerProvider;
    this.seatZoneTypeHelperProvider = seatZoneTypeHelperProvider;
    this.seatSelectionSessionCheckerProvider = seatSelectionSessionCheckerProvider;
  }

  /**
   * Each call resolves the three providers again and constructs a new SeatMapDataProvider; keeping
   * a single instance is left to whoever holds this factory.
   */
  @Override
  public SeatMapDataProvider get() {
    return provideInstance(
        seatPassengerTransformerProvider,
        seatZoneTypeHelperProvider,
        seatSelectionSessionCheckerProvider);
  }

  /**
   * Argument order matches the SeatMapDataProvider constructor: transformer, zone type helper,
   * session checker.
   */
  public static SeatMapDataProvider provideInstance(
      Provider<SeatPassengerTransformer> seatPassengerTransformerProvider,
      Provider<SeatZoneTypeHelper> seatZoneTypeHelperProvider,
      Provider<SeatSelectionSessionChecker> seatSelectionSessionCheckerProvider) {
    return new SeatMapDataProvider(
        seatPassengerTransformerProvider.get(),
        seatZoneTypeHelperProvider.get(),
        seatSelectionSessionCheckerProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public static SeatMapDataProvider_Factory create(
      Provider<SeatPassengerTransformer> seatPassengerTransformerProvider,
      Provider<SeatZoneTypeHelper> seatZoneTypeHelperProvider,
      Provider<SeatSelectionSessionChecker> seatSelectionSessionCheckerProvider) {
    return new SeatMapDataProvider_Factory(
        seatPassengerTransformerProvider,
        seatZoneTypeHelperProvider,
        seatSelectionSessionCheckerProvider);
  }

  /**
   * Skips providers entirely and constructs from already resolved dependencies.
   */
  public static SeatMapDataProvider newSeatMapDataProvider(
      SeatPassengerTransformer seatPassengerTransformer,
      SeatZoneTypeHelper seatZoneTypeHelper,
      SeatSelectionSessionChecker seatSelectionSessionChecker) {
    return new SeatMapDataProvider(seatPassengerTransformer, seatZoneTypeHelper, seatSelectionSessionChecker);
  }
}
