/*
 * Builds SeatMapOptimizationHelper objects from a BookingFeatureFlag. Each get() resolves the flag
 * provider once and passes the result to a new helper's constructor.
 */
package com.quavalor.seatmap.v4.seatmap;

import com.quavalor.featureflag.booking.BookingFeatureFlag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatMapOptimizationHelper_Factory implements Factory<SeatMapOptimizationHelper> {
  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  public SeatMapOptimizationHelper_Factory(
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
  }

  @Override
  public SeatMapOptimizationHelper get() {
    return provideInstance(bookingFeatureFlagProvider);
  }

  public static SeatMapOptimizationHelper provideInstance(
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    // The flag object is obtained once, at construction. Anything the helper reads from it later
    // comes from that same object rather than from a new provider call.
    return new SeatMapOptimizationHelper(bookingFeatureFlagProvider.get());
  }

  public static SeatMapOptimizationHelper_Factory create(
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {
    return new SeatMapOptimizationHelper_Factory(bookingFeatureFlagProvider);
  }

  public static SeatMapOptimizationHelper newSeatMapOptimizationHelper(
      BookingFeatureFlag bookingFeatureFlag) {
    return new SeatMapOptimizationHelper(bookingFeatureFlag);
  }
}
