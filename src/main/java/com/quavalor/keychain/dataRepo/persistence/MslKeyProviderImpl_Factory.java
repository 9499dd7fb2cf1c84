/*
 * Supplies MslKeyProviderImpl to Dagger from four dependencies: a SharedPreferences, a
 * KeystoreProvider, a KeystoreCacheProvider and a FirebaseCrashlyticsProvider. create stores the
 * four providers. Each get queries all of them and builds a new MslKeyProviderImpl through
 * newInstance.
 */
package com.quavalor.keychain.dataRepo.persistence;

import android.content.SharedPreferences;

import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider;
import com.quavalor.keychain.KeystoreCacheProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MslKeyProviderImpl_Factory implements Factory<MslKeyProviderImpl> {
  /**
   * According to the Named qualifier metadata, this SharedPreferences is selected by name as well
   * as by type.
   */
  private final Provider<SharedPreferences> mslKeyPreferencesProvider;

  private final Provider<KeystoreProvider> keystoreProvider;

  private final Provider<KeystoreCacheProvider> keystoreCacheProvider;

  private final Provider<FirebaseCrashlyticsProvider> firebaseCrashlyticsProvider;

  public MslKeyProviderImpl_Factory(
      Provider<SharedPreferences> mslKeyPreferencesProvider,
      Provider<KeystoreProvider> keystoreProvider,
      Provider<KeystoreCacheProvider> keystoreCacheProvider,
      Provider<FirebaseCrashlyticsProvider> firebaseCrashlyticsProvider) {
    this.mslKeyPreferencesProvider = mslKeyPreferencesProvider;
    this.keystoreProvider = keystoreProvider;
    this.keystoreCacheProvider = keystoreCacheProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public MslKeyProviderImpl get() {
    // All four providers are called on every get, in constructor order. An exception from any of
    // them stops the build before the constructor runs.
    return newInstance(mslKeyPreferencesProvider.get(), keystoreProvider.get(), keystoreCacheProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static MslKeyProviderImpl_Factory create(
      Provider<SharedPreferences> mslKeyPreferencesProvider,
      Provider<KeystoreProvider> keystoreProvider,
      Provider<KeystoreCacheProvider> keystoreCacheProvider,
      Provider<FirebaseCrashlyticsProvider> firebaseCrashlyticsProvider) {
    return new MslKeyProviderImpl_Factory(mslKeyPreferencesProvider, keystoreProvider, keystoreCacheProvider, firebaseCrashlyticsProvider);
  }

  /**
   * Callers that already hold all four objects can construct directly through this method; get
   * routes through it as well.
   */
  public static MslKeyProviderImpl newInstance(SharedPreferences mslKeyPreferences,
      KeystoreProvider keystoreProvider, KeystoreCacheProvider keystoreCacheProvider,
      FirebaseCrashlyticsProvider firebaseCrashlyticsProvider) {
    return new MslKeyProviderImpl(mslKeyPreferences, keystoreProvider, keystoreCacheProvider, firebaseCrashlyticsProvider);
  }
}
