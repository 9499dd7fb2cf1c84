/*
 * Shows a web page inside the app in a WebView. One of the startInstance overloads packs the URL,
 * an optional POST body, a title and flags into Intent extras. onCreate injects dependencies and
 * configures the WebView, then hands the URL and body to the presenter, which calls back into
 * loadUrlWithParams or loadUrlWithoutParams. After each page finishes, JavaScript snippets hide
 * banners, headers and other page parts, and the presenter is notified so it can post the form
 * again after a back navigation. Back presses go through the presenter, and a page's file-chooser
 * request is bridged to an activity result through the uploadAttachments callback.
 */
package com.quavalor.baseui.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.R;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class WebViewActivity extends BaseActivity implements WebViewContract.View {

  /**
   * Callback for the page's open file chooser. It is set in onShowFileChooser and answered and
   * cleared in onActivityResult; a non-null value means a chooser is still waiting for its result.
   */
  private ValueCallback<Uri[]> uploadAttachments;
  /**
   * Request code that lets onActivityResult tell file-chooser results apart from any other result.
   */
  private static final int REQUEST_SELECT_FILE = 100;

  @Inject AlertDialogFactory dialogFactory;
  @Inject WebViewContract.Presenter presenter;
  @BindView(R.id.activity_generic_webview) WebView webView;

  /**
   * Passes only the URL, the POST params and the title. Because the other extras are absent, the
   * getters fall back to their defaults: locale formatting on, no spinner, no redeem-flights
   * confirmation and a null cookie type.
   */
  public static void startInstance(
      Context context, String url, String params, String activityTitle) {
    Intent webViewIntent = new Intent(context, WebViewActivity.class);
    webViewIntent.putExtra(IntentExtras.URL, url);
    webViewIntent.putExtra(IntentExtras.PARAMS, params);
    webViewIntent.putExtra(IntentExtras.TITLE, activityTitle);

    context.startActivity(webViewIntent);
  }

  /**
   * Like the overload above, but lets the caller switch off the en_UK replacement, which the
   * presenter applies only when params is null.
   */
  public static void startInstance(
      Context context, String url, String params,
      String activityTitle, boolean isFormatLocale) {
    Intent webViewIntent = new Intent(context, WebViewActivity.class);
    webViewIntent.putExtra(IntentExtras.URL, url);
    webViewIntent.putExtra(IntentExtras.PARAMS, params);
    webViewIntent.putExtra(IntentExtras.TITLE, activityTitle);
    webViewIntent.putExtra(IntentExtras.FORMAT_LOCALE, isFormatLocale);

    context.startActivity(webViewIntent);
  }

  /**
   * Adds a raw cookie string, which loadUrlWithParams sets for the URL before posting, and a flag
   * that shows a loading dialog until a page finishes or fails.
   */
  public static void startInstance(
      Context context, String url, String params,
      String activityTitle, String cookieType, boolean isShowLoading) {
    Intent webViewIntent = new Intent(context, WebViewActivity.class);
    webViewIntent.putExtra(IntentExtras.URL, url);
    webViewIntent.putExtra(IntentExtras.PARAMS, params);
    webViewIntent.putExtra(IntentExtras.TITLE, activityTitle);
    webViewIntent.putExtra(IntentExtras.COOKIE_TYPE, cookieType);
    webViewIntent.putExtra(IntentExtras.IS_SHOW_LOADING, isShowLoading);

    context.startActivity(webViewIntent);
  }

  /**
   * Adds the redeem-flights flag, which makes the toolbar home button ask for confirmation before
   * closing.
   */
  public static void startInstance(
      Context context, String url, String params,
      String activityTitle, String cookieType, boolean isShowLoading,
      boolean isRedeemFlightsFlow) {
    Intent webViewIntent = new Intent(context, WebViewActivity.class);
    webViewIntent.putExtra(IntentExtras.URL, url);
    webViewIntent.putExtra(IntentExtras.PARAMS, params);
    webViewIntent.putExtra(IntentExtras.TITLE, activityTitle);
    webViewIntent.putExtra(IntentExtras.COOKIE_TYPE, cookieType);
    webViewIntent.putExtra(IntentExtras.IS_SHOW_LOADING, isShowLoading);
    webViewIntent.putExtra(IntentExtras.IS_REDEEM_FLIGHTS_FLOW, isRedeemFlightsFlow);

    context.startActivity(webViewIntent);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_generic_webview_ui;
  }

  /**
   * The toolbar text is overwritten in onCreate from the title extra, so only a blank resource is
   * given here.
   */
  @Override
  protected int getToolbarTitle() {
    //Dynamic Title
    return R.string.empty_string;
  }

  @Override
  protected boolean enableBackButton() {
    return true;
  }

  @Override
  protected boolean enableCloseButton() {
    return true;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Fields are injected before super.onCreate, the usual dagger-android order, so anything the
    // base setup reads is already set.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);

    //  V26 Autofill for edit text.  Needed to disable autofill.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    // A missing title extra yields an empty title, not null.
    getSupportActionBar().setTitle(getActivityTitle());

    // Settings and clients must be installed before the presenter starts the first load, so the
    // first page already runs with JavaScript and the callbacks below.
    initWebSetting();

    // The presenter needs the view, URL and params before onViewCreated, which loads the page at
    // once.
    presenter.setView(this);
    presenter.setUrl(getURL());
    presenter.setPostParams(getPostParams());
    presenter.onViewCreated(isFormatLocale());
    // The spinner is hidden again from onPageFinished or any error callback, and it is shown or
    // hidden only when the isShowLoading extra is true.
    showLoadingSpinner();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the toolbar home item is acted on, yet every item is reported as consumed because true
    // is returned in all cases.
    if (item.getItemId() == android.R.id.home) {
      if (isRedeemFlightsFlow()) {
        // In the redeem-flights flow, finish runs only through this listener, which is passed to
        // the leave-confirmation dialog.
        DialogInterface.OnClickListener leaveConfirmationlistener = (dialog, which) -> finish();
        dialogFactory.getLeaveConfirmation(this,
            R.string.search_flight_redeem_flights_close_button_pop_up_title,
            R.string.search_flight_redeem_flights_close_button_pop_up_message,
            leaveConfirmationlistener).show();
      } else {
        finish();
      }
    }
    return true;
  }

  @Override
  public void loadUrlWithoutParams(String url) {
    webView.loadUrl(url);
  }

  @Override
  public void loadUrlWithParams(String url, byte[] postData, String languageCookie) {
    // Registration-form pages start from an empty cookie store: all cookies are removed before the
    // cookie type and locale cookie are set, so earlier session cookies are not sent with the
    // POST.
    if (url.contains("/registration-form/")) {
      clearCookies();
    }
    enableCookie(url, getCookieType(), languageCookie);
    // The body is the UTF-8 bytes of the params extra, as the presenter encodes them.
    webView.postUrl(url, postData);
  }

  @Override
  public void onActivityBackPressed() {
    // Calls the framework's back handling directly, because onBackPressed below is overridden to
    // defer to the presenter.
    super.onBackPressed();
  }

  @Override
  public void onWebViewGoBack() {
    webView.goBack();
  }

  @Override
  public void onBackPressed() {
    // The presenter chooses between going back in page history and closing the screen, by
    // comparing the current URL with the start URL.
    presenter.onViewBackPressed(webView.canGoBack(), webView.getUrl());
  }

  private void clearCookies() {
    // A null callback removes the cookies without waiting for the outcome; flush then writes the
    // cleared state to storage.
    CookieManager.getInstance().removeAllCookies(null);
    CookieManager.getInstance().flush();
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void initWebSetting() {
    // JavaScript must be on for the evaluateJavascript snippets run after each page. LOAD_NO_CACHE
    // makes every load go to the network.
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSettings.setUseWideViewPort(true);
    webSettings.setJavaScriptEnabled(true);

    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                                 WebChromeClient.FileChooserParams fileChooserParams) {
        // A chooser that is still pending is answered with null, meaning cancelled, before the new
        // callback replaces it, so the page is not left waiting on the old one.
        if(uploadAttachments != null) { uploadAttachments.onReceiveValue(null); uploadAttachments = null; }

        uploadAttachments = filePathCallback;

        Intent intent = fileChooserParams.createIntent();
        // The MIME type is widened to all files, overriding whatever accept types the page
        // requested.
        intent.setType("*/*");
        // If no app can pick files, the callback is dropped and false is returned so the WebView
        // does not wait for it.
        try {
          startActivityForResult(intent, REQUEST_SELECT_FILE);
        } catch (ActivityNotFoundException e) {  uploadAttachments = null;   return false; }

        return true;
      }
    });

    webView.setWebViewClient(new WebViewClient() {
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs for every finished page, including pages reached by redirects or by going back.
        injectCSS();
        hideElements();
        presenter.onPageFinished(url);
        hideLoadingSpinner();

      }
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if(url.endsWith(".pdf")) {
          // open PDFs in an external app, falling back to Google's document viewer
          Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setDataAndType(Uri.parse(url), "application/pdf");
          try {
            view.getContext().startActivity(intent);
          } catch (ActivityNotFoundException e) {
            view.loadUrl("https://docs.google.com/viewer?url="+url);
          }
          // Returning true stops the WebView from loading the PDF URL itself.
          return true;
        }
        // Every other link is loaded explicitly in this same WebView. Returning true drops the
        // original navigation, so only this load happens.
        view.loadUrl(url);

        return true;
      }

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Pages with certificate errors are never shown: the load is cancelled and the spinner
        // dismissed.
        handler.cancel();
        hideLoadingSpinner();
      }

      // Errors also hide the spinner; hideLoadingSpinner does nothing when the spinner extra is
      // false.
      @Override
      public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        hideLoadingSpinner();
      }

      @TargetApi(Build.VERSION_CODES.M)
      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        hideLoadingSpinner();
      }

      // Signature delivered on platforms before M, where the annotated overload above is not used;
      // both paths only hide the spinner.
      @SuppressWarnings("deprecation")
      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        hideLoadingSpinner();
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // Results for any other request code are ignored.
    if(requestCode != REQUEST_SELECT_FILE) { return; }

    if (uploadAttachments != null) {
      // parseResult turns the picker result into the URI array, or null when cancelled. The field
      // is then cleared so the next chooser starts fresh.
      uploadAttachments.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
      uploadAttachments = null;
    }
  }

  /**
   * Both values are cookie strings for the URL: param is the raw cookieType extra, and
   * languageCookie is the name=locale string built by the presenter.
   */
  private void enableCookie(String url, String param, String languageCookie) {
    CookieManager cookieManager = CookieManager.getInstance();
    cookieManager.setCookie(url, param);
    cookieManager.setCookie(url, languageCookie);
  }

  /**
   * Each snippet is a separate evaluateJavascript call with no result callback, so a page lacking
   * one element still gets the other elements hidden.
   */
  private void injectCSS() {
    // Loops over every match of the class, so any number of cookie popups is hidden.
    String js = "(function(){var x = document.querySelectorAll('.popup--cookie');" +
        "for(var i = 0; i< x.length; i++){" +
        "x[i].style.display = 'none';" +
        "}})();";

    webView.evaluateJavascript(js, null);

    //remove smart banner
    String smartBanner = "(function(){document.getElementById('smartbanner')" +
        ".style.display = 'none';})();";

    webView.evaluateJavascript(smartBanner, null);

    //remove askBot button on the bottom right
    String askBot = "(function(){document.getElementById('askBot')" +
        ".style.display = 'none';})();";

    webView.evaluateJavascript(askBot, null);
  }

  private void hideElements() {
    //hide header, footer and page widgets
    String hideElements = "(function(){" +
            "document.getElementsByClassName('header')[0].style.display='none';" +
            "document.getElementsByClassName('footer')[0].style.display='none';" +
            "document.getElementsByClassName('block-2 login-message')[0].style.display='none';" +
            "document.getElementsByClassName('wrap-widget-1 faq-Align')[0].style.display='none';" +
            ";})();";

    webView.evaluateJavascript(hideElements, null);


      // hide the elements below
      String hideElementsTemplate = "(function(){" +
              "(document.getElementById('form-booking-1')).getElementsByClassName('alert-block')[0].style.display='none';" +
              "document.getElementsByClassName('cancel-all-flight')[0].style.display='none';" +
              ";})();";

      webView.evaluateJavascript(hideElementsTemplate, null);

      // Booking confirmations repeat these blocks for each entry; indices 0 to 3 cover up to four
      // entries.
      String hideElementsBookingConfirmation = "(function(){" +
              "document.getElementsByClassName('boarding-pass')[0].style.display='none';" +
              "document.getElementsByClassName('cancel-flight')[0].style.display='none';" +
              "document.getElementsByClassName('booking-confirm__desc')[0].style.display='none';" +
      "document.getElementsByClassName('boarding-pass')[1].style.display='none';" +
      "document.getElementsByClassName('cancel-flight')[1].style.display='none';" +
      "document.getElementsByClassName('booking-confirm__desc')[1].style.display='none';" +
      "document.getElementsByClassName('boarding-pass')[2].style.display='none';" +
      "document.getElementsByClassName('cancel-flight')[2].style.display='none';" +
      "document.getElementsByClassName('booking-confirm__desc')[2].style.display='none';" +
      "document.getElementsByClassName('boarding-pass')[3].style.display='none';" +
      "document.getElementsByClassName('cancel-flight')[3].style.display='none';" +
      "document.getElementsByClassName('booking-confirm__desc')[3].style.display='none';" +
              "})();";

      webView.evaluateJavascript(hideElementsBookingConfirmation, null);
  }

  private String getActivityTitle() {
    String stringExtra = getIntent().getStringExtra(IntentExtras.TITLE);
    return stringExtra == null ? "" : stringExtra;
  }

  /**
   * Null when the first two startInstance overloads were used, since they never set this extra.
   */
  private String getCookieType() {
    return getIntent().getStringExtra(IntentExtras.COOKIE_TYPE);
  }

  private String getURL() {
    return getIntent().getStringExtra(IntentExtras.URL);
  }

  private String getPostParams() {
    return getIntent().getStringExtra(IntentExtras.PARAMS);
  }

  private boolean isShowLoading() {
    return getIntent().getBooleanExtra(IntentExtras.IS_SHOW_LOADING, false);
  }

  private boolean isRedeemFlightsFlow() {
    return getIntent().getBooleanExtra(IntentExtras.IS_REDEEM_FLIGHTS_FLOW, false);
  }

  /**
   * Defaults to true, so locale formatting stays on unless a caller explicitly passes false.
   */
  private boolean isFormatLocale() {
    return getIntent().getBooleanExtra(IntentExtras.FORMAT_LOCALE, true);
  }

  /**
   * Show and hide check the same extra, so the dialog is never hidden without having been shown.
   */
  private void showLoadingSpinner(){
    if(isShowLoading()) {
      showSqLoadingDialog();
    }
  }

  private void hideLoadingSpinner(){
    if(isShowLoading()) {
      hideSqLoadingDialog();
    }
  }

  /**
   * Keys shared by the startInstance writers and the getters; each key must match on both sides.
   */
  public static class IntentExtras {
    static final String URL = "url";
    static final String PARAMS = "params";
    static final String TITLE = "title";
    static final String COOKIE_TYPE = "cookieType";
    static final String FORMAT_LOCALE = "isFormatLocale";
    static final String IS_SHOW_LOADING = "isShowLoading";
    static final String IS_REDEEM_FLIGHTS_FLOW = "isRedeemFlightsFlow";

    private IntentExtras() {}
  }
}
