/*
 * Builds WebViewPresenter instances for the injection graph. get asks each provider for its
 * dependency on every call, so each call yields a new presenter unless the providers themselves
 * cache. create wraps the two providers, and newWebViewPresenter builds directly from values the
 * caller already holds.
 */
package com.quavalor.baseui.webview;

import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private final Provider<SettingsPreferencesStore> preferencesStoreProvider;

  private final Provider<LanguageUrlFormatter> languageUrlFormatterProvider;

  public WebViewPresenter_Factory(
      Provider<SettingsPreferencesStore> preferencesStoreProvider,
      Provider<LanguageUrlFormatter> languageUrlFormatterProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.languageUrlFormatterProvider = languageUrlFormatterProvider;
  }

  @Override
  public WebViewPresenter get() {
    return provideInstance(preferencesStoreProvider, languageUrlFormatterProvider);
  }

  public static WebViewPresenter provideInstance(
      Provider<SettingsPreferencesStore> preferencesStoreProvider,
      Provider<LanguageUrlFormatter> languageUrlFormatterProvider) {
    // Arguments follow the constructor's order: the preferences store first, then the URL
    // formatter.
    return new WebViewPresenter(preferencesStoreProvider.get(), languageUrlFormatterProvider.get());
  }

  public static WebViewPresenter_Factory create(
      Provider<SettingsPreferencesStore> preferencesStoreProvider,
      Provider<LanguageUrlFormatter> languageUrlFormatterProvider) {
    return new WebViewPresenter_Factory(preferencesStoreProvider, languageUrlFormatterProvider);
  }

  public static WebViewPresenter newWebViewPresenter(
      SettingsPreferencesStore preferencesStore, LanguageUrlFormatter languageUrlFormatter) {
    return new WebViewPresenter(preferencesStore, languageUrlFormatter);
  }
}
