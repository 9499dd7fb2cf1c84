/*
 * Connects WebView navigation events to a listener. After every resource load and after each page
 * finishes, it passes a fresh copy of the page-cleanup scripts to inject. It also sends URL
 * overrides to the listener and reports load and SSL errors. Cookies are switched on after each
 * page finishes. Errors are not reported when the failing URL is unknown, and the default WebView
 * handling still runs afterwards.
 */
package com.quavalor.mobilefirst.ui.client

import android.net.Uri
import android.net.http.SslError
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class MfWebViewClient(private val webViewClientListener: WebViewClientListener) : WebViewClient() {

    companion object {
        // Scripts that hide the site's notification bar, cookie popups, header, footer and smart banner
        private val JS_SCRIPTS_LIST = listOf(
            "(function() { document.getElementsByClassName('noty_bar noty_layout_bottomRight noty_info noty_theme_default noty_closable')[0].style.visibility = 'hidden'; })();",
            "(function() { var x = document.querySelectorAll('.popup--cookie');for(var i = 0; i < x.length; i++){x[i].style.display = 'none'; } })();",
            "(function() {document.querySelector('sia-header').style.display='none';document.querySelector('#sia-header').style.display='none';document.querySelector('sia-footer').style.display='none';document.querySelector('.smartbanner').style.display='none';document.querySelector('.smartbanner-show').style.marginTop='0';})();"
        )
    }

    override fun onLoadResource(view: WebView, url: String) {
        // This runs for every resource, so the scripts are injected many times per page. A copy is
        // passed so the listener can change the list without altering the shared constant.
        webViewClientListener.injectJsScripts(JS_SCRIPTS_LIST.toMutableList())
    }

    override fun onPageFinished(view: WebView, url: String) {
        webViewClientListener.injectJsScripts(JS_SCRIPTS_LIST.toMutableList())
        CookieManager.getInstance().setAcceptCookie(true)
    }

    /**
     * The listener decides. Returning true stops WebView from loading the request itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
        webViewClientListener.shouldOverrideUrlLoading(request.url, request)

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        val url = request?.url?.toString() ?: ""
        // A missing error yields code 0 and an empty description. A missing request yields an
        // empty URL, and then nothing is logged.
        val errorCode: Int = error?.errorCode ?: 0
        val description: CharSequence = error?.description ?: ""

        if (url.isNotEmpty()) {
            webViewClientListener.logError(url, errorCode, "onReceivedError:: $description")
        }
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        val url = error?.url ?: ""
        // The primary error is the most severe one reported. It falls back to 0 when no error
        // object arrives.
        val errorCode = error?.primaryError ?: 0
        if (url.isNotEmpty()) {
            webViewClientListener.logError(url, errorCode, "onReceivedSslError::")
        }

        // The base implementation cancels the handler, so the load is refused after logging.
        super.onReceivedSslError(view, handler, error)
    }

    interface WebViewClientListener {
        fun injectJsScripts(jsScriptsList: MutableList<String>)

        fun logError(url: String, errorCode: Int, description: String)

        fun shouldOverrideUrlLoading(uri: Uri, request: WebResourceRequest): Boolean
    }
}
