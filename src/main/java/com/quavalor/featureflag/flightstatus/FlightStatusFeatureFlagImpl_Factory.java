/*
 * Builds FlightStatusFeatureFlagImpl under Dagger's Factory contract. Each get call pulls a
 * FeatureFlagConfigProvider from the held Provider and returns a fresh instance, since this class
 * does no caching.
 */
package com.quavalor.featureflag.flightstatus;

import com.quavalor.featureflag.FeatureFlagConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightStatusFeatureFlagImpl_Factory implements Factory<FlightStatusFeatureFlagImpl> {
  private final Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  public FlightStatusFeatureFlagImpl_Factory(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    this.featureFlagConfigProvider = featureFlagConfigProvider;
  }

  @Override
  public FlightStatusFeatureFlagImpl get() {
    return provideInstance(featureFlagConfigProvider);
  }

  /**
   * Resolves the config provider first, because the constructor needs the resolved object to fetch
   * its FeatureFlag.
   */
  public static FlightStatusFeatureFlagImpl provideInstance(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    return new FlightStatusFeatureFlagImpl(featureFlagConfigProvider.get());
  }

  public static FlightStatusFeatureFlagImpl_Factory create(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    return new FlightStatusFeatureFlagImpl_Factory(featureFlagConfigProvider);
  }

  /**
   * Builds an instance straight from an existing config provider and skips the Provider step.
   */
  public static FlightStatusFeatureFlagImpl newFlightStatusFeatureFlagImpl(
      FeatureFlagConfigProvider featureFlagConfigProvider) {
    return new FlightStatusFeatureFlagImpl(featureFlagConfigProvider);
  }
}
