/*
 * Supplies a Named KeystoreProvider by passing a SharedPreferences and a KeystoreCacheProvider to
 * the module's providesLocalKeyStore. get() resolves both providers in that order and then calls
 * the static method, which rejects a null result. Which of the named SharedPreferences bindings
 * arrives through sharedPreferencesProvider is decided where this factory is created, not here.
 */
package com.quavalor.common.modules;

import android.content.SharedPreferences;

import com.quavalor.keychain.KeystoreCacheProvider;
import com.quavalor.keychain.dataRepo.persistence.KeystoreProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named qualifier metadata marks the bound KeystoreProvider as qualified. The Singleton scope
 * is only recorded, since the factory itself stores no result.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesLocalKeyStoreFactory implements Factory<KeystoreProvider> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<KeystoreCacheProvider> keystoreCacheProvider;

  public AppModule_ProvidesLocalKeyStoreFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KeystoreCacheProvider> keystoreCacheProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.keystoreCacheProvider = keystoreCacheProvider;
  }

  @Override
  public KeystoreProvider get() {
    // The arguments are evaluated left to right, so SharedPreferences is fetched before the cache
    // provider. A failure in either stops the module call.
    return providesLocalKeyStore(module, sharedPreferencesProvider.get(), keystoreCacheProvider.get());
  }

  public static AppModule_ProvidesLocalKeyStoreFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KeystoreCacheProvider> keystoreCacheProvider) {
    return new AppModule_ProvidesLocalKeyStoreFactory(module, sharedPreferencesProvider, keystoreCacheProvider);
  }

  public static KeystoreProvider providesLocalKeyStore(AppModule instance,
      SharedPreferences sharedPreferences, KeystoreCacheProvider keystoreCacheProvider) {
    // A null KeystoreProvider from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalKeyStore(sharedPreferences, keystoreCacheProvider));
  }
}
