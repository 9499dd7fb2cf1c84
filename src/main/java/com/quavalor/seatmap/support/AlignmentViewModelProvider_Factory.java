/*
 * Supplies AlignmentViewModelProvider instances for dependency injection. Each get call takes a
 * SeatUtilities from the held provider and builds a new AlignmentViewModelProvider around it. The
 * static methods build one from a provider or from a ready SeatUtilities.
 */
package com.quavalor.seatmap.support;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlignmentViewModelProvider_Factory implements Factory<AlignmentViewModelProvider> {
  private final Provider<SeatUtilities> seatUtilitiesProvider;

  public AlignmentViewModelProvider_Factory(Provider<SeatUtilities> seatUtilitiesProvider) {
    this.seatUtilitiesProvider = seatUtilitiesProvider;
  }

  @Override
  public AlignmentViewModelProvider get() {
    return provideInstance(seatUtilitiesProvider);
  }

  public static AlignmentViewModelProvider provideInstance(
      Provider<SeatUtilities> seatUtilitiesProvider) {
    // The SeatUtilities provider is asked on every call, so whether instances are shared depends
    // on that provider's scope.
    return new AlignmentViewModelProvider(seatUtilitiesProvider.get());
  }

  public static AlignmentViewModelProvider_Factory create(
      Provider<SeatUtilities> seatUtilitiesProvider) {
    return new AlignmentViewModelProvider_Factory(seatUtilitiesProvider);
  }

  public static AlignmentViewModelProvider newAlignmentViewModelProvider(
      SeatUtilities seatUtilities) {
    return new AlignmentViewModelProvider(seatUtilities);
  }
}
