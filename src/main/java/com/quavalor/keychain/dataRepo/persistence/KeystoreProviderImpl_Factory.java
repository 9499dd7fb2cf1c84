/*
 * Supplies KeystoreProviderImpl to Dagger by combining a SharedPreferences and a
 * KeystoreCacheProvider. Each get takes both from their providers and calls the constructor
 * through newInstance, so every call builds a new KeystoreProviderImpl. Whether those instances
 * share one cache depends on how the KeystoreCacheProvider binding is scoped.
 */
package com.quavalor.keychain.dataRepo.persistence;

import android.content.SharedPreferences;

import com.quavalor.keychain.KeystoreCacheProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier metadata means the SharedPreferences passed in is chosen by name as well as
 * by type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class KeystoreProviderImpl_Factory implements Factory<KeystoreProviderImpl> {
  private final Provider<SharedPreferences> encryptedPreferencesProvider;

  private final Provider<KeystoreCacheProvider> keystoreCacheProvider;

  public KeystoreProviderImpl_Factory(
      Provider<SharedPreferences> encryptedPreferencesProvider,
      Provider<KeystoreCacheProvider> keystoreCacheProvider) {
    this.encryptedPreferencesProvider = encryptedPreferencesProvider;
    this.keystoreCacheProvider = keystoreCacheProvider;
  }

  @Override
  public KeystoreProviderImpl get() {
    // The preferences are fetched before the cache provider, matching the constructor's argument
    // order.
    return newInstance(encryptedPreferencesProvider.get(), keystoreCacheProvider.get());
  }

  public static KeystoreProviderImpl_Factory create(
      Provider<SharedPreferences> encryptedPreferencesProvider,
      Provider<KeystoreCacheProvider> keystoreCacheProvider) {
    return new KeystoreProviderImpl_Factory(encryptedPreferencesProvider, keystoreCacheProvider);
  }

  public static KeystoreProviderImpl newInstance(SharedPreferences encryptedPreferences,
      KeystoreCacheProvider keystoreCacheProvider) {
    return new KeystoreProviderImpl(encryptedPreferences, keystoreCacheProvider);
  }
}
