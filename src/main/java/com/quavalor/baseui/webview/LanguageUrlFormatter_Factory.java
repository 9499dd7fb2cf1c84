/*
 * Supplies LanguageUrlFormatter instances to the injection graph. get delegates to
 * provideInstance, which reads the settings store from its provider on each call and builds a new
 * formatter, so callers get a fresh instance every time. create wraps a provider into a factory,
 * and newLanguageUrlFormatter builds directly from a store the caller already holds.
 */
package com.quavalor.baseui.webview;

import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageUrlFormatter_Factory implements Factory<LanguageUrlFormatter> {
  private final Provider<SettingsPreferencesStore> preferencesStoreProvider;

  public LanguageUrlFormatter_Factory(
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public LanguageUrlFormatter get() {
    return provideInstance(preferencesStoreProvider);
  }

  public static LanguageUrlFormatter provideInstance(
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    // The provider is read here, on each call, rather than once when the factory is built.
    return new LanguageUrlFormatter(preferencesStoreProvider.get());
  }

  public static LanguageUrlFormatter_Factory create(
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    return new LanguageUrlFormatter_Factory(preferencesStoreProvider);
  }

  public static LanguageUrlFormatter newLanguageUrlFormatter(
      SettingsPreferencesStore preferencesStore) {
    return new LanguageUrlFormatter(preferencesStore);
  }
}
