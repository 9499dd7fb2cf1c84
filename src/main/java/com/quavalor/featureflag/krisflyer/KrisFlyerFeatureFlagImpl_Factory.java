/*
 * Supplies KrisFlyerFeatureFlagImpl instances for Dagger. get() asks the stored Provider for a
 * FeatureFlagConfigProvider and constructs a new impl each call, so each result takes its own
 * FeatureFlag snapshot. create wraps a provider in a factory, and newKrisFlyerFeatureFlagImpl
 * builds directly from a given config provider.
 */
package com.quavalor.featureflag.krisflyer;

import com.quavalor.featureflag.FeatureFlagConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisFlyerFeatureFlagImpl_Factory implements Factory<KrisFlyerFeatureFlagImpl> {
  private final Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  public KrisFlyerFeatureFlagImpl_Factory(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    this.featureFlagConfigProvider = featureFlagConfigProvider;
  }

  @Override
  public KrisFlyerFeatureFlagImpl get() {
    return provideInstance(featureFlagConfigProvider);
  }

  public static KrisFlyerFeatureFlagImpl provideInstance(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    return new KrisFlyerFeatureFlagImpl(featureFlagConfigProvider.get());
  }

  public static KrisFlyerFeatureFlagImpl_Factory create(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    return new KrisFlyerFeatureFlagImpl_Factory(featureFlagConfigProvider);
  }

  public static KrisFlyerFeatureFlagImpl newKrisFlyerFeatureFlagImpl(
      FeatureFlagConfigProvider featureFlagConfigProvider) {
    return new KrisFlyerFeatureFlagImpl(featureFlagConfigProvider);
  }
}
