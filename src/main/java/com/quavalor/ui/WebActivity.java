/*
 * Shows a web page in a WebView. A caller starts it with a URL and, optionally, a toolbar title
 * string resource, both passed as intent extras. onCreate configures the WebView and loads the
 * URL, and getToolbarTitle reads the title back for the base activity. Every lifecycle override
 * notifies a monitoring callback before calling super.
 */
package com.quavalor.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;

public class WebActivity extends BaseActivity {

    @BindView(R.id.web_webview)
    WebView webView;

    /**
     * title is a string resource id stored as an int extra, which getToolbarTitle reads back.
     */
    public static void startInstance(Context context, String url, @StringRes int title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(IntentExtras.URL, url);
        intent.putExtra(IntentExtras.TITLE, title);
        context.startActivity(intent);
    }

    /**
     * No title extra is set here, so getToolbarTitle falls back to 0.
     */
    public static void startInstance(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(IntentExtras.URL, url);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        webView.setWebChromeClient(new WebChromeClient());
        // With a WebViewClient set, links the page follows load inside this WebView rather than
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());

        // JavaScript and DOM storage are turned on for pages that need scripts and localStorage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.loadUrl(getUrl());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getToolbarTitle() {
        // Returns 0 when the activity was started without a title.
        return getIntent().getIntExtra(IntentExtras.TITLE, 0);
    }

    private String getUrl() {
        return getIntent().getStringExtra(IntentExtras.URL);
    }

    @Override
    public void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);
        super.onPostCreate(bundle);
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

    /**
     * Extra keys shared by the start helpers and the getters. Changing a key on one side only
     * would leave the extra unread.
     */
    public static class IntentExtras {
        static String TITLE = "title";
        static String URL = "url";
    }
}
