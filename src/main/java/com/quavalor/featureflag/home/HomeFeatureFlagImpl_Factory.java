/*
 * Builds HomeFeatureFlagImpl under Dagger's Factory contract. Each get call resolves the config
 * provider through the held Provider and constructs a new instance.
 */
package com.quavalor.featureflag.home;

import com.quavalor.featureflag.FeatureFlagConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFeatureFlagImpl_Factory implements Factory<HomeFeatureFlagImpl> {
  private final Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  public HomeFeatureFlagImpl_Factory(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    this.featureFlagConfigProvider = featureFlagConfigProvider;
  }

  @Override
  public HomeFeatureFlagImpl get() {
    return provideInstance(featureFlagConfigProvider);
  }

  /**
   * Calls featureFlagConfigProvider.get() once per instance before construction, because the
   * constructor needs the resolved object.
   */
  public static HomeFeatureFlagImpl provideInstance(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    return new HomeFeatureFlagImpl(featureFlagConfigProvider.get());
  }

  public static HomeFeatureFlagImpl_Factory create(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    return new HomeFeatureFlagImpl_Factory(featureFlagConfigProvider);
  }

  /**
   * Builds an instance straight from an existing config provider and skips the Provider step.
   */
  public static HomeFeatureFlagImpl newHomeFeatureFlagImpl(
      FeatureFlagConfigProvider featureFlagConfigProvider) {
    return new HomeFeatureFlagImpl(featureFlagConfigProvider);
  }
}
