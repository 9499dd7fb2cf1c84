/*
 * A vertical LinearLayout that holds one JavaScript-enabled WebView and reports page start, load
 * progress and the finished title to an optional Listener. Content comes from an external URL, an
 * HTML string, or a raw resource read into a string with an asset base URL. The url property
 * records the kind of the last load and decides whether a page finish is reported. loadPageContent
 * is an empty open hook for subclasses, and detaching the view loads a blank page.
 */
package com.evsanor.pressreader.android.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.evsanor.pressreader.android.core.catalog.Newspaper
import com.evsanor.pressreader.android.utils.file.FileUtil
import timber.log.Timber

@SuppressLint("SetJavaScriptEnabled")
open class WebViewerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var webView: WebView
    var listener: Listener? = null

    /**
     * loadExternalResource sets this to the address and loadInternalResource sets it to empty,
     * while loadContent leaves it unchanged. While it is null or empty, page finishes are not
     * reported.
     */
    var url: String? = null

    interface Listener {
        fun onProgressChanged(newProgress: Int)
        fun onPageStarted()
        fun onPageFinished(title: String)
    }

    init {
        orientation = VERTICAL

        webView = WebView(getContext()).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // Only external loads leave url non-empty, so internal resources never report
                    // a title. A page with a null title is not reported either.
                    if (!TextUtils.isEmpty(this@WebViewerLayout.url)) {
                        view.title?.let { listener?.onPageFinished(it) }
                        super.onPageFinished(view, url)
                    }
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    listener?.onPageStarted()
                    super.onPageStarted(view, url, favicon)
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    listener?.onProgressChanged(newProgress)
                    super.onProgressChanged(view, newProgress)
                }
            }
        }

        addView(webView)
    }

    /**
     * This does nothing here, and subclasses supply the behaviour. The one-argument overload
     * passes a null newspaper and a width of 0.
     */
    open fun loadPageContent(pageName: WebContentType, newspaper: Newspaper?,
                             width: Int) {}

    fun loadPageContent(pageName: WebContentType) {
        loadPageContent(pageName, null, 0)
    }

    fun canGoBack(): Boolean {
        return webView.canGoBack()
    }

    fun canGoForward(): Boolean {
        return webView.canGoForward()
    }

    fun goBack() {
        webView.goBack()
    }

    fun goForward() {
        webView.goForward()
    }

    fun loadContent(content: String) {
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }

    fun loadExternalResource(url: String) {
        this.url = url
        webView.loadUrl(url)
    }

    fun loadInternalResource(resourceId: Int) {
        // url is cleared before the zero check, so even a call with id 0 turns off page-finish
        // reports.
        url = ""

        if (resourceId == 0)
            return

        var result = StringBuilder()
        // If reading fails, the error is logged and the empty builder loads as a blank page.
        try {
            val stream = resources.openRawResource(resourceId)
            result = FileUtil.readStream(stream)
        } catch (e: Exception) {
            Timber.e(e)
        }

        // The asset base URL lets relative links in the resource HTML resolve to files in the
        // app's assets.
        webView.loadDataWithBaseURL(
            "file:///android_asset/", result.toString(),
            "text/html", "utf-8", null
        )
    }

    override fun onDetachedFromWindow() {
        // This replaces the current page with an empty one as the view leaves the window.
        webView.loadDataWithBaseURL(
                "about:blank", "",
                "text/html", "utf-8", null)
        super.onDetachedFromWindow()
    }
}
