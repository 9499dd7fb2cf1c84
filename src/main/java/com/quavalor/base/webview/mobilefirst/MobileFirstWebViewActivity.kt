/*
 * Shows a web page inside MfBaseWebViewActivity, configured by an Intent that carries
 * MfWebViewParams, a web-view type and an optional element to scroll to. getIntent packs these
 * extras, and onCreate runs injection, updates the locale, logs the requested URL to Glassbox and
 * watches the view model's debugging flag. Page start and finish callbacks time each load through
 * the view model, and injectJsScripts adds a scroll script. Flight-recommender links and PDFs are
 * taken out of the web view, and the web-view type decides how leaving is confirmed. The view
 * model and the loading dialog are each created once on first use and then reused.
 */
package com.quavalor.base.webview.mobilefirst

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.lifecycle.ViewModelProvider

import com.clarisite.mobile.Glassbox
import com.clarisite.mobile.GlassboxDisplayable
import com.quavalor.base.webview.OrbFlightSearchLauncher
import com.quavalor.base.webview.R
import com.quavalor.base.webview.mobilefirst.viewmodel.MobileFirstViewModel
import com.quavalor.base.webview.mobilefirst.viewmodel.MobileFirstViewModelFactory
import com.quavalor.baseui.AlertDialogFactory
import com.quavalor.baseui.FoundationActivityLauncher
import com.quavalor.baseui.loadingspinner.SqLoadingDialog
import com.quavalor.baseui.loadingspinner.SqLoadingDialogConfiguration
import com.quavalor.glassboxanalytics.GlassBoxAnalyticProvider
import com.quavalor.mobilefirst.data.MfWebViewParams
import com.quavalor.mobilefirst.jsbridge.GenericErrorEventData
import com.quavalor.mobilefirst.ui.view.MfBaseWebViewActivity
import com.quavalor.mobilefirst.ui.view.MfWebView
import com.quavalor.support.preferences.LocaleSupport

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * Open so subclasses can override cancelableLoadingDialog and the other open members of the base
 * class.
 */
open class MobileFirstWebViewActivity : MfBaseWebViewActivity(), GlassboxDisplayable {

    companion object {

        object IntentExtras {

            const val WEB_VIEW_TYPE = "webViewType"
            const val ELEMENT_TO_ANCHOR = "elementToAnchor"
        }

        /**
         * An empty title falls back to the default title string, and cookies are always both
         * stored and restored.
         */
        fun getIntent(context: Context,
                      url: String,
                      params: String = "",
                      title: String = "",
                      cookieList: ArrayList<String> = arrayListOf(),
                      isGetMethod: Boolean = false,
                      isLslTokenDeepLink: Boolean = false,
                      elementToAnchor: String = "",
                      webViewType: Int = 3,
                      showCloseButton: Boolean = true,
                      ownHosts: List<String> = emptyList()): Intent {
            val webViewPageTitle = title.ifEmpty { context.getString(R.string.webview_default_title) }

            val webViewParams = MfWebViewParams(
                    pageUrl = url,
                    pageTitle = webViewPageTitle,
                    cookieNames = cookieList,
                    storeCookies = true,
                    restoreCookies = true,
                    postData = params,
                    isGetMethod = isGetMethod,
                    isLslTokenDeepLink = isLslTokenDeepLink,
                    enableCloseButton = showCloseButton,
                    internalUrlHostNames = listOf(MfWebViewParams.DEFAULT_SQ_HOST_NAME, MfWebViewParams.DEFAULT_SQ_VOC_HOST_NAME) + ownHosts
            )

            return Intent(context, MobileFirstWebViewActivity::class.java).apply {
                // This key must match the one read in getMfWebViewParams, or the params come back
                // as null.
                putExtra("MobileFirstWebViewParams", webViewParams)
                putExtra(IntentExtras.WEB_VIEW_TYPE, webViewType)
                putExtra(IntentExtras.ELEMENT_TO_ANCHOR, elementToAnchor)
            }
        }

        @Suppress("LongParameterList")
        fun startInstance(context: Context,
                          url: String,
                          params: String = "",
                          title: String = "",
                          cookieList: ArrayList<String> = arrayListOf(),
                          isGetMethod: Boolean = false,
                          isLslTokenDeepLink: Boolean = false,
                          elementToAnchor: String = "",
                          webViewType: Int = 3,
                          showCloseButton: Boolean = true,
                          ownHosts: List<String> = emptyList()) {
            // Only builds the same Intent as getIntent and starts it from the given context.
            val intent = getIntent(context, url, params, title, cookieList, isGetMethod, isLslTokenDeepLink, elementToAnchor, webViewType, showCloseButton, ownHosts)
            context.startActivity(intent)
        }

        /**
         * A link is treated as a flight-recommender deeplink only when its path contains this
         * value and its full URL contains FLIGHT_RECOMMENDER_KEYWORDS.
         */
        const val FLIGHT_RECOMMENDER_PATH = "flightsearch/externalFlightSearch.form"
        const val FLIGHT_RECOMMENDER_KEYWORDS = "searchType=commercial"
    }

