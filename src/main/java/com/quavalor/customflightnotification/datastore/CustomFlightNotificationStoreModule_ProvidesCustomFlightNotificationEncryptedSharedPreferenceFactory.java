/*
 * Supplies a SharedPreferences object for Dagger by calling the module's
 * providesCustomFlightNotificationEncryptedSharedPreference with a Context from its provider. get
 * resolves the Context and passes it, with the module, to a static helper that calls the module
 * and checks the result for null. create builds the factory from a module and a Context provider.
 */
package com.quavalor.customflightnotification.datastore;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata records a singleton binding, but this class keeps no instance. Each get calls
 * the module again, so reusing one object depends on whoever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CustomFlightNotificationStoreModule_ProvidesCustomFlightNotificationEncryptedSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final CustomFlightNotificationStoreModule module;

  private final Provider<Context> contextProvider;

  public CustomFlightNotificationStoreModule_ProvidesCustomFlightNotificationEncryptedSharedPreferenceFactory(
      CustomFlightNotificationStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is taken from its provider on every call, not stored once.
    return providesCustomFlightNotificationEncryptedSharedPreference(module, contextProvider.get());
  }

  public static CustomFlightNotificationStoreModule_ProvidesCustomFlightNotificationEncryptedSharedPreferenceFactory create(
      CustomFlightNotificationStoreModule module, Provider<Context> contextProvider) {
    return new CustomFlightNotificationStoreModule_ProvidesCustomFlightNotificationEncryptedSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences providesCustomFlightNotificationEncryptedSharedPreference(
      CustomFlightNotificationStoreModule instance, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomFlightNotificationEncryptedSharedPreference(context));
  }
}
