/*
 * Dagger Factory for UidSharedPrefs. It takes the SharedPreferences from a provider each time it
 * builds an instance, and its static helpers accept either a provider or a ready
 * SharedPreferences.
 */
package com.quavalor.support.uid;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UidSharedPrefs_Factory implements Factory<UidSharedPrefs> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UidSharedPrefs_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UidSharedPrefs get() {
    return provideInstance(sharedPreferencesProvider);
  }

  public static UidSharedPrefs provideInstance(Provider<SharedPreferences> sharedPreferencesProvider) {
    // The package-private constructor can be called here because this factory sits in the same
    // package.
    return new UidSharedPrefs(sharedPreferencesProvider.get());
  }

  public static UidSharedPrefs_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UidSharedPrefs_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds from a ready SharedPreferences without going through a provider.
   */
  public static UidSharedPrefs newUidSharedPrefs(SharedPreferences sharedPreferences) {
    return new UidSharedPrefs(sharedPreferences);
  }
}
