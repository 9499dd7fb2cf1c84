/*
 * A Dagger Factory for FeatureFlagConfigProvider. It has no dependencies, so create hands every
 * caller the one shared INSTANCE.
 */
package com.quavalor.featureflag;

import dagger.internal.Factory;

public final class FeatureFlagConfigProvider_Factory implements Factory<FeatureFlagConfigProvider> {
  private static final FeatureFlagConfigProvider_Factory INSTANCE =
      new FeatureFlagConfigProvider_Factory();

  public FeatureFlagConfigProvider_Factory() {  }

  @Override
  public FeatureFlagConfigProvider get() {
    // The shared INSTANCE is only the factory. Each get call still constructs a fresh
    // FeatureFlagConfigProvider, so two calls yield two separate providers.
    return provideInstance();
  }

  public static FeatureFlagConfigProvider provideInstance() {
    return new FeatureFlagConfigProvider();
  }

  public static FeatureFlagConfigProvider_Factory create() {
    return INSTANCE;
  }

  public static FeatureFlagConfigProvider newFeatureFlagConfigProvider() {
    return new FeatureFlagConfigProvider();
  }
}
