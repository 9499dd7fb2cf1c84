/*
 * Supplies CustomFlightNotificationStoreImpl objects to Dagger. get pulls a SharedPreferences from
 * the injected provider and passes it to newInstance, which calls the store's constructor. create
 * wraps a provider in a factory, and newInstance can be called directly when the preferences are
 * already at hand.
 */
package com.quavalor.customflightnotification.datastore;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CustomFlightNotificationStoreImpl_Factory implements Factory<CustomFlightNotificationStoreImpl> {
  /**
   * Kept as a provider, not a value, so the preferences are resolved on each get instead of at
   * construction.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CustomFlightNotificationStoreImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CustomFlightNotificationStoreImpl get() {
    // Each call builds a new store, because this factory keeps no instance and its ScopeMetadata
    // names no scope.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static CustomFlightNotificationStoreImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CustomFlightNotificationStoreImpl_Factory(sharedPreferencesProvider);
  }

  public static CustomFlightNotificationStoreImpl newInstance(
      SharedPreferences sharedPreferences) {
    return new CustomFlightNotificationStoreImpl(sharedPreferences);
  }
}
