/*
 * Supplies WebViewProgressPresenter instances, each built with the SettingsPreferencesStore taken
 * from the given provider. Every call to get() goes through provideInstance and makes a new
 * presenter, so any sharing has to come from scoping in the enclosing component.
 */
package com.quavalor.base.webview;

import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewProgressPresenter_Factory implements Factory<WebViewProgressPresenter> {
  private final Provider<SettingsPreferencesStore> preferenceStoreProvider;

  public WebViewProgressPresenter_Factory(Provider<SettingsPreferencesStore> preferenceStoreProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public WebViewProgressPresenter get() {  
    return provideInstance(preferenceStoreProvider);
  }
  
  /**
   * Resolves the store from the provider at the moment the presenter is built, not when the
   * factory is created.
   */
  public static WebViewProgressPresenter provideInstance(Provider<SettingsPreferencesStore> preferenceStoreProvider) {
      return new WebViewProgressPresenter(preferenceStoreProvider.get());
  }
  
  public static WebViewProgressPresenter_Factory create(Provider<SettingsPreferencesStore> preferenceStoreProvider) {
    return new WebViewProgressPresenter_Factory(preferenceStoreProvider);
  }
  
  /**
   * Skips the provider and builds a presenter from a store the caller already holds.
   */
  public static WebViewProgressPresenter newWebViewProgressPresenter(SettingsPreferencesStore preferenceStore) {
    return new WebViewProgressPresenter(preferenceStore);
  }
}
