/*
 * Builds a KrisFlyerPersistentStorageImpl around SharedPreferences taken from a provider. Each
 * get() runs preferencesStore() and then preferencesStoreFromProvider(), which queries the
 * provider again and constructs a new store. Two calls therefore return two store objects, even
 * when both wrap the same preferences.
 */
package com.quavalor.krisflyer.cache;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesStoreFactory implements Factory<KrisFlyerPersistentStorageImpl> {

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesStoreFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public KrisFlyerPersistentStorageImpl get() {
    return preferencesStore();
  }

  public KrisFlyerPersistentStorageImpl preferencesStore() {
    return preferencesStoreFromProvider(sharedPreferencesProvider);
  }

  public static KrisFlyerPersistentStorageImpl preferencesStoreFromProvider(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new KrisFlyerPersistentStorageImpl(sharedPreferencesProvider.get());
  }

  public static PreferencesStoreFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesStoreFactory(sharedPreferencesProvider);
  }
}
