/*
 * Creates KrisWorldContentDataManager objects for Dagger from a SharedPreferences supplied by the
 * injected Provider. get resolves the preferences and passes them straight to the manager's
 * constructor.
 */
package com.quavalor.krisworld.v2.data;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope recorded here is not applied by this class. get keeps no instance and builds
 * a new manager on each call, so any single-instance behavior has to come from outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrisWorldContentDataManager_Factory implements Factory<KrisWorldContentDataManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public KrisWorldContentDataManager_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public KrisWorldContentDataManager get() {
    // The preferences are fetched on each get, not when the factory is built.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static KrisWorldContentDataManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new KrisWorldContentDataManager_Factory(sharedPreferencesProvider);
  }

  public static KrisWorldContentDataManager newInstance(SharedPreferences sharedPreferences) {
    return new KrisWorldContentDataManager(sharedPreferences);
  }
}
