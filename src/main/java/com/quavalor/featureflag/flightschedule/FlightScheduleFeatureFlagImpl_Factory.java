/*
 * Builds FlightScheduleFeatureFlagImpl under Dagger's Factory contract. Each get call pulls a
 * FeatureFlagConfigProvider from the held Provider and returns a fresh instance, since this class
 * does no caching.
 */
package com.quavalor.featureflag.flightschedule;

import com.quavalor.featureflag.FeatureFlagConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightScheduleFeatureFlagImpl_Factory implements Factory<FlightScheduleFeatureFlagImpl> {
  private final Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  public FlightScheduleFeatureFlagImpl_Factory(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    this.featureFlagConfigProvider = featureFlagConfigProvider;
  }

  @Override
  public FlightScheduleFeatureFlagImpl get() {
    return provideInstance(featureFlagConfigProvider);
  }

  /**
   * Resolves the config provider and then constructs the instance, in that order, because the
   * constructor needs the resolved object.
   */
  public static FlightScheduleFeatureFlagImpl provideInstance(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    return new FlightScheduleFeatureFlagImpl(featureFlagConfigProvider.get());
  }

  public static FlightScheduleFeatureFlagImpl_Factory create(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    return new FlightScheduleFeatureFlagImpl_Factory(featureFlagConfigProvider);
  }

  /**
   * Builds an instance straight from an existing config provider and skips the Provider step.
   */
  public static FlightScheduleFeatureFlagImpl newFlightScheduleFeatureFlagImpl(
      FeatureFlagConfigProvider featureFlagConfigProvider) {
    return new FlightScheduleFeatureFlagImpl(featureFlagConfigProvider);
  }
}
