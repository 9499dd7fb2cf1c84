/*
 * Builds FlightSegmentsHelper objects from a BookingFeatureFlag and a FlightSegmentsSession. The
 * factory keeps the two providers, and on each get() it asks both for a value and passes them to
 * the helper's constructor, so every call makes a new helper. newFlightSegmentsHelper skips the
 * providers for callers that already hold both dependencies.
 */
package com.quavalor.seatmap.v4.flightsegments;

import com.quavalor.featureflag.booking.BookingFeatureFlag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightSegmentsHelper_Factory implements Factory<FlightSegmentsHelper> {
  private final Provider<BookingFeatureFlag> bookingFeatureFlagProvider;

  private final Provider<FlightSegmentsSession> flightSegmentsSessionProvider;

  public FlightSegmentsHelper_Factory(
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider) {
    this.bookingFeatureFlagProvider = bookingFeatureFlagProvider;
    this.flightSegmentsSessionProvider = flightSegmentsSessionProvider;
  }

  @Override
  public FlightSegmentsHelper get() {
    return provideInstance(bookingFeatureFlagProvider, flightSegmentsSessionProvider);
  }

  public static FlightSegmentsHelper provideInstance(
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider) {
    // Arguments are evaluated left to right, so the feature flag provider is queried before the
    // session provider. A null provider throws NullPointerException here rather than when the
    // factory is constructed.
    return new FlightSegmentsHelper(
        bookingFeatureFlagProvider.get(), flightSegmentsSessionProvider.get());
  }

  public static FlightSegmentsHelper_Factory create(
      Provider<BookingFeatureFlag> bookingFeatureFlagProvider,
      Provider<FlightSegmentsSession> flightSegmentsSessionProvider) {
    return new FlightSegmentsHelper_Factory(
        bookingFeatureFlagProvider, flightSegmentsSessionProvider);
  }

  public static FlightSegmentsHelper newFlightSegmentsHelper(
      BookingFeatureFlag bookingFeatureFlag, FlightSegmentsSession flightSegmentsSession) {
    return new FlightSegmentsHelper(bookingFeatureFlag, flightSegmentsSession);
  }
}
