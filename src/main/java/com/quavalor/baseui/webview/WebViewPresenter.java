/*
 * Decides how the web screen loads its start URL and handles back presses. The activity must call
 * setView, setUrl and setPostParams before onViewCreated. When params exist they are posted with a
 * locale cookie; otherwise the URL is loaded by GET, with the en_UK marker optionally replaced. A
 * back press sets isOnBackPressed, and when the start URL then finishes loading, the params are
 * posted again and the flag is cleared.
 */
package com.quavalor.baseui.webview;

import com.quavalor.support.preferences.SettingsPreferencesStore;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

public class WebViewPresenter implements WebViewContract.Presenter {
  private final SettingsPreferencesStore preferencesStore;
  private final LanguageUrlFormatter languageUrlFormatter;
  private WebViewContract.View view;
  private String url;
  private String params;
  private boolean isOnBackPressed = false;

  @Inject
  public WebViewPresenter(
      SettingsPreferencesStore preferencesStore,
      LanguageUrlFormatter languageUrlFormatter) {
    this.preferencesStore = preferencesStore;
    this.languageUrlFormatter = languageUrlFormatter;
  }

  @Override
  public void setView(WebViewContract.View view) {
    this.view = view;
  }

  @Override
  public void setUrl(String url) {
    this.url = url;
  }

  @Override
  public void setPostParams(String params) {
    this.params = params;
  }

  @Override
  public void onViewCreated(boolean isFormatLocale) {
    try {
      if (params != null) {
        // getBytes with a charset name declares a checked exception, so the catch below falls back
        // to a plain load of the URL.
        view.loadUrlWithParams(url, params.getBytes("UTF-8"), getLanguageCookie());
      } else if (isFormatLocale) {
        String formattedUrl = languageUrlFormatter.formatUrl(url);
        view.loadUrlWithoutParams(formattedUrl);
      } else {
        view.loadUrlWithoutParams(url);
      }
    } catch (UnsupportedEncodingException e) {
      view.loadUrlWithoutParams(url);
    }
  }

  @Override
  public void onViewBackPressed(boolean canGoBack, String currentUrl) {
    isOnBackPressed = true;
    if (canGoBack) {
      // For example, with start URL A and the user on page B with history, the WebView goes back
      // toward A; when already on A, back closes the screen.
      if (currentUrl.equals(url)) {
        view.onActivityBackPressed();
      } else {
        view.onWebViewGoBack();
      }
    } else {
      view.onActivityBackPressed();
    }
  }

  @Override
  public void onPageFinished(String finishedUrl) {
    if (finishedUrl.equals(url) && isOnBackPressed) {
      if (params != null) {
        view.loadUrlWithParams(url, params.getBytes(), getLanguageCookie());
      }
      isOnBackPressed = false;
    }
  }

  private String getLanguageCookie() {
    return "AKAMAI_SAA_LOCALE_COOKIE=" + preferencesStore.getLocale();
  }
}