    /**
     * Stays null until the sqLoadingDialog getter first runs, and hideLoadingDialog reads this
     * field directly so that hiding never creates a dialog.
     */
    private var _sqLoadingDialog: SqLoadingDialog? = null

    private var _viewModel: MobileFirstViewModel? = null

    @Inject
    lateinit var mobileFirstViewModelFactory: MobileFirstViewModelFactory

    @Inject
    lateinit var glassBoxAnalyticProvider: GlassBoxAnalyticProvider

    @Inject
    lateinit var foundationActivityLauncher: FoundationActivityLauncher

    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    @Inject
    lateinit var sqLoadingDialogConfiguration: SqLoadingDialogConfiguration

    @Inject
    lateinit var flightSearchLauncher: OrbFlightSearchLauncher

    @Inject
    lateinit var localeSupport: LocaleSupport

    /**
     * ViewModelProvider keeps the model scoped to this activity, and the local cache skips
     * repeated lookups; it needs the injected factory, so it must not run before
     * AndroidInjection.inject.
     */
    override fun viewModel(): MobileFirstViewModel {
        var model = _viewModel
        if (model == null) {
            model = ViewModelProvider(this, mobileFirstViewModelFactory).get(MobileFirstViewModel::class.java)
            _viewModel = model
        }
        return model
    }

    override fun displayName(): String {
        return "WebViewPage"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are already set when later
        // code in onCreate reads them; reading one earlier would throw
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        localeSupport.updateLocale(applicationContext)

        // If the params extra is absent, no deeplink event is logged.
        getMfWebViewParams()?.let {
            sendGlassboxEvent(it.pageUrl, it.postData, it.isGetMethod)
        }

        viewModel().enableWebViewDebugging.observe(this) {
            // The LiveData observer follows this activity's lifecycle, and the static setter
            // changes debugging for every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(it)
        }
    }

    override fun onPageStarted(url: String, view: WebView, progress: Int) {
        super.onPageStarted(url, view, progress)
        // The start time saved here for the URL is what logLoadingTime in onPageFinished measures
        // against.
        viewModel().saveLoadingStartTime(url)
    }

    override fun onPageFinished(url: String, view: WebView, progress: Int) {
        super.onPageFinished(url, view, progress)
        viewModel().logLoadingTime()
    }

    override fun injectJsScripts(jsScriptsList: MutableList<String>) {
        // The anchor script is added to the list before it is handed to the base class, so it goes
        // out with the other scripts.
        if (elementToAnchor.isNotEmpty()) {
            jsScriptsList.add(anchorToElement(elementToAnchor))
        }

        super.injectJsScripts(jsScriptsList)
    }

    /**
     * Read only once, when the dialog is first built, so changing the result later has no effect
     * on a dialog that already exists.
     */
    open fun cancelableLoadingDialog(): Boolean = true

    private val elementToAnchor: String
        get() = intent.getStringExtra(IntentExtras.ELEMENT_TO_ANCHOR) ?: ""

    private fun sendGlassboxEvent(url: String, params: String?, isGetMethod: Boolean) {
        glassBoxAnalyticProvider.logEvents("DEEPLINK_INFO", mapOf(
                "URL" to url,
                "PARAMS" to (params ?: ""),
                "METHOD" to if (isGetMethod) "GET" else "POST")
        )
    }

