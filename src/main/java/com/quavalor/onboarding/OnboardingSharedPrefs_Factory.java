/*
 * Wraps a SharedPreferences from a provider in a new OnboardingSharedPrefs, so Dagger can build
 * the onboarding preferences wrapper on demand. The QualifierMetadata entry names
 * javax.inject.Named, so the SharedPreferences dependency is a named binding and not the
 * unqualified one.
 */
package com.quavalor.onboarding;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OnboardingSharedPrefs_Factory implements Factory<OnboardingSharedPrefs> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OnboardingSharedPrefs_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OnboardingSharedPrefs get() {
    // The provider is asked on every call and nothing is cached here, so any reuse of the
    // preferences object comes from the provider's own scope.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static OnboardingSharedPrefs_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OnboardingSharedPrefs_Factory(sharedPreferencesProvider);
  }

  public static OnboardingSharedPrefs newInstance(SharedPreferences sharedPreferences) {
    return new OnboardingSharedPrefs(sharedPreferences);
  }
}
