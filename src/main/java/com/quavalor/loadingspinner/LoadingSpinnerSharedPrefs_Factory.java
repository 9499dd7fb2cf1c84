/*
 * Supplies LoadingSpinnerSharedPrefs to Dagger by wrapping a SharedPreferences provider. get()
 * resolves the preferences and newInstance passes them to the constructor.
 */
package com.quavalor.loadingspinner;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier recorded here means the SharedPreferences dependency comes from a named
 * binding, so an unqualified SharedPreferences binding would not satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadingSpinnerSharedPrefs_Factory implements Factory<LoadingSpinnerSharedPrefs> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LoadingSpinnerSharedPrefs_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LoadingSpinnerSharedPrefs get() {
    // A new wrapper is built on every call around whatever SharedPreferences the binding supplies.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LoadingSpinnerSharedPrefs_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoadingSpinnerSharedPrefs_Factory(sharedPreferencesProvider);
  }

  public static LoadingSpinnerSharedPrefs newInstance(SharedPreferences sharedPreferences) {
    return new LoadingSpinnerSharedPrefs(sharedPreferences);
  }
}
