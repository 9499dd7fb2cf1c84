/*
 * Supplies a SharedPreferences under a javax.inject.Named qualifier by passing a Context from its
 * provider to OnboardingModule's static provider method. This differs from the Companion variant
 * only in calling the method on OnboardingModule directly. Each get call goes through to the
 * module again.
 */
package com.quavalor.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OnboardingModule_ProvideOnboardingSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public OnboardingModule_ProvideOnboardingSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideOnboardingSharedPreferences(contextProvider.get());
  }

  public static OnboardingModule_ProvideOnboardingSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new OnboardingModule_ProvideOnboardingSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideOnboardingSharedPreferences(Context context) {
    // A null result from the module is turned into an immediate NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.provideOnboardingSharedPreferences(context));
  }
}
