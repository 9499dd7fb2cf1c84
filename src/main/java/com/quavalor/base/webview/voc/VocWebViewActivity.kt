/*
 * Hosts a WebView screen whose URL, POST body and title arrive as intent extras set by
 * startInstance. onCreate configures the WebView, hands itself to the injected presenter, then
 * asks it to load. The presenter calls back through the View methods to post the URL, toggle
 * debugging, go back or finish. A toolbar progress bar tracks loading and is hidden by a delayed
 * runnable once a page completes.
 */
package com.quavalor.base.webview.voc

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.quavalor.base.webview.R
import com.quavalor.base.webview.databinding.ActivityVocWebViewBinding
import com.quavalor.baseui.BaseActivity

import dagger.android.AndroidInjection

import javax.inject.Inject

class VocWebViewActivity : BaseActivity(), VocWebViewContract.View {

    private lateinit var binding: ActivityVocWebViewBinding

    @Suppress("unused")
    companion object {

        /**
         * Fallback toolbar title, used when the title extra is null or empty.
         */
        private const val toolBarTitle = "https://www.airline.example/..."

        /**
         * Extra keys shared by startInstance and the getters below, so both sides must use the
         * same constants.
         */
        internal object IntentExtras {
            const val URL = "url"

            const val PARAMS = "params"

            const val TITLE = "title"
        }

        /**
         * params and title may be null; a null params extra is read back as an empty string, so
         * the page is still posted, with an empty body.
         */
        fun startInstance(context: Context, url: String, params: String?, title: String? = null) {
            val intent = Intent(context, VocWebViewActivity::class.java)
                    .apply {
                        putExtra(IntentExtras.URL, url)
                        putExtra(IntentExtras.PARAMS, params)
                        putExtra(IntentExtras.TITLE, title)
                    }

            context.startActivity(intent)
        }
    }

    /**
     * Re-read from the intent on each access rather than cached.
     */
    private val activityTitle: String
        get() {
            val title = intent.getStringExtra(IntentExtras.TITLE)

            return if (title.isNullOrEmpty()) toolBarTitle else title
        }

    /**
     * Throws NullPointerException if the url extra is absent; startInstance always sets it.
     */
    private val url: String
        get() = intent.getStringExtra(IntentExtras.URL)!!

    private val webviewParams: String
        get() = intent.getStringExtra(IntentExtras.PARAMS) ?: ""

    @Inject
    lateinit var presenter: VocWebViewContract.Presenter

    /**
     * Created on first use and bound to the main looper, so hideProgress runs on the UI thread.
     */
    private val progressHandler by lazy { Handler(mainLooper) }

    /**
     * Posted once a load reaches 100; refresh removes it so a pending hide cannot blank the bar
     * during a reload.
     */
    private val hideProgress = Runnable { binding.toolbarProgress.visibility = View.GONE }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun initWebSetting() {
        with(binding.webViewProgress.settings) {
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            useWideViewPort = true
            javaScriptEnabled = true
        }

        binding.webViewProgress.webViewClient = WebViewClientForVoc()

        binding.webViewProgress.webChromeClient = WebChromeClient()

        binding.webViewProgress.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webViewProgress.setInitialScale(1)

        // Replaces the plain WebChromeClient assigned above, so only this client receives progress
        // events.
        binding.webViewProgress.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Values up to 50 leave the bar indeterminate; for example 30 changes nothing,
                // while 60 switches it to determinate and shows 60.
                if (newProgress > 50) {
                    if (binding.toolbarProgress.isIndeterminate) {
                        binding.toolbarProgress.isIndeterminate = false
                    }

                    binding.toolbarProgress.progress = newProgress
                }

                if (newProgress == 100) {
                    // Hides the bar 2000 ms later; each callback reporting 100 posts another hide.
                    progressHandler.postDelayed(hideProgress, 2000)
                }
            }
        }

        // The bar stays indeterminate until progress passes 50.
        binding.toolbarProgress.isIndeterminate = true
    }

    override fun changeActivityNameTo() = "WebViewPage"

    override fun enableCloseButton() = true

    override fun enableWebViewDebug(enable: Boolean) {
        WebView.setWebContentsDebuggingEnabled(enable)
    }

    override fun exitWebView() {
        finish()
    }

    override fun getLayoutResId() = R.layout.activity_voc_web_view

    override fun getToolbarTitle() = 0

    /**
     * Sends params as the POST body of the request; the WebView timers are paused and then resumed
     * straight after.
     */
    override fun loadWebView(url: String, params: ByteArray) {
        binding.webViewProgress.postUrl(url, params)
        binding.webViewProgress.pauseTimers()
        binding.webViewProgress.resumeTimers()
    }

    override fun loadWebViewWithoutParams(url: String) {
        binding.webViewProgress.loadUrl(url)
    }

    override fun onBackPressed() {
        // The presenter steps back in the WebView history when possible, otherwise it finishes the
        // activity.
        presenter.onViewBackPressed(binding.webViewProgress.canGoBack())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills presenter before any of the calls below use it.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        // Binds to the childView inherited from BaseActivity instead of inflating the layout
        // again.
        binding = ActivityVocWebViewBinding.bind(childView)

        // Throws if the theme provides no action bar.
        supportActionBar!!.title = activityTitle

        initWebSetting()

        // Must come before the two presenter calls below, whose lateinit view would otherwise
        // throw.
        presenter.setView(this)

        presenter.enableWebViewDebug()

        presenter.loadUrlWithParams(url, webviewParams)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_webview_menu, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // CookieManager is process-wide, so this clears cookies for every WebView in the app, not
        // just this one.
        CookieManager.getInstance().removeAllCookies {}

        // binding is lateinit; the check avoids UninitializedPropertyAccessException if onCreate
        // never reached the bind.
        if (this::binding.isInitialized) {
            binding.webViewProgress.destroy()
        }

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                presenter.onCloseButtonClicked()
                true
            }
            R.id.webview_refresh -> {
                // Resets the bar to 0, shows it and reposts the same URL and params from the
                // intent.
                progressHandler.removeCallbacks(hideProgress)
                binding.toolbarProgress.progress = 0
                binding.toolbarProgress.visibility = View.VISIBLE
                presenter.loadUrlWithParams(url, webviewParams)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onWebViewGoBack() {
        binding.webViewProgress.goBack()
    }

    /**
     * Each override only calls its base implementation.
     */
    inner class WebViewClientForVoc : WebViewClient() {

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
