/*
 * Builds VersionSharedPrefs for the injector from two providers, one for the named
 * SharedPreferences and one for VersionNameConverter. The factory keeps the providers rather than
 * their values. Each get call therefore asks both providers again and constructs a new
 * VersionSharedPrefs. create wraps given providers, and newVersionSharedPrefs builds directly from
 * ready values without any provider.
 */
package com.quavalor.foundation.home;

import android.content.SharedPreferences;

import com.quavalor.support.version.VersionNameConverter;

import dagger.internal.Factory;

public final class VersionSharedPrefs_Factory implements Factory<VersionSharedPrefs> {
  /**
   * Held as providers so the dependencies are resolved when get runs, not when the factory is
   * created.
   */
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<VersionNameConverter> versionNameParserProvider;

  public VersionSharedPrefs_Factory(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<VersionNameConverter> versionNameParserProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.versionNameParserProvider = versionNameParserProvider;
  }

  @Override
  public VersionSharedPrefs get() {
    return provideInstance(sharedPreferencesProvider, versionNameParserProvider);
  }

  public static VersionSharedPrefs provideInstance(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<VersionNameConverter> versionNameParserProvider) {
    // The providers are read in constructor-argument order, preferences first, then the converter.
    return new VersionSharedPrefs(sharedPreferencesProvider.get(), versionNameParserProvider.get());
  }

  public static VersionSharedPrefs_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<VersionNameConverter> versionNameParserProvider) {
    return new VersionSharedPrefs_Factory(sharedPreferencesProvider, versionNameParserProvider);
  }

  public static VersionSharedPrefs newVersionSharedPrefs(
      SharedPreferences sharedPreferences, VersionNameConverter versionNameParser) {
    return new VersionSharedPrefs(sharedPreferences, versionNameParser);
  }
}
