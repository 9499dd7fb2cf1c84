/*
 * Shows a web page in a WebView, driven by intent extras that start puts in. onCreate reads those
 * extras, configures the WebView and attaches the presenter. It then passes the presenter the URL,
 * cookie and POST parameters, and the presenter calls back through the CibWebViewView methods to
 * load pages, set cookies, go back or show dialogs. CibWebViewClient runs page scripts on load
 * events, and when the presenter approves a URL it injects a script that sends each form's fields
 * back through CibFormDataBridge. On destroy the activity clears every WebView cookie and destroys
 * the WebView.
 */
package com.quavalor.booking.flightsearch.deeplink

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quavalor.base.webview.R
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.BaseActivity
import com.quavalor.booking.BookingNavigationManager
import dagger.android.AndroidInjection
import databinding.BookingSeatSelectionView
import javax.inject.Inject

class CibWebViewActivity : BaseActivity(), CibWebViewView {

    @Inject
    lateinit var presenter: CibWebViewPresenter

    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    @Inject
    lateinit var bookingNavigationManager: BookingNavigationManager

    private lateinit var binding: BookingSeatSelectionView

    /**
     * The value is read from the intent on every access, and DEFAULT_TITLE is used when the extra
     * is missing or empty.
     */
    private val activityTitle: String
        get() {
            val title = intent.getStringExtra(BUNDLE_TITLE)
            return if (title == null || title.isEmpty()) DEFAULT_TITLE else title
        }

    /**
     * This getter and the next three turn a missing extra into "", so the presenter never receives
     * null; start may store null params and cookie, and they arrive here as "".
     */
    private val cookie: String
        get() {
            val cookies = intent.getStringExtra(BUNDLE_COOKIE_TYPE)
            return cookies ?: ""
        }

    private val URL: String
        get() {
            val url = intent.getStringExtra(BUNDLE_URL)
            return url ?: ""
        }

    private val webviewParams: String
        get() {
            val params = intent.getStringExtra(BUNDLE_POST_PARAMS)
            return params ?: ""
        }

    private val type: String
        get() {
            val type = intent.getStringExtra(BUNDLE_TYPE)
            return type ?: ""
        }

    override fun getLayoutResId(): Int = R.layout.activity_cib_web_view

    override fun getToolbarTitle(): Int = 0

    override fun enableCloseButton() = true

    override fun changeActivityNameTo() = ALTERNATE_ACTIVITY_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields are set before anything below
        // uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The !! throws if the theme or layout supplies no action bar.
        supportActionBar!!.title = activityTitle
        binding = BookingSeatSelectionView.bind(childView)
        // The WebView is configured before the presenter is attached, so any load the presenter
        // triggers runs on a ready WebView.
        initWebSetting()

        presenter.attachView(this)
        presenter.enableWebViewDebug()
        // onViewCreated gets the URL and cookie before loadUrlWithParams asks for the page.
        presenter.onViewCreated(URL, cookie)
        presenter.loadUrlWithParams(URL, webviewParams)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebSetting() {
        val webSettings = binding.webView.settings
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.useWideViewPort = true
        webSettings.javaScriptEnabled = true

        binding.webView.webViewClient = CibWebViewClient()
        // This exposes the bridge to page JavaScript as window.CibFormData, the name the
        // PARSE_FORM_DATA script calls.
        binding.webView.addJavascriptInterface(CibFormDataBridge(), BUNDLE_CIB_FORM_DATA)
        binding.webView.webChromeClient = WebChromeClient()

        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Progress values up to 50 leave the bar spinning. At 70, for example, the bar becomes
        // determinate and shows 70, and at 100 it is hidden 2000 ms later. Every callback at 100
        // schedules its own hide.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                if (progress > 50) {
                    if (binding.progressBar.isIndeterminate) {
                        binding.progressBar.isIndeterminate = false
                    }
                    binding.progressBar.progress = progress
                }

