/*
 * Supplies InsiderSharedPrefs instances to Dagger. On each get it takes a SharedPreferences from
 * the held provider and wraps it through newInstance. Nothing is cached, so each get call builds a
 * new wrapper.
 */
package com.quavalor.insider;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names javax.inject.Named, so the injected SharedPreferences is selected
 * by name and not by type alone.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InsiderSharedPrefs_Factory implements Factory<InsiderSharedPrefs> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InsiderSharedPrefs_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InsiderSharedPrefs get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static InsiderSharedPrefs_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InsiderSharedPrefs_Factory(sharedPreferencesProvider);
  }

  public static InsiderSharedPrefs newInstance(SharedPreferences sharedPreferences) {
    return new InsiderSharedPrefs(sharedPreferences);
  }
}
