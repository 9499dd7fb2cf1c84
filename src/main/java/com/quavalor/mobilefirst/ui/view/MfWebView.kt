/*
 * Configures a WebView from XML attributes once, at construction, then offers helpers to run
 * scripts on the main thread and to replace the cookies for a URL's host. The init block enables
 * JavaScript and appends a bridge marker to the user agent before reading the styled attributes.
 * evaluateJs posts its work to the main looper, so callers on any thread can use it. setupCookies
 * always clears the existing cookies before it adds new ones.
 */
package com.quavalor.mobilefirst.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import com.quavalor.mobilefirst.R
import com.quavalor.mobilefirst.logger.MfWebViewLogger
import com.quavalor.mobilefirst.logger.MfWebViewLoggerImpl
import java.net.URL

class MfWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    private val logger: MfWebViewLogger = MfWebViewLoggerImpl()

    init {
        initWebSettings(attrs)
    }

    /**
     * The script runs later on the main looper, not before this method returns, so resultCallback
     * is called asynchronously, if it is given at all.
     */
    fun evaluateJs(script: String, resultCallback: ValueCallback<String>? = null) {
        try {
            Handler(context.mainLooper).post {
                this.evaluateJavascript(script, resultCallback)
            }
        } catch (exception: Exception) {
            exception.message
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSettings(attrs: AttributeSet?) {
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        // The format puts two spaces between the parts, so a base agent "Agent/1.0" becomes
        // "Agent/1.0  JsBridgeEnabled".
        settings.userAgentString =
            USER_AGENT_FORMAT.format(settings.userAgentString, JS_BRIDGE_ENABLED_SUFFIX)

        // Each attribute missing from the XML falls back to the default given beside it. The typed
        // array is recycled at the end of this block, so it must not be read after recycle().
        context.obtainStyledAttributes(attrs, R.styleable.MfWebView).apply {
            settings.domStorageEnabled =
                getBoolean(R.styleable.MfWebView_domStorageEnabled, true)
            settings.allowFileAccess = getBoolean(R.styleable.MfWebView_allowFileAccess, true)
            settings.loadWithOverviewMode =
                getBoolean(R.styleable.MfWebView_loadWithOverviewMode, true)
            settings.useWideViewPort = getBoolean(R.styleable.MfWebView_useWideViewPort, true)
            // The one enableZoom attribute drives builtInZoomControls, displayZoomControls and
            // setSupportZoom together, so all three are either on or off.
            settings.builtInZoomControls = getBoolean(R.styleable.MfWebView_enableZoom, false)
            settings.displayZoomControls = getBoolean(R.styleable.MfWebView_enableZoom, false)
            // getString returns null when the attribute is unset, which makes "UTF-8" the default
            // encoding.
            settings.defaultTextEncodingName = getString(R.styleable.MfWebView_textEncoding) ?: "UTF-8"
            settings.mixedContentMode =
                getInt(R.styleable.MfWebView_mixedContentMode, WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
            settings.cacheMode =
                getInt(R.styleable.MfWebView_cacheMode, WebSettings.LOAD_CACHE_ELSE_NETWORK)
            settings.setSupportZoom(
                getBoolean(R.styleable.MfWebView_enableZoom, false))

            recycle()
        }
    }

    fun clearCookies() {
        try {
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
        } catch (exception: Exception) {
        }
    }

    fun setupCookies(url: String, cookies: List<String>) {
        clearCookies()
        if (cookies.isNotEmpty()) {
            val urlDomain = URL(url).host
            cookies.forEach { cookie ->
                CookieManager.getInstance().setCookie(urlDomain, cookie)
            }
        }
    }

    companion object {
        private const val USER_AGENT_FORMAT = "%s  %s"
        private const val JS_BRIDGE_ENABLED_SUFFIX = "JsBridgeEnabled"
    }
}
