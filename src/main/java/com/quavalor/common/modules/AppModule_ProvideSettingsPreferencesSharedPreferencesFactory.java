/*
 * Dagger factory for the SharedPreferences named by SETTINGS_PREFERENCES_SHARED_PREFS. The module
 * method is static, so the factory holds only a Context provider and no AppModule.
 */
package com.quavalor.common.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSettingsPreferencesSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSettingsPreferencesSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(contextProvider);
  }

  public static SharedPreferences provideInstance(Provider<Context> contextProvider) {
    // Resolves the Context on each get() and asks it for the prefs file. The Context binding is
    // the Application, so this opens the app-wide file.
    return proxyProvideSettingsPreferencesSharedPreferences(contextProvider.get());
  }

  public static AppModule_ProvideSettingsPreferencesSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSettingsPreferencesSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences proxyProvideSettingsPreferencesSharedPreferences(
      Context applicationContext) {
    return Preconditions.checkNotNull(
        AppModule.provideSettingsPreferencesSharedPreferences(applicationContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
