/*
 * Builds OnboardingHelper instances for Dagger from three providers: a feature flag, the
 * onboarding store and build info. get pulls a value from each provider on every call and passes
 * them, in constructor order, to newInstance. create only wraps the providers, and newInstance
 * constructs a helper from dependencies that are already resolved. Nothing is cached here, so each
 * get call yields a new helper.
 */
package com.quavalor.onboarding;

import com.quavalor.common.BuildInfoProvider;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingHelper_Factory implements Factory<OnboardingHelper> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<OnboardingStore> onboardingStoreProvider;

  private final Provider<BuildInfoProvider> buildInfoProvider;

  public OnboardingHelper_Factory(Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<OnboardingStore> onboardingStoreProvider,
      Provider<BuildInfoProvider> buildInfoProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.onboardingStoreProvider = onboardingStoreProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public OnboardingHelper get() {
    // Providers are called in the same order as the constructor's parameters; whether each
    // provider returns a shared or a new object depends on how it is bound.
    return newInstance(appFeatureFlagProvider.get(), onboardingStoreProvider.get(), buildInfoProvider.get());
  }

  public static OnboardingHelper_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<OnboardingStore> onboardingStoreProvider,
      Provider<BuildInfoProvider> buildInfoProvider) {
    return new OnboardingHelper_Factory(appFeatureFlagProvider, onboardingStoreProvider, buildInfoProvider);
  }

  public static OnboardingHelper newInstance(AppFeatureFlag appFeatureFlag,
      OnboardingStore onboardingStore, BuildInfoProvider buildInfoProvider) {
    return new OnboardingHelper(appFeatureFlag, onboardingStore, buildInfoProvider);
  }
}
