/*
 * Dagger factory that builds the lockout manager from a SharedPreferences provider. get asks the
 * provider for a value on every call and passes it to a new manager, so a single shared instance
 * comes from the component's scoping, not from this class.
 */
package com.quavalor.krisworld.common;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisWorldSeatPairLockoutManager_Factory implements Factory<KrisWorldSeatPairLockoutManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public KrisWorldSeatPairLockoutManager_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public KrisWorldSeatPairLockoutManager get() {
    return provideInstance(sharedPreferencesProvider);
  }

  public static KrisWorldSeatPairLockoutManager provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new KrisWorldSeatPairLockoutManager(sharedPreferencesProvider.get());
  }

  public static KrisWorldSeatPairLockoutManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new KrisWorldSeatPairLockoutManager_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds a manager directly from an already resolved SharedPreferences, skipping the provider.
   */
  public static KrisWorldSeatPairLockoutManager newKrisWorldSeatPairLockoutManager(
      SharedPreferences sharedPreferences) {
    return new KrisWorldSeatPairLockoutManager(sharedPreferences);
  }
}
