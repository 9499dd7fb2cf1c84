/*
 * A Dagger Factory that builds a new FlightSearchFeatureFlagImpl on each get call. It draws a
 * FeatureFlagConfigProvider from the held Provider each time. create wraps that Provider, and the
 * static methods build without a factory instance.
 */
package com.quavalor.featureflag.booking;

import com.quavalor.featureflag.FeatureFlagConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightSearchFeatureFlagImpl_Factory
    implements Factory<FlightSearchFeatureFlagImpl> {
  private final Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  public FlightSearchFeatureFlagImpl_Factory(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    this.featureFlagConfigProvider = featureFlagConfigProvider;
  }

  @Override
  public FlightSearchFeatureFlagImpl get() {
    // Nothing is cached, so each call returns a distinct FlightSearchFeatureFlagImpl.
    return provideInstance(featureFlagConfigProvider);
  }

  public static FlightSearchFeatureFlagImpl provideInstance(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    return new FlightSearchFeatureFlagImpl(featureFlagConfigProvider.get());
  }

  public static FlightSearchFeatureFlagImpl_Factory create(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    // Returns a fresh factory on every call; the Provider passed in is stored as is.
    return new FlightSearchFeatureFlagImpl_Factory(featureFlagConfigProvider);
  }

  public static FlightSearchFeatureFlagImpl newFlightSearchFeatureFlagImpl(
      FeatureFlagConfigProvider featureFlagConfigProvider) {
    // Skips the Provider and passes the given instance straight to the constructor.
    return new FlightSearchFeatureFlagImpl(featureFlagConfigProvider);
  }
}
