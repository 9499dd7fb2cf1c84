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
     * When multipleCookieType is true, cookieList is used instead of the single cookie. headers,
     * where given, are the page's cookies in place of both; isPostWebView posts params even where
     * isGetMethod is set. Special links (mail, PDF, other hosts) leave the MobileFirst screen, so
     * handleExternalLinks asks for what it does anyway. Without showCloseButton the MobileFirst screen
     * has no close button (the legacy screen always has one). With isExternalUrl the page is another
     * site's: its own links stay in the MobileFirst screen as the airline's do.
     */
    fun launchWebView(
        activity: Context,
        url: String,
        params: String? = null,
        title: String? = "",
        cookie: String? = "SQAPPTYPE=mobile",
        webViewType: Int = WebViewType.OTHERS,
        elementToAnchor: String? = null,
        updateLocale: Boolean = false,
        cookieList: ArrayList<String>? = null,
        multipleCookieType: Boolean = false,
        isGetMethod: Boolean = false,
        headers: ArrayList<String>? = null,
        isPostWebView: Boolean = false,
        handleExternalLinks: Boolean = true,
        showCloseButton: Boolean = true,
        isExternalUrl: Boolean = false
    )

    fun launchVocWebView(
        context: Context,
        url: String,
        params: String?
    )
}
