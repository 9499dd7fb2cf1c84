/*
 * Supplies OnboardingStore for Dagger by taking an OnboardingSharedPrefs from its provider and
 * passing it to OnboardingModule.Companion's providesOnboardingStore. The static method lets
 * callers that already hold the prefs skip the provider. Nothing is cached here, so each get asks
 * the module again.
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
public final class OnboardingModule_Companion_ProvidesOnboardingStoreFactory implements Factory<OnboardingStore> {
  private final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

  public OnboardingModule_Companion_ProvidesOnboardingStoreFactory(
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider) {
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
  }

  @Override
  public OnboardingStore get() {
    return providesOnboardingStore(onboardingSharedPrefsProvider.get());
  }

  public static OnboardingModule_Companion_ProvidesOnboardingStoreFactory create(
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider) {
    return new OnboardingModule_Companion_ProvidesOnboardingStoreFactory(onboardingSharedPrefsProvider);
  }

  public static OnboardingStore providesOnboardingStore(
      OnboardingSharedPrefs onboardingSharedPrefs) {
    // A null result from the module method is rejected at once with a NullPointerException rather
    // than injected.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.providesOnboardingStore(onboardingSharedPrefs));
  }
}
