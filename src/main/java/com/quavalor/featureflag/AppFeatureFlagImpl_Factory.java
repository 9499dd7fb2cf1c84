/*
 * A Dagger Factory that builds a new AppFeatureFlagImpl on each get call, drawing a
 * FeatureFlagConfigProvider from the held Provider for every build. create wraps a Provider for
 * use by the component. The static provideInstance and newAppFeatureFlagImpl build directly, from
 * a Provider or from a ready instance.
 */
package com.quavalor.featureflag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFeatureFlagImpl_Factory implements Factory<AppFeatureFlagImpl> {
  private final Provider<FeatureFlagConfigProvider> featureFlagConfigProvider;

  public AppFeatureFlagImpl_Factory(Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    this.featureFlagConfigProvider = featureFlagConfigProvider;
  }

  @Override
  public AppFeatureFlagImpl get() {
    // Nothing is cached here, so every call builds a distinct AppFeatureFlagImpl.
    return provideInstance(featureFlagConfigProvider);
  }

  public static AppFeatureFlagImpl provideInstance(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    return new AppFeatureFlagImpl(featureFlagConfigProvider.get());
  }

  public static AppFeatureFlagImpl_Factory create(
      Provider<FeatureFlagConfigProvider> featureFlagConfigProvider) {
    return new AppFeatureFlagImpl_Factory(featureFlagConfigProvider);
  }

  public static AppFeatureFlagImpl newAppFeatureFlagImpl(
      FeatureFlagConfigProvider featureFlagConfigProvider) {
    return new AppFeatureFlagImpl(featureFlagConfigProvider);
  }
}
