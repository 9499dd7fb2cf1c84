package com.quavalor.base.webview

import android.content.Context
import android.content.Intent

/**
 * Callers get the "SQAPPTYPE=mobile" cookie by default. Passing null or an empty string sends no
 * cookie.
 */
interface WebViewLauncher {

    fun getStartInstanceResultContract(): WebViewLauncherImpl.StartInstanceResultContract

    fun getIntent(
        context: Context,
        url: String,
        params: String? = null,
        title: String = "",
        cookie: String? = "SQAPPTYPE=mobile",
        webViewType: Int = WebViewType.OTHERS
    ): Intent

    /**
     * When multipleCookieType is true, cookieList is used instead of the single cookie.
     */
    fun launchWebView(
        context: Context,
        url: String,
        params: String? = null,
        title: String? = "",
        cookie: String? = "SQAPPTYPE=mobile",
        webViewType: Int = WebViewType.OTHERS,
        elementToAnchor: String? = null,
        updateLocale: Boolean = false,
        cookieList: ArrayList<String>? = null,
        multipleCookieType: Boolean = false,
        isGetMethod: Boolean = false
    )

    fun launchVocWebView(
        context: Context,
        url: String,
        params: String?
    )
}
