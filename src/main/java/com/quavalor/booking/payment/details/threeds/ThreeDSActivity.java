/*
 * Shows a card-authentication page, given as HTML, in a WebView and returns the result the page
 * posts back. start passes the HTML and a redirect URL as extras, and onCreate sets up the WebView
 * before loading the HTML. After pages load or navigate, the client injects a script that sends
 * each form's action and fields to the JavaScript bridge. The bridge answers the first form whose
 * action begins with the redirect URL: it takes the PaRes field, sets RESULT_OK and finishes.
 * Separately, the client stops any page load of that exact URL.
 */
package com.quavalor.booking.payment.details.threeds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.crashlytics.android.Crashlytics;
import com.quavalor.R;
import com.quavalor.ui.BaseAppActivity;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

public class ThreeDSActivity extends BaseAppActivity {

    private static final String HTML_CONTENT = "htmlContent";
    private static final String REDIRECT_URL = "redirectUrl";

    /**
     * The caller receives the outcome in onActivityResult under requestCode.
     */
    public static void start(Activity activity, String htmlContent, String redirectUrl, int requestCode) {
        Intent intent = new Intent(activity, ThreeDSActivity.class);
        intent.putExtra(HTML_CONTENT, htmlContent);
        intent.putExtra(REDIRECT_URL, redirectUrl);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.threedsWebView)
    WebView webView;

    @BindView(R.id.toolbar_progress)
    ProgressBar progressBar;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_three_ds;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    protected boolean enableCloseButton() {
        return true;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // Settings, bridge and clients are set up before loadData, so the first page already runs
        // with JavaScript and the injecting client.
        initWebSetting();

        // The HTML is passed as UTF-8 bytes in Base64, so characters such as '#' or '%' in it are
        // not read as URL syntax by loadData.
        webView.loadData(Base64.encodeToString(getHtmlContent().getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING),
                "text/html; charset=utf-8", "base64");
    }

    @Override
    protected void onDestroy() {
        // Stops any page still loading and clears the WebView cache, disk files included, before
        // the activity is torn down.
        webView.stopLoading();
        webView.clearCache(true);
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    /**
     * Each lifecycle override passes the event to Callback first and then makes the usual super
     * call.
     */
    @Override
    public void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);
        super.onStop();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSetting() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        // JavaScript must be on, or neither the injected form parser nor the bridge can run.
        webSettings.setJavaScriptEnabled(true);

        // Called before the clients are set; subclasses may override it to install a different
        // bridge.
        configureWebView();

        webView.setWebViewClient(new ThreeDSWebViewClient());

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress up to 50 leaves the bar spinning; a value of 60, for example, switches
                // it to determinate and shows 60.
                if (newProgress > 50) {
                    if (progressBar.isIndeterminate()) {
                        progressBar.setIndeterminate(false);
                    }
                    progressBar.setProgress(newProgress);
                }
                if (newProgress == 100) {
                    // At 100 the bar is hidden two seconds later; a Handler created here posts to
                    // this thread's looper, which is the UI thread.
                    new Handler().postDelayed(this::hideProgressBar, 2000L);
                }
            }

            private void hideProgressBar() {
                progressBar.setVisibility(View.GONE);
            }
        });

        // The progress bar stays indeterminate until the page has loaded more than 50%
        progressBar.setIndeterminate(true);
    }


    /**
     * Installs the bridge that the bank's page posts its form to; the pages of the other payment
     * providers (ThreeDSAdyenActivity, ThreeDSMpgsActivity, ThreeDSWorldPayActivity) install their own.
     */
    protected void configureWebView() {
        webView.addJavascriptInterface(new ThreeDSFormDataBridge(), "ThreeDSFormData");
    }

    /**
     * The provider's page came back without the fields of its result; what it posted is still
     * returned, for the payment to decide on.
     */
    protected void onMissingResult() {
        Crashlytics.log("3-D Secure page returned no result: " + getClass().getSimpleName());
    }

    /**
     * Whether the provider's page is answered without reading its form data.
     */
    protected boolean shouldSkipFormData() {
        return false;
    }

    private String getHtmlContent() {
        return getIntent().getStringExtra(HTML_CONTENT);
    }

    private String getRedirectUrl() {
        return getIntent().getStringExtra(REDIRECT_URL);
    }

    private class ThreeDSFormDataBridge {

        /**
         * Once set, it stays non-null, so later forms and later calls are ignored.
         */
        String paRes = null;

        @JavascriptInterface
        public void processFormData(String formUrl, String formData) {
            // Called from JavaScript for every form; the first form posting to the redirect URL sets the result

            if (formUrl.startsWith(getRedirectUrl()) && paRes == null) {
                // formData is the string built by the injected script, for example
                // "MD=1&PaRes=abc&"; split drops the trailing empty piece, leaving "MD=1" and
                // "PaRes=abc".
                String[] nvp = formData.split("&");
                for (String s : nvp) {
                    // Any field whose name begins with PaRes matches, and a later match overwrites
                    // an earlier one; the value is everything after the first '=', which is "abc"
                    // in the example.
                    if (s.startsWith("PaRes")) {
                        paRes = s.substring(s.indexOf('=') + 1);
                    }
                }
                if (paRes == null) {
                    // With no such field, an empty string is returned instead, so the caller still
                    // gets RESULT_OK.
                    paRes = "";
                }
                Intent returnIntent = new Intent();
                // Callers read the result under the extra key "pasRes".
                returnIntent.putExtra("pasRes", paRes);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        }
    }

    private class ThreeDSWebViewClient extends WebViewClient {

        /**
         * True until the first call to onPageCommitVisible.
         */
        private AtomicBoolean firstPageCommit = new AtomicBoolean(true);

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Only an exact match counts here: loading of the redirect URL is halted so its page
            // is never shown, while the bridge uses a prefix match on form actions.
            if (url.equals(getRedirectUrl())) {
                view.stopLoading();
                return;
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // loading of the redirect page was stopped in onPageStarted
            if (url.equals(getRedirectUrl())) {
                return;
            }
            // Runs on every other page once it has loaded, so the forms on that page are reported.
            injectFormParser(view);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            // we want to avoid double inject on first page
            if (!url.equals(getRedirectUrl()) && !firstPageCommit.get()) {
                injectFormParser(view);
            }
            // Cleared after the first call, whatever the URL.
            firstPageCommit.set(false);
            super.onPageCommitVisible(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Injected before the navigation goes ahead, so the forms of the page being left are
            // reported; super returns false, which lets the WebView load the URL.
            injectFormParser(view);
            return super.shouldOverrideUrlLoading(view, url);
        }

        private void injectFormParser(WebView view) {
            // Runs in the current page: it walks every form and posts each form's action, with its
            // name=value pairs joined by '&' and not encoded, to the bridge named ThreeDSFormData.
            view.loadUrl("javascript:(function() { "
                    + "function parseForm(form){"
                    + "var values='';"
                    + "for(var i=0 ; i< form.elements.length; i++){   values+=form.elements[i].name+'='+form.elements[i].value+'&'}"
                    + "var url=form.action;"
                    + "console.log('parse form fired');"
                    + "window.ThreeDSFormData.processFormData(url,values);   "
                    + "}"
                    + "for(var i=0 ; i< document.forms.length ; i++){   parseForm(document.forms[i]);};"
                    + "})()");
        }
    }
}
