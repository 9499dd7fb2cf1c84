package com.quavalor.mobilefirst.jsbridge

import android.webkit.JavascriptInterface
import com.quavalor.mobilefirst.ui.view.MfWebView

interface JsBridge {
    /**
     * WebView calls this from page JavaScript on a background thread, not the UI thread.
     */
    @JavascriptInterface
    fun requestFromWeb(jsonData: String)
    fun requestToWeb(
        mfWebView: MfWebView, payload: JsBridgePayload, onJsBridgeCallback: OnJsBridgeCallback?,
    )

    fun responseToWeb(
        mfWebView: MfWebView,
        jsBridgeName: String,
        payload: JsBridgePayload,
    )
}
