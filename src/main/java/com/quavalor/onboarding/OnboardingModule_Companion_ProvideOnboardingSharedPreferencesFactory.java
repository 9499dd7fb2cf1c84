/*
 * Supplies a SharedPreferences bound under a javax.inject.Named qualifier. get takes a Context
 * from its provider and hands it to OnboardingModule.Companion's provider method. No result is
 * cached, so every get call goes through to the module again.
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
public final class OnboardingModule_Companion_ProvideOnboardingSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public OnboardingModule_Companion_ProvideOnboardingSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideOnboardingSharedPreferences(contextProvider.get());
  }

  public static OnboardingModule_Companion_ProvideOnboardingSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new OnboardingModule_Companion_ProvideOnboardingSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideOnboardingSharedPreferences(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because a non-nullable provision must never supply null into the graph.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.provideOnboardingSharedPreferences(context));
  }
}
