/*
 * Builds VocSurveySharedPrefs around a SharedPreferences instance for dependency injection. get
 * resolves the held provider and passes the result to newInstance, which calls the constructor.
 * The qualifier metadata records that a javax.inject.Named qualifier applies to the injected
 * SharedPreferences, so the named binding is supplied rather than an unqualified one.
 */
package com.quavalor.voc.nativesurvey;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class VocSurveySharedPrefs_Factory implements Factory<VocSurveySharedPrefs> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public VocSurveySharedPrefs_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public VocSurveySharedPrefs get() {
    // Resolves the preferences on every call; no wrapper instance is cached here.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static VocSurveySharedPrefs_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new VocSurveySharedPrefs_Factory(sharedPreferencesProvider);
  }

  public static VocSurveySharedPrefs newInstance(SharedPreferences sharedPreferences) {
    return new VocSurveySharedPrefs(sharedPreferences);
  }
}
