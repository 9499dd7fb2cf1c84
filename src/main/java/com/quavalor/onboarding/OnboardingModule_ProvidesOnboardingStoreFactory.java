/*
 * Supplies OnboardingStore by passing an OnboardingSharedPrefs from its provider to
 * OnboardingModule's static providesOnboardingStore. It mirrors the Companion-based factory but
 * calls the module class directly. Nothing is cached, so every get runs the module method again.
 */
package com.quavalor.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingModule_ProvidesOnboardingStoreFactory implements Factory<OnboardingStore> {
  private final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

  public OnboardingModule_ProvidesOnboardingStoreFactory(
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider) {
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
  }

  @Override
  public OnboardingStore get() {
    return providesOnboardingStore(onboardingSharedPrefsProvider.get());
  }

  public static OnboardingModule_ProvidesOnboardingStoreFactory create(
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider) {
    return new OnboardingModule_ProvidesOnboardingStoreFactory(onboardingSharedPrefsProvider);
  }

  public static OnboardingStore providesOnboardingStore(
      OnboardingSharedPrefs onboardingSharedPrefs) {
    // A null store from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.providesOnboardingStore(onboardingSharedPrefs));
  }
}
