/*
 * Builds CheckInFeatureFlagImpl under Dagger's Factory contract. Each get call resolves the config
 * provider through the held Provider and constructs a new instance. The static helpers either
 * create the factory or build an instance directly.
 */
package com.quavalor.featureflag.checkin;

import com.quavalor.featureflag.FeatureFlagConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInFeatureFlagImpl_Factory implements Factory<CheckInFeatureFlagImpl> {
  private final Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  public CheckInFeatureFlagImpl_Factory(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    this.featureFlagConfigProvider = featureFlagConfigProvider;
  }

  @Override
  public CheckInFeatureFlagImpl get() {
    return provideInstance(featureFlagConfigProvider);
  }

  /**
   * Calls featureFlagConfigProvider.get() once per instance, so whether the same config provider
   * comes back each time depends on that Provider.
   */
  public static CheckInFeatureFlagImpl provideInstance(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    return new CheckInFeatureFlagImpl(featureFlagConfigProvider.get());
  }

  public static CheckInFeatureFlagImpl_Factory create(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    return new CheckInFeatureFlagImpl_Factory(featureFlagConfigProvider);
  }

  /**
   * Skips the Provider step for callers that already hold a FeatureFlagConfigProvider.
   */
  public static CheckInFeatureFlagImpl newCheckInFeatureFlagImpl(
      FeatureFlagConfigProvider featureFlagConfigProvider) {
    return new CheckInFeatureFlagImpl(featureFlagConfigProvider);
  }
}
