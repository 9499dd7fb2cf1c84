/*
 * Dagger factory that builds RemoteConfigPersistentImpl around a SharedPreferences instance, and
 * the Named qualifier in its metadata marks that preferences binding as a qualified one. No scope
 * is recorded, so each get() returns a new object.
 */
package com.quavalor.featureflag.persistent;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RemoteConfigPersistentImpl_Factory implements Factory<RemoteConfigPersistentImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RemoteConfigPersistentImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RemoteConfigPersistentImpl get() {
    // The preferences are pulled from the provider on every call rather than when the factory is
    // built, so the provider is only consulted when an instance is actually requested.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static RemoteConfigPersistentImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RemoteConfigPersistentImpl_Factory(sharedPreferencesProvider);
  }

  public static RemoteConfigPersistentImpl newInstance(SharedPreferences sharedPreferences) {
    return new RemoteConfigPersistentImpl(sharedPreferences);
  }
}
