package com.quavalor.support.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LocaleHandlerInterceptor. Each get() creates a new interceptor around the
 * store the provider returns at that moment.
 */
public final class LocaleHandlerInterceptor2 implements Factory<LocaleHandlerInterceptor> {
  private final Provider<SettingsPreferencesStore> preferencesStoreProvider;

  public LocaleHandlerInterceptor2(Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public LocaleHandlerInterceptor get() {
    return provideInstance(preferencesStoreProvider);
  }

  public static LocaleHandlerInterceptor provideInstance(
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    return new LocaleHandlerInterceptor(preferencesStoreProvider.get());
  }

  public static LocaleHandlerInterceptor2 create(
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    return new LocaleHandlerInterceptor2(preferencesStoreProvider);
  }
}
