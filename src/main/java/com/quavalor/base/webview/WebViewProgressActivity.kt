/*
 * Shows a web page in a WebView, with a progress bar in the toolbar, and is set up entirely by
 * intent extras that the companion launch helpers write. onCreate injects dependencies, configures
 * the WebView, hands itself to the presenter, and then asks the presenter to set cookies and load
 * the URL. The presenter calls back into this activity through the View methods. Back presses are
 * routed through the presenter, while the toolbar home button goes straight to the confirmation
 * logic. After each page finish and each resource load, scripts hide cookie popup elements, and
 * onDestroy wipes every cookie held by the shared CookieManager.
 */
package com.quavalor.base.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity

import dagger.android.AndroidInjection

import android.widget.ProgressBar

import javax.inject.Inject

class WebViewProgressActivity : BaseActivity(), WebViewProgressContract.View {

    /**
     * Each access calls findViewById again, so neither view is cached in a field.
     */
    private val webview_progress get() = findViewById<WebView>(R.id.webview_progress)
    private val toolbar_progress get() = findViewById<ProgressBar>(R.id.toolbar_progress)

    @Inject
    lateinit var presenter: WebViewProgressContract.Presenter
    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    /**
     * This is the fallback title, used when the TITLE extra is missing or empty.
     */
    private val toolBarTitle = "https://www.carrier.example/..."

    override fun getLayoutResId(): Int = R.layout.activity_web_progress

    companion object {
        /**
         * These are the keys the launch helpers use to write extras and the private getters below
         * use to read them back.
         */
        object IntentExtras {
            const val URL = "url"
            const val COOKIE = "cookieType"
            const val COOKIE_LIST = "cookieList"
            const val WEB_VIEW_TYPE = "webViewType"
            const val PARAMS = "params"
            const val TYPE_MULTIPLE_COOKIE = "typeMultipleCookie"
            const val TITLE = "title"
        }

        /**
         * Builds the single-cookie launch intent; TYPE_MULTIPLE_COOKIE is never put, so
         * isMultipleCookie reads false and onCreate takes the single-cookie branch. The default
         * webViewType of 3 means the screen closes without confirmation.
         */
        fun getIntent(
            context: Context,
            url: String,
            params: String?,
            title: String,
            cookie: String?,
            webViewType: Int = 3
        ): Intent =
            Intent(context, WebViewProgressActivity::class.java).apply {
                putExtra(IntentExtras.URL, url)
                putExtra(IntentExtras.PARAMS, params)
                putExtra(IntentExtras.COOKIE, cookie)
                putExtra(IntentExtras.WEB_VIEW_TYPE, webViewType)
                putExtra(IntentExtras.TITLE, title)
            }

        fun startInstance(
            activity: Context,
            url: String,
            params: String?,
            title: String,
            cookie: String?,
            webViewType: Int = 3
        ) {
            activity.startActivity(getIntent(activity, url, params, title, cookie, webViewType))
        }

        /**
         * This is the list variant: onCreate reads COOKIE_LIST only when cookieType is true. With
         * false, the COOKIE extra is absent, so the single-cookie path runs with an empty cookie
         * string.
         */
        fun startInstance(
            activity: Context,
            url: String,
            params: String?,
            title: String,
            cookie: ArrayList<String>?,
            webViewType: Int = 3,
            cookieType: Boolean
        ) {
            val intent =
                Intent(activity, WebViewProgressActivity::class.java).apply {
                    putExtra(IntentExtras.URL, url)
                    putExtra(IntentExtras.PARAMS, params)
                    putStringArrayListExtra(IntentExtras.COOKIE_LIST, cookie)
                    putExtra(IntentExtras.WEB_VIEW_TYPE, webViewType)
                    putExtra(IntentExtras.TITLE, title)
                    putExtra(IntentExtras.TYPE_MULTIPLE_COOKIE, cookieType)
                }
            activity.startActivity(intent)
        }
    }


    override fun getToolbarTitle(): Int = 0

