/*
 * Supplies an OnboardingStoreImpl backed by an OnboardingSharedPrefs, which
 * OnboardingSharedPrefs_Factory can provide, so the chain runs from SharedPreferences to the prefs
 * wrapper to the store. Each get() resolves the prefs provider again and builds a new store.
 * create() wires in a provider, and newInstance() takes a prefs object the caller already holds.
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
public final class OnboardingStoreImpl_Factory implements Factory<OnboardingStoreImpl> {
  private final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

  public OnboardingStoreImpl_Factory(
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider) {
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
  }

  @Override
  public OnboardingStoreImpl get() {
    return newInstance(onboardingSharedPrefsProvider.get());
  }

  public static OnboardingStoreImpl_Factory create(
      Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider) {
    return new OnboardingStoreImpl_Factory(onboardingSharedPrefsProvider);
  }

  public static OnboardingStoreImpl newInstance(OnboardingSharedPrefs onboardingSharedPrefs) {
    return new OnboardingStoreImpl(onboardingSharedPrefs);
  }
}