    override fun showLoadingDialog() {
        // The spinner is shown only when the view model allows it and it isn't already visible;
        // any earlier instance is dismissed first, and exceptions are printed and swallowed.
        if (viewModel().canShowNativeLoadingSpinner()) {
            try {
                if (!sqLoadingDialog.isVisible) {
                    hideLoadingDialog()
                    sqLoadingDialog.show(this)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    override fun hideLoadingDialog() {
        try {
            _sqLoadingDialog?.let {
                if (it.parentFragmentManager != null) {
                    // Dismissing while allowing state loss lets this run after the activity's
                    // state has been saved without throwing.
                    _sqLoadingDialog?.dismissAllowingStateLoss()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private val sqLoadingDialog: SqLoadingDialog
        get() {
            // Builds the dialog once from the injected configuration, and later reads return that
            // same instance.
            _sqLoadingDialog = _sqLoadingDialog ?: SqLoadingDialog.newInstance().apply {
                this.setSeasonalLoadingSpinner(sqLoadingDialogConfiguration.showSeasonalLoadingDialog())
                this.enableDynamicLoading(sqLoadingDialogConfiguration.enableLoadingSpinnerDesign())
                this.setSqLoadingDialogConfiguration(sqLoadingDialogConfiguration)
                this.isCancelable = cancelableLoadingDialog()
            }

            return _sqLoadingDialog!!
        }

    override fun loadWebPage(mfWebView: MfWebView) {
        // The view is registered with Glassbox before the base class loads the page into it.
        Glassbox.trackView(mfWebView)
        super.loadWebPage(mfWebView)
    }

    private fun anchorToElement(element: String): String {
        // When the element matches the baggage string resource, the first element with that class
        // is scrolled into view; otherwise the lookup is by id, so "seatMap" becomes
        // getElementById('seatMap').
        return if (element == getString(R.string.baggage_allowance_frequent_flyer_element))
            "(function() {document.getElementsByClassName('$element')[0].scrollIntoView();})();"
        else
            "(function() {document.getElementById('$element').scrollIntoView();})();"
    }

    override fun shouldOverrideUrlLoading(uri: Uri, request: WebResourceRequest): Boolean {
        // Checks run in order: flight-recommender links first, then PDFs, and only then the base
        // class; returning true keeps the WebView from loading the URL itself.
        if (isFlightRecommenderDeeplink(request)) {
            foundationActivityLauncher.launchFlightSearch(this, request.url.toString())
            return true
        }

        // A URL ending in ".pdf" opens in an external viewer, while one with a query after ".pdf"
        // does not end that way and goes to the base class.
        if (request.url.toString().endsWith(".pdf")) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(request.url.toString()), "application/pdf")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            try {
                startActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                // With no app able to show PDFs, the error is printed and true is still returned,
                // so the page is not loaded in the WebView either.
                exception.printStackTrace()
            }
            return true
        }

        return super.shouldOverrideUrlLoading(uri, request)
    }

    override fun showLeaveConfirmationDialog() {
        // Only types 1 to 4 are handled; any other value leaves the activity open with no dialog.
        when (getWebViewType()) {
            1 -> showMultiCityLeaveConfirmation()
            2 -> showOrbLeaveConfirmation()
            3 -> finishActivity()
            4 -> {
                // Type 4 starts flight search before closing this screen.
                flightSearchLauncher.launchFlightSearch(this)
                finishActivity()
            }
        }
    }

    override fun showGenericError(genericErrorEventData: GenericErrorEventData) {
        // The dialog's button closes the activity, so a generic error always ends this page.
        dialogFactory.getAlertDialog(this, genericErrorEventData.title, genericErrorEventData.body, genericErrorEventData.buttonText, { _, _ ->
            finishActivity()
        }).show()
    }

    private fun getMfWebViewParams(): MfWebViewParams? {
        return intent.getParcelableExtra("MobileFirstWebViewParams")
    }

    private fun getWebViewType(): Int {
        // The default of 3 matches getIntent's default, so a missing extra makes leaving simply
        // finish the activity.
        return intent.getIntExtra(IntentExtras.WEB_VIEW_TYPE, 3)
    }

    private fun showMultiCityLeaveConfirmation() {
        dialogFactory.getLeaveConfirmation(this,
                R.string.multicity_booking_close_button_popup_title,
                R.string.multicity_booking_close_button_popup_message, { _, _ ->
            finishActivity()
        }).show()
    }

    private fun showOrbLeaveConfirmation() {
        dialogFactory.getLeaveConfirmation(this,
                R.string.search_flight_redeem_flights_close_button_pop_up_title,
                R.string.search_flight_redeem_flights_close_button_pop_up_message, { _, _ ->
            finishActivity()
        }).show()
    }

    private fun isFlightRecommenderDeeplink(request: WebResourceRequest): Boolean {
        // Both tests must pass, for example a path containing
        // flightsearch/externalFlightSearch.form with searchType=commercial anywhere in the URL; a
        // null path fails the check.
        return (request.url.path?.contains(FLIGHT_RECOMMENDER_PATH) == true && request.url.toString().contains(FLIGHT_RECOMMENDER_KEYWORDS))
    }
}