    override fun enableCloseButton() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter and dialogFactory are already set
        // when the rest of onCreate uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The !! throws if the theme provides no action bar.
        supportActionBar!!.title = this.getActivityTitle()
        // Settings and clients are applied before any load is requested, so even the first page
        // runs with JavaScript enabled and reports progress.
        initWebSetting()
        // This must come before the next calls, because the presenter keeps the view in a lateinit
        // field and would throw without it.
        presenter.setView(this)
        // Cookies are set before the load so that the first request already carries them.
        if (isMultipleCookie()) {
            presenter.onViewCreated(getURL(), getCookieList())
        } else { presenter.onViewCreated(getURL(), getCookie()) }
        // For example, a URL ending in /showFeedbackForm.form is loaded with GET and the params
        // are dropped; any other URL gets the params POSTed as its body.
        presenter.loadUrlWithParams(getURL(), getPostParams())
    }

    /**
     * Both cookie strings are set for the same url, and the presenter supplies the second one
     * built from the stored locale.
     */
    override fun setCookies(url: String, strCookie: String, languageCookie: String) {
        with(CookieManager.getInstance()) {
            setCookie(url, strCookie)
            setCookie(url, languageCookie)
        }
    }

    override fun setMultipleCookies(url: String, cookies: List<String>) {
        with(CookieManager.getInstance()) {
            cookies.forEach { cookie -> setCookie(url, cookie) }
        }
    }

    /**
     * The params bytes become the POST request body.
     */
    override fun loadWebView(url: String, params: ByteArray) {
        webview_progress.postUrl(url, params)
        webview_progress.pauseTimers()
        webview_progress.resumeTimers()
    }

    override fun loadWebView(url: String) {
        webview_progress.loadUrl(url)
    }

    /**
     * Unlike the back key, the home button skips the WebView history check and always goes to the
     * exit confirmation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                showConfirmationAndExit()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The presenter chooses: step back in the WebView history if possible, otherwise run the exit
     * confirmation.
     */
    override fun onBackPressed() {
        presenter.onViewBackPressed(webview_progress.canGoBack())
    }

    override fun onWebViewGoBack() {
        webview_progress.goBack()
    }

    /**
     * Any type other than 1, 2 or 3 matches no branch, so nothing happens and the activity stays
     * open.
     */
    override fun showConfirmationAndExit() {
        // 1: multi-city booking, 2: ORB, 3: close without confirmation
        when(getWebViewType()) {
            1 -> {
                showMultiCityLeaveConfirmation()
            }
            2 -> {
                showOrbLeaveConfirmation()
            }
            3 -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // This clears every cookie in the app-wide CookieManager, not only those set for this url;
        // the empty callback ignores the result.
        CookieManager.getInstance().removeAllCookies(ValueCallback { })
        webview_progress?.destroy()
        super.onDestroy()
    }

    /**
     * A missing extra yields an empty list, so setMultipleCookies then sets nothing.
     */
    private fun getCookieList() : List<String> = intent.getStringArrayListExtra(IntentExtras.COOKIE_LIST) ?: emptyList()

    private fun showMultiCityLeaveConfirmation() {
        // The listener passed in finishes the activity; when it fires depends on the dialog that
        // AlertDialogFactory builds.
        dialogFactory.getLeaveConfirmation(
            this,
            R.string.multicity_booking_close_button_popup_title,
            R.string.multicity_booking_close_button_popup_message,
            DialogInterface.OnClickListener { _, _ -> finish() }).show()
    }

    private fun showOrbLeaveConfirmation() {
        dialogFactory.getLeaveConfirmation(
            this,
            R.string.search_flight_redeem_flights_close_button_pop_up_title,
            R.string.search_flight_redeem_flights_close_button_pop_up_message,
            DialogInterface.OnClickListener { _, _ -> finish() }).show()
    }

    /**
     * JavaScript is needed both by the loaded pages and by injectCssToHideCookiePopUp.
     * LOAD_NO_CACHE makes every load go to the network.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSetting() {
        with(webview_progress) {
            settings.apply {
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                useWideViewPort = true
                javaScriptEnabled = true
            }
        }
        // Injecting on every resource load, as well as on page finish, hides popups again when
        // they are added after the page first finishes.
        webview_progress.webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                injectCssToHideCookiePopUp()
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                injectCssToHideCookiePopUp()
            }
        }
        webview_progress.webChromeClient = WebChromeClient()
        // This assignment replaces the client set on the line above, so only this one receives
        // progress callbacks.
        webview_progress.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(
                view: WebView,
                progress: Int
            ) {
                // The bar stays indeterminate up to 50. For example, progress 30 changes nothing,
                // while 70 switches the bar to determinate and shows 70.
                if (progress > 50) {
                    if (toolbar_progress.isIndeterminate) {
                        toolbar_progress.isIndeterminate = false
                    }
                    toolbar_progress.progress = progress
                }
                if (progress == 100) {
                    // The bar is hidden 2000 ms after reaching 100, and nothing in this class
                    // makes it visible again for later loads.
                    Handler().postDelayed({ toolbar_progress.visibility = View.GONE }, 2000)
                }
            }
        }
        // The bar starts as an indeterminate spinner and stays that way until the first progress
        // report above 50.
        toolbar_progress.isIndeterminate = true
    }

    /**
     * takeIf makes an empty title fall back just like a missing one.
     */
    private fun getActivityTitle(): String = intent.getStringExtra(IntentExtras.TITLE)?.takeIf { it.isNotEmpty() } ?: toolBarTitle

    private fun getCookie(): String = intent.getStringExtra(IntentExtras.COOKIE) ?: ""

    private fun isMultipleCookie(): Boolean = intent.getBooleanExtra(IntentExtras.TYPE_MULTIPLE_COOKIE, false)

    private fun getURL(): String = intent.getStringExtra(IntentExtras.URL)

    private fun getPostParams(): String = intent.getStringExtra(IntentExtras.PARAMS) ?: ""

    /**
     * The default of 3 matches the launch helpers' default, so a missing extra means closing
     * without confirmation.
     */
    private fun getWebViewType(): Int = intent.getIntExtra(IntentExtras.WEB_VIEW_TYPE, 3)

    private fun injectCssToHideCookiePopUp() {
        // The guard matters because WebView callbacks can still arrive after the activity is
        // destroyed.
        if (!isDestroyed) {
            // Hides every element with the popup--cookie class; the null callback discards any
            // result.
            webview_progress.evaluateJavascript(
                "(function(){var x = document.querySelectorAll('.popup--cookie');" +
                    "for(var i = 0; i< x.length; i++){x[i].style.display = 'none';}})();",
                null
            )
            // Only the first element carrying all of these classes is hidden; if none exists the
            // script fails inside the page, which does not undo the first script.
            webview_progress.evaluateJavascript(
                "(function(){" +
                    "document.getElementsByClassName('noty_bar noty_layout_bottomRight noty_info " +
                    "noty_theme_default noty_closable')[0].style.visibility = 'hidden';})();", null
            )
        }
    }
}
