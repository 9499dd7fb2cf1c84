/*
 * Pairs the web screen with its presenter: the presenter decides what to load and how back presses
 * are handled, and the view performs the loads and navigation.
 */
package com.quavalor.baseui.webview;

public class WebViewContract {
  public interface View {
    void loadUrlWithoutParams(String url);

    void loadUrlWithParams(String url, byte[] params, String languageCookie);

    void onActivityBackPressed();

    void onWebViewGoBack();
  }

  public interface Presenter {
    void setView(WebViewContract.View view);

    void setUrl(String url);

    void setPostParams(String params);

    void onViewCreated(boolean isFormatLocale);

    void onViewBackPressed(boolean canGoBack, String currentUrl);

    void onPageFinished(String url);
  }
}
