/*
 * Dagger factory that builds a ThalesIfeProvider from a feature flag and an Android Context, both
 * obtained through injected providers.
 */
package com.quavalor.krisworld.ife.panasonic;

import android.content.Context;

import com.quavalor.krisworld.feature_flag.KrisWorldFeatureFlag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesIfeProvider_Factory implements Factory<ThalesIfeProvider> {
  private final Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider;

  private final Provider<Context> contextProvider;

  public ThalesIfeProvider_Factory(
      Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider,
      Provider<Context> contextProvider) {
    this.krisWorldFeatureFlagProvider = krisWorldFeatureFlagProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThalesIfeProvider get() {
    // Each call pulls current values from both providers and constructs a new ThalesIfeProvider,
    // so nothing is cached here.
    return provideInstance(krisWorldFeatureFlagProvider, contextProvider);
  }

  public static ThalesIfeProvider provideInstance(
      Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider,
      Provider<Context> contextProvider) {
    return new ThalesIfeProvider(krisWorldFeatureFlagProvider.get(), contextProvider.get());
  }

  public static ThalesIfeProvider_Factory create(
      Provider<KrisWorldFeatureFlag> krisWorldFeatureFlagProvider,
      Provider<Context> contextProvider) {
    // Only stores the providers; neither is resolved until get() is called.
    return new ThalesIfeProvider_Factory(krisWorldFeatureFlagProvider, contextProvider);
  }

  /**
   * Direct constructor path for callers that already hold both dependencies, skipping the
   * providers.
   */
  public static ThalesIfeProvider newThalesIfeProvider(
      KrisWorldFeatureFlag krisWorldFeatureFlag, Context context) {
    return new ThalesIfeProvider(krisWorldFeatureFlag, context);
  }
}
