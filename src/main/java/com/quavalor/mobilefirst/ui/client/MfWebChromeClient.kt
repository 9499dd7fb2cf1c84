/*
 * Turns WebView progress updates into one page-started and one page-finished callback per load,
 * and forwards title and file-chooser events to a listener. The onPageStartCalled flag pairs the
 * two callbacks. Start fires once while progress is between 0 and 30, and finish fires at 100 only
 * after a start.
 */
package com.quavalor.mobilefirst.ui.client

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class MfWebChromeClient(private val webChromeClientListener: WebChromeClientListener) :
    WebChromeClient() {

    /**
     * Set when a start is reported and cleared at 100. A load whose first update is above 30, for
     * example 50, gets neither callback.
     */
    var onPageStartCalled = false

    override fun onProgressChanged(view: WebView, newProgress: Int)  {
        // Empty when the history has no current entry.
        val url = view.copyBackForwardList().currentItem?.url ?: ""
        if (!onPageStartCalled && newProgress in 0..30) {
            onPageStartCalled = true
            webChromeClientListener.onPageStarted(url, view, newProgress)
        }
        if (newProgress == 100 && onPageStartCalled) {
            onPageStartCalled = false
            webChromeClientListener.onPageFinished(url, view, newProgress)
        }
    }

    override fun onReceivedTitle(view: WebView, title: String) = webChromeClientListener.onReceivedTitle(title)

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Returning false tells WebView that no chooser is shown.
        if (filePathCallback == null) return false

        val intent: Intent = fileChooserParams?.createIntent() ?: return false
        // Returning true hands ownership of the callback to the listener, which must then invoke
        // it.
        webChromeClientListener.onShowFileChooser(intent, filePathCallback)
        return true
    }

    interface WebChromeClientListener {
        fun onShowFileChooser(intent: Intent, filePathCallback: ValueCallback<Array<Uri>>)

        fun onReceivedTitle(title: String)

        fun onPageStarted(url: String, view: WebView, progress: Int)

        fun onPageFinished(url: String, view: WebView, progress: Int)
    }
}
