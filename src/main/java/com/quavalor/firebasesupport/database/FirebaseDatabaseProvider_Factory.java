/*
 * Dagger factory for the Singleton-scoped FirebaseDatabaseProvider, which depends on
 * FirebaseCrashlyticsProvider and the BcpConfigSharedPrefs wrapper. get() resolves both providers
 * and passes them to newInstance(). The factory keeps no instance of its own, so each direct get()
 * builds a new object.
 */
package com.quavalor.firebasesupport.database;

import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseDatabaseProvider_Factory implements Factory<FirebaseDatabaseProvider> {
  private final Provider<FirebaseCrashlyticsProvider> firebaseCrashlyticsProvider;

  private final Provider<BcpConfigSharedPrefs> bcpConfigSharedPrefsProvider;

  public FirebaseDatabaseProvider_Factory(
      Provider<FirebaseCrashlyticsProvider> firebaseCrashlyticsProvider,
      Provider<BcpConfigSharedPrefs> bcpConfigSharedPrefsProvider) {
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.bcpConfigSharedPrefsProvider = bcpConfigSharedPrefsProvider;
  }

  @Override
  public FirebaseDatabaseProvider get() {
    // Crashlytics is resolved before the prefs wrapper, matching the constructor's parameter
    // order, and both are fetched afresh on every call.
    return newInstance(firebaseCrashlyticsProvider.get(), bcpConfigSharedPrefsProvider.get());
  }

  public static FirebaseDatabaseProvider_Factory create(
      Provider<FirebaseCrashlyticsProvider> firebaseCrashlyticsProvider,
      Provider<BcpConfigSharedPrefs> bcpConfigSharedPrefsProvider) {
    return new FirebaseDatabaseProvider_Factory(firebaseCrashlyticsProvider, bcpConfigSharedPrefsProvider);
  }

  /**
   * Direct construction path shared by get() and by any caller that already holds both
   * dependencies.
   */
  public static FirebaseDatabaseProvider newInstance(
      FirebaseCrashlyticsProvider firebaseCrashlyticsProvider,
      BcpConfigSharedPrefs bcpConfigSharedPrefs) {
    return new FirebaseDatabaseProvider(firebaseCrashlyticsProvider, bcpConfigSharedPrefs);
  }
}