                if (progress == 100) {
                    Handler(mainLooper).postDelayed({ binding.progressBar.visibility = View.GONE }, 2000)
                }
            }
        }
        // The bar starts indeterminate, so early progress shows only as spinning until the first
        // value above 50.
        binding.progressBar.isIndeterminate = true
    }

    override fun enableWebViewDebug(enable: Boolean) {
        // This setting is static and applies to every WebView in the app process, not only this
        // one.
        WebView.setWebContentsDebuggingEnabled(enable)
    }

    override fun loadWebView(url: String, params: ByteArray) {
        // The params are sent as the body of a POST to url.
        binding.webView.postUrl(url, params)
        // pauseTimers and resumeTimers act on all WebViews in the process; called back to back,
        // they leave timers running.
        binding.webView.pauseTimers()
        binding.webView.resumeTimers()
    }

    override fun loadWebViewWithoutParams(url: String) {
        binding.webView.loadUrl(url)
    }

    override fun setCookies(
        url: String,
        strCookie: String,
        languageCookie: String,
        countryCookie: String,
        lslToken: String
    ) {
        val cookieManager = CookieManager.getInstance()
        // Each cookie string is set on the same URL in a separate call. The token is skipped when
        // blank, so no empty cookie is written.
        cookieManager.setCookie(url, strCookie)
        cookieManager.setCookie(url, languageCookie)
        cookieManager.setCookie(url, countryCookie)
        if (lslToken.isNotBlank()) {
            cookieManager.setCookie(url, lslToken)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.toolbar_webview_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up/home button does not finish the activity here; the presenter handles it.
            android.R.id.home -> {
                presenter.onCloseButtonClicked()
                return true
            }
            R.id.reload -> {
                // Reload shows the bar again from 0 and requests the same intent URL and params
                // that onCreate used.
                binding.progressBar.progress = 0
                binding.progressBar.visibility = View.VISIBLE
                presenter.loadUrlWithParams(URL, webviewParams)
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the activity directly; the presenter only
        // learns whether the WebView has history to return to.
        presenter.onViewBackPressed(binding.webView.canGoBack())
    }

    override fun onDestroy() {
        // The isInitialized checks cover an onDestroy that runs after onCreate failed before these
        // fields were set.
        if (::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        // This clears every cookie in the app's WebView cookie store, not only the ones set here;
        // the callback result is ignored.
        CookieManager.getInstance().removeAllCookies { booleanValue -> onCookiesRemoved(booleanValue) }
        if (::binding.isInitialized) {
            binding.webView.destroy()
        }
        super.onDestroy()
    }

    override fun onWebViewGoBack() {
        binding.webView.goBack()
    }

    override fun showConfirmationAndExit() {
        showExitConfirmation()
    }

    override fun showBookingLeaveConfirmation(pnr: String, lastName: String) {
        // Confirming opens booking home with the given pnr and lastName, then finishes this
        // activity.
        val listener = DialogInterface.OnClickListener { _, _ -> onBookingLeaveConfirmed(this, pnr, lastName) }

        var title = R.string.leave_booking_title
        var message = R.string.leave_booking_message

        // The FLIGHT_CREDIT type swaps in flight-credit wording; any other type, including "",
        // keeps the default strings.
        if (type == FLIGHT_CREDIT) {
            title = R.string.leave_flight_credit_title
            message = R.string.leave_flight_credit_message
        }

        dialogFactory.getLeaveConfirmation(this, title, message, listener).show()
    }

    private fun onCookiesRemoved(b: Boolean?) {
    }

    private fun onBookingLeaveConfirmed(activity: CibWebViewActivity, pnr: String, lastName: String) {
        activity.bookingNavigationManager.navigateToBookingHome(activity, pnr, lastName)
        activity.finish()
    }

    private fun showExitConfirmation() {
        // Confirming only finishes the activity, with no other navigation.
        val listener = DialogInterface.OnClickListener { _, _ -> onExitConfirmed(this) }

        var title = R.string.exit_title
        var message = R.string.exit_message

        if (type == FLIGHT_CREDIT) {
            title = R.string.exit_flight_credit_title
            message = R.string.exit_flight_credit_message
        }

        dialogFactory.getLeaveConfirmation(this, title, message, listener).show()
    }

    private fun onExitConfirmed(activity: CibWebViewActivity) {
        activity.finish()
    }

    inner class CibFormDataBridge {
        @JavascriptInterface
        fun processFormData(url: String, formData: String) {
            presenter.onFormDataReceived(url, formData)
        }
    }

    inner class CibWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, webResourceRequest: WebResourceRequest?): Boolean {
            // The presenter sees every navigation request, but the super result is returned, so
            // the WebView still loads the request itself.
            presenter.loadUrlFromWebRequest(webResourceRequest)
            return super.shouldOverrideUrlLoading(view, webResourceRequest)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            // This fires once for each resource, so the overlay scripts run many times per page;
            // the isDestroyed check stops scripting after teardown.
            if (!isDestroyed) {
                hidePageOverlays()
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (!isDestroyed) {
                hidePageOverlays()
                // A javascript: URL runs the form-parsing script inside the finished page, and
                // only for URLs the presenter accepts.
                if (presenter.shouldParseForms(url)) view.loadUrl(PARSE_FORM_DATA)
            }
        }

        // Hides the cookie popup and the notification bar of the loaded page
        private fun hidePageOverlays() {
            // Results are discarded. If no element has the banner classes, the second script
            // throws inside the page and the app is unaffected.
            binding.webView.evaluateJavascript(HIDE_TERM_AGREE, null)
            binding.webView.evaluateJavascript(HIDE_APP_BANNER, null)
        }
    }

    companion object {
        /**
         * start and the getters above share these keys, so renaming one side breaks the lookup.
         */
        private const val BUNDLE_URL = "url"
        private const val BUNDLE_POST_PARAMS = "params"
        private const val BUNDLE_COOKIE_TYPE = "cookieType"
        private const val BUNDLE_TITLE = "title"
        private const val BUNDLE_TYPE = "type"
        private const val BUNDLE_CIB_FORM_DATA = "CibFormData"
        private const val DEFAULT_TITLE = "https://www.airline.example/..."
        private const val ALTERNATE_ACTIVITY_NAME = "WebViewPage"
        private const val FLIGHT_CREDIT = "FLIGHT_CREDIT"
        /**
         * HIDE_TERM_AGREE hides every matching popup, whereas HIDE_APP_BANNER hides only the first
         * matching element.
         */
        private const val HIDE_TERM_AGREE =
            "(function(){var x = document.querySelectorAll('.popup--cookie');for(var i = 0; i< x.length; i++){x[i].style.display = 'none';}})();"
        private const val HIDE_APP_BANNER =
            "(function(){document.getElementsByClassName('noty_bar noty_layout_bottomRight noty_info noty_theme_default noty_closable')[0].style.visibility = 'hidden';})();"

        // Collects the fields of every form on the page and hands them to the CibFormData bridge
        private const val PARSE_FORM_DATA =
            "javascript:(function() { function parseForm(form){var values='';for(var i=0 ; i< form.elements.length; i++){   values+=encodeURIComponent(form.elements[i].name)+'='+encodeURIComponent(form.elements[i].value)+'&'}var url=form.action;console.log('parse form fired');window.CibFormData.processFormData(url,values);   }for(var i=0 ; i< document.forms.length ; i++){   parseForm(document.forms[i]);};})()"

        /**
         * Null params or cookie are stored as null extras and read back as "" by the getters.
         */
        fun start(context: Context, url: String, params: String?, title: String, cookie: String?, type: String) {
            val intent = Intent(context, CibWebViewActivity::class.java)
            intent.putExtra(BUNDLE_URL, url)
            intent.putExtra(BUNDLE_POST_PARAMS, params)
            intent.putExtra(BUNDLE_COOKIE_TYPE, cookie)
            intent.putExtra(BUNDLE_TITLE, title)
            intent.putExtra(BUNDLE_TYPE, type)
            context.startActivity(intent)
        }
    }
}
