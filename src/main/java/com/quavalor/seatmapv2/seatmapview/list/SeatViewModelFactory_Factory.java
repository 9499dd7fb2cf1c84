/*
 * Builds a SeatViewModelFactory for Dagger's object graph by taking a RowSeatViewModelFactory and
 * a RowFacilityViewModelFactory from two providers and passing them to the constructor. Every get
 * call asks both providers again, so whether the row factories are shared between results depends
 * on how those providers are scoped.
 */
package com.quavalor.seatmapv2.seatmapview.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatViewModelFactory_Factory implements Factory<SeatViewModelFactory> {
  private final Provider<RowSeatViewModelFactory> seatViewModelFactoryProvider;

  private final Provider<RowFacilityViewModelFactory> facilityViewModelFactoryProvider;

  public SeatViewModelFactory_Factory(
      Provider<RowSeatViewModelFactory> seatViewModelFactoryProvider,
      Provider<RowFacilityViewModelFactory> facilityViewModelFactoryProvider) {
    this.seatViewModelFactoryProvider = seatViewModelFactoryProvider;
    this.facilityViewModelFactoryProvider = facilityViewModelFactoryProvider;
  }

  @Override
  public SeatViewModelFactory get() {
    // Java evaluates arguments left to right, so the seat provider is queried before the facility
    // provider, in the constructor's parameter order.
    return newInstance(seatViewModelFactoryProvider.get(), facilityViewModelFactoryProvider.get());
  }

  public static SeatViewModelFactory_Factory create(
      Provider<RowSeatViewModelFactory> seatViewModelFactoryProvider,
      Provider<RowFacilityViewModelFactory> facilityViewModelFactoryProvider) {
    return new SeatViewModelFactory_Factory(seatViewModelFactoryProvider, facilityViewModelFactoryProvider);
  }

  // Skips the providers entirely, for callers that already hold both row factories.
  public static SeatViewModelFactory newInstance(RowSeatViewModelFactory seatViewModelFactory,
      RowFacilityViewModelFactory facilityViewModelFactory) {
    return new SeatViewModelFactory(seatViewModelFactory, facilityViewModelFactory);
  }
}
