/*
 * Runs an authentication page in a WebView, takes a session id from the page's form data and
 * reports one outcome to a Callback. WorldPayViewClient injects a script into pages whose URL does
 * not contain redirectURL. The script sends every form's action and fields to FormDataBridge,
 * which takes the McsId value from a form posting to redirectURL. On the UI thread,
 * completeWithSession, the timeout and main-frame errors all check and set completed, so at most
 * one callback fires. Every constructor starts the timer, so the countdown begins at construction,
 * and every load throws unless callBack is set.
 */
package com.quavalor.booking.payment.ups.initAuth.worldpay

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quavalor.booking.payment.ups.initAuth.InitAuthTimer

class WorldPayWebView: WebView
{
    companion object
    {
        class ChromeClient : WebChromeClient()
        {
            override fun onProgressChanged(view: WebView?, newProgress: Int)
            {
            }
        }
    }

    constructor(context: Context, interval: Long?) : super(context)
    {
        // This must run before setUpWebView, because startTimer reads interval when it builds the
        // timer; the other constructors keep the default.
        setInterval(interval)

        setUpWebView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        setUpWebView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        setUpWebView()
    }

    @SuppressLint("NewApi")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    {
        setUpWebView()
    }

    interface Callback
    {
        fun onSuccess(sessionId: String?)
        fun onFailure()
    }

    // This value is read only when startTimer builds the timer, so a later setInterval call does
    // not change a timer that is already running.
    private var interval = 30L
    private var initAuthTimer: InitAuthTimer? = null

    private var pendingSessionId: String? = null
    // This is set by whichever outcome comes first: session, timeout or main-frame error. Every
    // later outcome then returns without calling back.
    private var completed = false

    var callBack: Callback? = null
    var redirectURL: String = ""
    // When this is true, a timeout reports onSuccess(null) instead of onFailure.
    var enableOptionalSessionId = false

    private fun startTimer()
    {
        initAuthTimer = InitAuthTimer(interval)

        initAuthTimer!!.setTimeoutListener(object : InitAuthTimer.TimeoutListener
        {
            override fun onTimeout()
            {
                // Posting puts the completed check and the callback on the view's thread, where
                // the other outcomes also run.
                post {
                if (completed) return@post
                completed = true
                stopLoading()

                if (enableOptionalSessionId)
                {
                    callBack?.onSuccess(null)
                }
                else
                {
                    callBack?.onFailure()
                }
                }
            }

        })

        initAuthTimer!!.start()
    }

    private fun requireCallBack()
    {
        if (callBack == null)
        {
            throw RuntimeException("InitAuthWebViewCallBack is not set")
        }
    }

    // This does nothing while pendingSessionId is null. The timer then keeps running and the
    // timeout can still decide the outcome.
    private fun completeWithSession()
    {
        pendingSessionId?.let {
            if (completed) return
            completed = true
            initAuthTimer?.stop()
            callBack?.onSuccess(it)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView()
    {
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        settings.useWideViewPort = true
        settings.javaScriptEnabled = true

        // The injected script calls this object as window.ThreeDSFormData.
        addJavascriptInterface(FormDataBridge(), "ThreeDSFormData")

        webViewClient = WorldPayViewClient()
        webChromeClient = ChromeClient()

        startTimer()
    }

    override fun loadUrl(url: String)
    {
        requireCallBack()

        super.loadUrl(url)
    }

    override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?)
    {
        requireCallBack()

        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>)
    {
        requireCallBack()

        super.loadUrl(url, additionalHttpHeaders)
    }

    override fun loadData(data: String, mimeType: String?, encoding: String?)
    {
        requireCallBack()

        super.loadData(data, mimeType, encoding)
    }

    override fun destroy()
    {
        initAuthTimer?.stop()

        super.destroy()
    }

    fun setInterval(interval: Long?)
    {
        // Null, zero and negative values are ignored. For example, setInterval(0) keeps 30.
        if(interval != null && interval > 0)
        {
            this.interval = interval!!
        }
    }

    // JavascriptInterface methods run off the UI thread, so the result is handed over with post.
    private inner class FormDataBridge
    {
        // Once this is non-null, later forms are skipped. While it stays null, every form that
        // posts to redirectURL is parsed again.
        private var mcsId: String? = null

        @JavascriptInterface
        fun processFormData(url: String, formData: String)
        {
            //only process the mcsId for first redirect
            if (url.contains(redirectURL, true) && mcsId == null)
            {
                // The script ends each pair with '&', so "McsId=abc&Foo=1&" splits into
                // "McsId=abc", "Foo=1" and "" and gives mcsId "abc".
                val nvps = formData.split(Regex("&"))

                for (nvp in nvps)
                {
                    if (nvp.startsWith("McsId"))
                    {
                        // If there is no '=', indexOf returns -1 and substring(0) keeps the whole
                        // pair.
                        val separatorIndex = nvp.indexOf('=')
                        mcsId = nvp.substring(separatorIndex + 1)
                        break
                    }
                }

                //TODO remove debug logging
                println("wp: mcsId: $mcsId")

                //pass the session id on to the callback
                val sessionId = mcsId
                post {
                    pendingSessionId = sessionId
                    completeWithSession()
                }
            }
        }
    }

    private inner class WorldPayViewClient: WebViewClient()
    {
        private var firstPage = true

        private fun injectFormParser(view: WebView?)
        {
            // The script reads each form's fields into a string of name=value& pairs and passes it
            // to the bridge with form.action. It does not submit the form.
            view?.loadUrl("javascript:(function() { " +
                    "function parseForm(form){" +
                    "var values='';" +
                    "for(var i=0 ; i< form.elements.length; i++){" +
                    "   values+=form.elements[i].name+'='+form.elements[i].value+'&'" +
                    "}" +
                    "var url=form.action;" +
                    "console.log('parse form fired');" +
                    "window.ThreeDSFormData.processFormData(url,values);" +
                    "   }" +
                    "for(var i=0 ; i< document.forms.length ; i++){" +
                    "   parseForm(document.forms[i]);" +
                    "};" +
                    "})()")
        }

        override fun onPageCommitVisible(view: WebView?, url: String?)
        {
            // Redirect pages are never parsed. The first committed page is skipped here, though
            // onPageFinished still parses it.
            if (url != null && !url.contains(redirectURL, true))
            {
                if (!firstPage)
                {
                    injectFormParser(view)
                }
            }

            firstPage = false

            super.onPageCommitVisible(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?)
        {
            // Redirect pages return here without calling super.
            if (url != null && url.contains(redirectURL, true))
            {
                return
            }
            else
            {
                injectFormParser(view)
            }

            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
        {
            // Loading the redirect target is stopped, so it never renders. The session id comes
            // only from forms on earlier pages.
            if (url!= null && url.contains(redirectURL, true))
            {
                //stop loading of the page
                view?.stopLoading()
            }
            else
            {
                super.onPageStarted(view, url, favicon)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean
        {
            // The current page is parsed before navigation continues, and super's result lets the
            // WebView handle the URL itself.
            injectFormParser(view)
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?)
        {
            super.onReceivedError(view, request, error)

            // Errors on subresources and iframes are ignored, as are errors after an outcome is
            // reached.
            if (request?.isForMainFrame != true || completed) return
            completed = true
            initAuthTimer?.stop()
            callBack?.onFailure()
        }
    }
}
