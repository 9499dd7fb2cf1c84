/*
 * Dagger factory for PushSharedPrefs, wrapping a provider of the preferences object it is built
 * on. get and provideInstance each fetch preferences from that provider and wrap them in a new
 * PushSharedPrefs. create returns a new factory around the provider, and newPushSharedPrefs lets
 * callers that already hold the preferences skip the provider.
 */
package com.quavalor.parallel.push;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSharedPrefs_Factory implements Factory<PushSharedPrefs> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PushSharedPrefs_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PushSharedPrefs get() {
    return provideInstance(sharedPreferencesProvider);
  }

  public static PushSharedPrefs provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PushSharedPrefs(sharedPreferencesProvider.get());
  }

  public static PushSharedPrefs_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PushSharedPrefs_Factory(sharedPreferencesProvider);
  }

  public static PushSharedPrefs newPushSharedPrefs(SharedPreferences sharedPreferences) {
    return new PushSharedPrefs(sharedPreferences);
  }
}
