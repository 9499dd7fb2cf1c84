/*
 * Dagger Factory for SeatSelectionSessionChecker. It keeps the BookingFeatureFlag provider it is
 * given, and each get() returns a new checker built by provideInstance.
 */
package com.quavalor.seatmap;

import com.quavalor.featureflag.booking.BookingFeatureFlag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeatSelectionSessionChecker_Factory implements Factory<SeatSelectionSessionChecker> {
  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  public SeatSelectionSessionChecker_Factory(
    Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {  
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
  }

  @Override
  public SeatSelectionSessionChecker get() {  
    return provideInstance(bookingFeatureFlagProvider);
  }

  public static SeatSelectionSessionChecker provideInstance(
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {  
    return new SeatSelectionSessionChecker();
  }

  /**
   * Returns a new factory on every call, wrapping the given provider.
   */
  public static SeatSelectionSessionChecker_Factory create(
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider) {  
    return new SeatSelectionSessionChecker_Factory(bookingFeatureFlagProvider);
  }

  /**
   * Builds a checker directly, for callers that hold a flag value instead of a provider.
   */
  public static SeatSelectionSessionChecker newSeatSelectionSessionChecker(BookingFeatureFlag bookingFeatureFlag) {  
    return new SeatSelectionSessionChecker();
  }
}
