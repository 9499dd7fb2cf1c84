/*
 * Dagger factory for LocaleHandlerInterceptor, the OkHttp interceptor that refetches over the
 * network when a cached response's X-MSL-LOCALE header differs from the store's locale; it
 * supplies the store used for that comparison.
 */
package com.quavalor.support.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleHandlerInterceptor_Factory implements Factory<LocaleHandlerInterceptor> {
  private final Provider<SettingsPreferencesStore> preferencesStoreProvider;

  public LocaleHandlerInterceptor_Factory(Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public LocaleHandlerInterceptor get() {
    return provideInstance(preferencesStoreProvider);
  }

  /**
   * Resolves the provider and builds a new interceptor on each call.
   */
  public static LocaleHandlerInterceptor provideInstance(
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    return new LocaleHandlerInterceptor(preferencesStoreProvider.get());
  }

  public static LocaleHandlerInterceptor_Factory create(
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    return new LocaleHandlerInterceptor_Factory(preferencesStoreProvider);
  }
}
