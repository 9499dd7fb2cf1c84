/*
 * Supplies a SharedPreferences object for Dagger by passing the Context from the provider to
 * VocModule.Companion.provideVocSurveySharedPreferences. The Named qualifier metadata marks this
 * as a binding chosen by name, which keeps it apart from other SharedPreferences bindings. With no
 * scope recorded, each get() calls the module method again.
 */
package com.quavalor.voc;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class VocModule_Companion_ProvideVocSurveySharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public VocModule_Companion_ProvideVocSurveySharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideVocSurveySharedPreferences(contextProvider.get());
  }

  public static VocModule_Companion_ProvideVocSurveySharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new VocModule_Companion_ProvideVocSurveySharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideVocSurveySharedPreferences(Context context) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(VocModule.Companion.provideVocSurveySharedPreferences(context));
  }
}
