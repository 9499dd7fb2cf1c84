/*
 * Creates OnBoardingVersionSharedPrefs instances for a Dagger graph from two held providers, one
 * for SharedPreferences and one for the VersionNameConverter. get() defers to provideInstance,
 * which resolves both and calls the constructor, while newOnBoardingVersionSharedPrefs takes both
 * already in hand.
 */
package com.quavalor.onboarding;

import android.content.SharedPreferences;

import com.quavalor.support.version.VersionNameConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingVersionSharedPrefs_Factory implements Factory<OnBoardingVersionSharedPrefs> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Supplies the converter used to turn versions into stored names and back.
   */
  private final Provider<VersionNameConverter> versionNameParserProvider;

  public OnBoardingVersionSharedPrefs_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<VersionNameConverter> versionNameParserProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.versionNameParserProvider = versionNameParserProvider;
  }

  @Override
  public OnBoardingVersionSharedPrefs get() {
    return provideInstance(sharedPreferencesProvider, versionNameParserProvider);
  }

  public static OnBoardingVersionSharedPrefs provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<VersionNameConverter> versionNameParserProvider) {
    // Resolves the preferences first and the converter second, matching constructor order; each
    // call yields a new wrapper over whatever the providers return.
    return new OnBoardingVersionSharedPrefs(
        sharedPreferencesProvider.get(),
        versionNameParserProvider.get());
  }

  public static OnBoardingVersionSharedPrefs_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<VersionNameConverter> versionNameParserProvider) {
    // Only keeps the providers; nothing is resolved until get().
    return new OnBoardingVersionSharedPrefs_Factory(
        sharedPreferencesProvider,
        versionNameParserProvider);
  }

  public static OnBoardingVersionSharedPrefs newOnBoardingVersionSharedPrefs(
      SharedPreferences sharedPreferences,
      VersionNameConverter versionNameParser) {
    // Builds directly with no providers or null checks.
    return new OnBoardingVersionSharedPrefs(sharedPreferences, versionNameParser);
  }
}
