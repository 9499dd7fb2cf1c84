/*
 * Dagger factory that creates a new KrisFlyerProfileStore around the SharedPreferences its
 * provider returns each time get() runs; the static helpers allow the same construction without a
 * factory instance.
 */
package com.quavalor.elibrary.catalogue.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileStoreFactory implements Factory<KrisFlyerProfileStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ProfileStoreFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public KrisFlyerProfileStore get() {
    return provideProfileStore();
  }

  public KrisFlyerProfileStore provideProfileStore() {
    return newProfileStore(sharedPreferencesProvider);
  }

  public static KrisFlyerProfileStore newProfileStore(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new KrisFlyerProfileStore(sharedPreferencesProvider.get());
  }

  /**
   * Wraps the provider without calling it, so SharedPreferences is obtained only when get() runs.
   */
  public static ProfileStoreFactory createFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ProfileStoreFactory(sharedPreferencesProvider);
  }
}
