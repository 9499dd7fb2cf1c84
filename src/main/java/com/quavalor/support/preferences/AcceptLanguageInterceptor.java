/*
 * Dagger factory that supplies LanguageInterceptor instances, each built around a
 * SettingsPreferencesStore taken from the injected provider.
 */
package com.quavalor.support.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptLanguageInterceptor implements Factory<LanguageInterceptor> {
  private final Provider<SettingsPreferencesStore> preferencesStoreProvider;

  public AcceptLanguageInterceptor(Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  /**
   * The provider is resolved on every get call, so each returned LanguageInterceptor receives
   * whatever store the provider hands out at that moment.
   */
  @Override
  public LanguageInterceptor get() {
    return provideInstance(preferencesStoreProvider);
  }

  public static LanguageInterceptor provideInstance(Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    return new LanguageInterceptor(preferencesStoreProvider.get());
  }

  public static AcceptLanguageInterceptor create(
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    return new AcceptLanguageInterceptor(preferencesStoreProvider);
  }
}
