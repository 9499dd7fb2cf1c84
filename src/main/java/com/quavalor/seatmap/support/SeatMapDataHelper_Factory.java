/*
 * Dagger Factory for SeatMapDataHelper: get() builds a new helper on each call by pulling one
 * instance from each stored Provider. create wraps the providers, while newSeatMapDataHelper takes
 * ready instances. Sitting in the same package lets it call the helper's package-private
 * constructor.
 */
package com.quavalor.seatmap.support;

import com.quavalor.seatmap.SeatMapDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapDataHelper_Factory implements Factory<SeatMapDataHelper> {
  private final Provider<SeatMapDataProvider> seatMapDataProvider;

  private final Provider<SeatPassengerTransformer> seatPassengerTransformerProvider;

  public SeatMapDataHelper_Factory(Provider<SeatMapDataProvider> seatMapDataProvider,
      Provider<SeatPassengerTransformer> seatPassengerTransformerProvider) {
    this.seatMapDataProvider = seatMapDataProvider;
    this.seatPassengerTransformerProvider = seatPassengerTransformerProvider;
  }

  @Override
  public SeatMapDataHelper get() {
    return provideInstance(seatMapDataProvider, seatPassengerTransformerProvider);
  }

  public static SeatMapDataHelper provideInstance(
      Provider<SeatMapDataProvider> seatMapDataProvider,
      Provider<SeatPassengerTransformer> seatPassengerTransformerProvider) {
    // Both providers are asked for an instance each time this runs, so whatever scoping they apply
    // decides whether helpers share their dependencies.
    return new SeatMapDataHelper(seatMapDataProvider.get(), seatPassengerTransformerProvider.get());
  }

  public static SeatMapDataHelper_Factory create(
      Provider<SeatMapDataProvider> seatMapDataProvider,
      Provider<SeatPassengerTransformer> seatPassengerTransformerProvider) {
    return new SeatMapDataHelper_Factory(seatMapDataProvider, seatPassengerTransformerProvider);
  }

  public static SeatMapDataHelper newSeatMapDataHelper(SeatMapDataProvider seatMapDataProvider,
      SeatPassengerTransformer seatPassengerTransformer) {
    return new SeatMapDataHelper(seatMapDataProvider, seatPassengerTransformer);
  }
}
