/*
 * Supplies an MslKeyProvider to Dagger injection by building it from four dependencies: a
 * SharedPreferences, a KeystoreProvider, a KeystoreCacheProvider and a
 * FirebaseCrashlyticsProvider. An instance keeps a Provider for each of them, and get() resolves
 * all four before passing them to AppModule.providesMslKeyProvider through the static helper. The
 * helper checks the module's result for null. The static create and helper methods also let
 * callers build the factory or the value without an existing instance.
 */
package com.quavalor.common.modules;

import android.content.SharedPreferences;

import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider;
import com.quavalor.keychain.KeystoreCacheProvider;
import com.quavalor.keychain.dataRepo.persistence.KeystoreProvider;
import com.quavalor.keychain.dataRepo.persistence.MslKeyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata records no scope for this binding, and the qualifier metadata records
 * that javax.inject.Named is used in it.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesMslKeyProviderFactory implements Factory<MslKeyProvider> {
  // Module whose providesMslKeyProvider method does the real construction; the factory only
  // forwards to it.
  private final AppModule module;

  private final Provider<SharedPreferences> mslKeyPreferencesProvider;

  private final Provider<KeystoreProvider> keystoreProvider;

  private final Provider<KeystoreCacheProvider> keystoreCacheProvider;

  private final Provider<FirebaseCrashlyticsProvider> firebaseCrashlyticsProvider;

  public AppModule_ProvidesMslKeyProviderFactory(
      AppModule module,
      Provider<SharedPreferences> mslKeyPreferencesProvider,
      Provider<KeystoreProvider> keystoreProvider,
      Provider<KeystoreCacheProvider> keystoreCacheProvider,
      Provider<FirebaseCrashlyticsProvider> firebaseCrashlyticsProvider) {
    this.module = module;
    this.mslKeyPreferencesProvider = mslKeyPreferencesProvider;
    this.keystoreProvider = keystoreProvider;
    this.keystoreCacheProvider = keystoreCacheProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  @Override
  public MslKeyProvider get() {
    // Java evaluates arguments left to right, so the providers are asked in this order:
    // preferences, keystore, keystore cache, crashlytics. Nothing is cached here, so each get()
    // resolves them again.
    return providesMslKeyProvider(module, mslKeyPreferencesProvider.get(), keystoreProvider.get(), keystoreCacheProvider.get(), firebaseCrashlyticsProvider.get());
  }

  public static AppModule_ProvidesMslKeyProviderFactory create(AppModule module,
      Provider<SharedPreferences> mslKeyPreferencesProvider,
      Provider<KeystoreProvider> keystoreProvider,
      Provider<KeystoreCacheProvider> keystoreCacheProvider,
      Provider<FirebaseCrashlyticsProvider> firebaseCrashlyticsProvider) {
    return new AppModule_ProvidesMslKeyProviderFactory(module, mslKeyPreferencesProvider, keystoreProvider, keystoreCacheProvider, firebaseCrashlyticsProvider);
  }

  // Static so the value can be built from already resolved dependencies, with no factory instance
  // or Provider wrappers.
  public static MslKeyProvider providesMslKeyProvider(AppModule instance,
      SharedPreferences mslKeyPreferences, KeystoreProvider keystoreProvider,
      KeystoreCacheProvider keystoreCacheProvider,
      FirebaseCrashlyticsProvider firebaseCrashlyticsProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesMslKeyProvider(mslKeyPreferences, keystoreProvider, keystoreCacheProvider, firebaseCrashlyticsProvider));
  }
}
