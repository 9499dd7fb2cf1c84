/*
 * A Dagger Factory that builds a new BookingFeatureFlagImpl on each get call from the held
 * Provider of FeatureFlagConfigProvider. create wraps that Provider. The static methods build
 * directly, from a Provider or from a ready instance.
 */
package com.quavalor.featureflag.booking;

import com.quavalor.featureflag.FeatureFlagConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingFeatureFlagImpl_Factory implements Factory<BookingFeatureFlagImpl> {
  private final Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  public BookingFeatureFlagImpl_Factory(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    this.featureFlagConfigProvider = featureFlagConfigProvider;
  }

  @Override
  public BookingFeatureFlagImpl get() {
    return provideInstance(featureFlagConfigProvider);
  }

  public static BookingFeatureFlagImpl provideInstance(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    // The Provider is resolved on every build, so whatever instance it returns at that moment is
    // passed to the constructor.
    return new BookingFeatureFlagImpl(featureFlagConfigProvider.get());
  }

  public static BookingFeatureFlagImpl_Factory create(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    return new BookingFeatureFlagImpl_Factory(featureFlagConfigProvider);
  }

  /**
   * A static path for callers that already hold a FeatureFlagConfigProvider and need no Provider.
   */
  public static BookingFeatureFlagImpl newBookingFeatureFlagImpl(
      FeatureFlagConfigProvider featureFlagConfigProvider) {
    return new BookingFeatureFlagImpl(featureFlagConfigProvider);
  }
}
