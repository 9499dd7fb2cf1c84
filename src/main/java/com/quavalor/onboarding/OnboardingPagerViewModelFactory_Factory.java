/*
 * Builds OnboardingPagerViewModelFactory instances for Dagger, each wrapping an
 * OnboardingItemFactory taken from the injected provider. get resolves that dependency and calls
 * newInstance on every call. create only wraps the provider, and newInstance lets callers pass an
 * item factory they already hold.
 */
package com.quavalor.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingPagerViewModelFactory_Factory implements Factory<OnboardingPagerViewModelFactory> {
  private final Provider<OnboardingItemFactory> onboardingItemFactoryProvider;

  public OnboardingPagerViewModelFactory_Factory(
      Provider<OnboardingItemFactory> onboardingItemFactoryProvider) {
    this.onboardingItemFactoryProvider = onboardingItemFactoryProvider;
  }

  @Override
  public OnboardingPagerViewModelFactory get() {
    // The provider is asked on each get, so whether pager factories share one item factory depends
    // on how OnboardingItemFactory is bound.
    return newInstance(onboardingItemFactoryProvider.get());
  }

  public static OnboardingPagerViewModelFactory_Factory create(
      Provider<OnboardingItemFactory> onboardingItemFactoryProvider) {
    return new OnboardingPagerViewModelFactory_Factory(onboardingItemFactoryProvider);
  }

  public static OnboardingPagerViewModelFactory newInstance(
      OnboardingItemFactory onboardingItemFactory) {
    return new OnboardingPagerViewModelFactory(onboardingItemFactory);
  }
}
