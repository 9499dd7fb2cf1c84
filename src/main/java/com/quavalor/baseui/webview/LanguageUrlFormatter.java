/*
 * Replaces the en_UK marker in a URL with the locale held in the settings store.
 */
package com.quavalor.baseui.webview;

import com.quavalor.support.preferences.SettingsPreferencesStore;

import javax.inject.Inject;

public class LanguageUrlFormatter {
  private final SettingsPreferencesStore preferencesStore;

  @Inject
  LanguageUrlFormatter(SettingsPreferencesStore preferencesStore) {
    this.preferencesStore = preferencesStore;
  }

  /**
   * Every occurrence is replaced: for example, /en_UK/help with locale de_DE becomes /de_DE/help.
   * A URL without the marker is returned unchanged.
   */
  public String formatUrl(String url) {
    if (url.contains("en_UK")) {
      return url.replace("en_UK",
          preferencesStore.getLocale());
    }
    return url;
  }
}
