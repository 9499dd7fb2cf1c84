/*
 * Dagger factory that builds a new SettingsPreferencesStorage on each get(). It resolves the
 * SharedPreferences from its provider at that moment.
 */
package com.quavalor.moremenu.settings;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPreferencesStorage_Factory
    implements Factory<SettingsPreferencesStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsPreferencesStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SettingsPreferencesStorage get() {
    return createStorage();
  }

  public SettingsPreferencesStorage createStorage() {
    return newInstance(sharedPreferencesProvider);
  }

  public static SettingsPreferencesStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsPreferencesStorage_Factory(sharedPreferencesProvider);
  }

  /**
   * Calls get() on the provider for every new instance, so the storage wraps whatever
   * SharedPreferences the provider returns at that time.
   */
  public static SettingsPreferencesStorage newInstance(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsPreferencesStorage(sharedPreferencesProvider.get());
  }
}
