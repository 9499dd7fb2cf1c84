/*
 * An abstract activity that hosts one WebView in a toolbar layout and ties it to a JavaScript
 * bridge and a view model whose LiveData events drive loading indicators, popups, the navigation
 * icon and exit. Startup runs in onCreate: the binding is inflated, the back handler is
 * registered, the clients and toolbar are set up, and then loadWebPage exposes the bridge and
 * waits for the view model to emit cookies and a URL to load. Back presses and the toolbar home
 * item share one decision path in onBackButtonPressed. Subclasses supply the loading,
 * leave-confirmation and error UI. onDestroy clears web storage and cookies for the whole process
 * before destroying the WebView.
 */
package com.quavalor.mobilefirst.ui.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.quavalor.mobilefirst.R
import com.quavalor.mobilefirst.data.MfWebViewParams
import com.quavalor.mobilefirst.databinding.ActivityBaseMobileFirstWebviewBinding
import com.quavalor.mobilefirst.jsbridge.GenericErrorEventData
import com.quavalor.mobilefirst.jsbridge.JSBridgeCallbackManager
import com.quavalor.mobilefirst.jsbridge.JsBridgeEventType
import com.quavalor.mobilefirst.jsbridge.JsBridgeImpl
import com.quavalor.mobilefirst.jsbridge.JsBridgePayload
import com.quavalor.mobilefirst.logger.MfWebViewLogger
import com.quavalor.mobilefirst.logger.MfWebViewLoggerImpl
import com.quavalor.mobilefirst.ui.client.MfWebChromeClient
import com.quavalor.mobilefirst.ui.client.MfWebViewClient
import com.quavalor.mobilefirst.ui.viewmodel.MfWebViewModel
import com.quavalor.mobilefirst.ui.viewmodel.MfWebViewModelEvent
import com.quavalor.mobilefirst.ui.viewmodel.OverrideUrlEvent

/**
 * A base WebView Activity that provide common UI and functionalities
 *
 * ###Requirements
 * - must be AppCompatActivity
 *
 * ###Features
 * - loading UI
 * - default header/title
 * - back button
 * - close button
 * - page navigation
 *
 * ###Default behaviour
 * - back button goes back to the previous page
 */
@SuppressWarnings("LeakingThis")
abstract class MfBaseWebViewActivity : AppCompatActivity(), MfWebChromeClient.WebChromeClientListener,
    MfWebViewClient.WebViewClientListener {

    companion object {
        object IntentExtras {
            /**
             * The launching Intent must carry MfWebViewParams under this key; if it is absent,
             * mfWebViewParams falls back to a default MfWebViewParams().
             */
            const val MOBILE_FIRST_WEB_VIEW_PARAMS = "MobileFirstWebViewParams"
        }
    }

    /**
     * Set once in onCreate. Lifecycle callbacks reach it through safe calls so they tolerate null,
     * while `binding` throws.
     */
    private var _binding: ActivityBaseMobileFirstWebviewBinding? = null
    /**
     * Holds the callback from onShowFileChooser until the launcher returns, then is cleared so
     * each chooser request is answered once.
     */
    private var fileUploadCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Kept so that observeEventsFromWeb can update onPageStartCalled on the same instance that was
     * installed on the WebView.
     */
    private var chromeClient: MfWebChromeClient? = null
    private val logger: MfWebViewLogger = MfWebViewLoggerImpl()

    /**
     * Becomes false when a PageEntry event disables the back button; every back press then goes
     * straight to the leave confirmation.
     */
    private var isBackIconEnabled = true

    /**
     * Registered at construction, as the Activity Result API requires registration before the
     * activity is started.
     */
    private val fileUploadResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A successful result with data is parsed into URIs; a successful result without
                // data delivers null, just as a cancel does.
                val results: Array<Uri>? = result.data?.let {
                    WebChromeClient.FileChooserParams.parseResult(result.resultCode, it)
                }
                fileUploadCallback?.onReceiveValue(results)
            } else {
                fileUploadCallback?.onReceiveValue(null)
            }
            fileUploadCallback = null
        }

    /**
     * Sends the current bridge payload back to the page, shows the toolbar again (a SlideIn popup
     * hides it), and 100 ms later restores the title from the current history item and resets the
     * shared payload.
     */
    private fun closeWebPopup() {
        viewModel().jsBridgeInterface().responseToWeb(
            binding.mfWebView,
            mfWebViewParams.jsBridgeName,
            JSBridgeCallbackManager.getInstance().currentJsBridgePayload
        )
        Handler(Looper.getMainLooper()).postDelayed({
            // With no current history item the empty string is passed, and updatedPageTitle then
            // works from the configured pageTitle.
            onReceivedTitle(binding.mfWebView.copyBackForwardList().currentItem?.title ?: "")
            JSBridgeCallbackManager.getInstance().currentJsBridgePayload = JsBridgePayload()
        }, 100L)
        binding.mfToolbarContainer.mfToolbarContainer.visibility = View.VISIBLE
    }

    /**
     * Creates the [ViewModel] used for this [MfBaseWebViewActivity] implementation.
     */
    open fun viewModel(): MfWebViewModel = ViewModelProvider(this)[MfWebViewModel::class.java]

    /**
     * Creates the [MfWebViewClient] used for this [MfBaseWebViewActivity]
     * implementation.
     */
    open fun webViewClient() = MfWebViewClient(this)

    /**
     * Creates the [MfWebChromeClient] used for this [MfBaseWebViewActivity]
     * implementation.
     */
    open fun webChromeClient() = MfWebChromeClient(this)

    /**
     * Returns the cached WebView used for this [MfBaseWebViewActivity]
     */
    fun cachedWebView(): MfWebView = binding.mfWebView

    /**
     * Create JS Bridge implementation.
     * Override this method to introduce you own JS Bridge.
     */
    open fun jsBridgeInterface(): JsBridgeImpl = viewModel().jsBridgeInterface()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupUI and loadWebPage, because both go through
        // `binding`.
        _binding = ActivityBaseMobileFirstWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // onStart adds the same observer again; adding an observer that is already registered has
        // no effect.
        lifecycle.addObserver(viewModel())
        registerBackPressedEvent()

        // define and setup view
        setupUI()

        // load web page
        loadWebPage(cachedWebView())
    }

    /**
     * Provide the action to perform when back button is pressed
     */
    private fun onBackButtonPressed() {
        // The order of the checks decides the action. For example, with a popup open and the back
        // button disabled, the leave dialog is shown and the popup stays open.
        when {
            !isBackIconEnabled -> showLeaveConfirmationDialog()
            jsBridgeInterface().isWebPopupDisplayed() -> closeWebPopup()
            binding.mfWebView.canGoBack() -> backToPreviousWebPage()
            // The first page in history with no confirmation requested finishes at once.
            !mfWebViewParams.showLeaveConfirmationDialog -> finishActivity()
            else -> showLeaveConfirmationDialog()
        }
    }

    /**
     * Register handler for the back button press
     */
    private fun registerBackPressedEvent() {
        // This enabled callback takes every back press, so the system never finishes the activity
        // on its own.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackButtonPressed()
            }
        })
    }

    /**
     * Configure the toolbar and the navigation icon
     */
    private fun setupNavigationIcon(shouldShowIcon: Boolean) {
        // shouldShowIcon controls only whether the icon is shown. The choice of back arrow or
        // close icon comes from params.enableBackButton.
        isBackIconEnabled = shouldShowIcon

        val params = mfWebViewParams
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(shouldShowIcon)
            if (params.enableBackButton) {
                setHomeAsUpIndicator(R.drawable.mf_ic_backbutton)
            } else {
                setHomeAsUpIndicator(R.drawable.mf_ic_close_button)
            }
        }
    }

    /**
     * Configure the toolbar and the title
     */
    private fun setupToolbar() {
        val params = mfWebViewParams
        // The `!!` fails fast if the layout has no toolbar with this id.
        val toolbar = findViewById<Toolbar>(R.id.mfToolbar)!!
        toolbar.title = params.pageTitle
        setSupportActionBar(toolbar)
        setupNavigationIcon(true)
        // The configured title goes through onReceivedTitle so that the view model's title rule
        // applies from the start.
        onReceivedTitle(params.pageTitle)
    }

    /**
     * Configure the UI
     */
    private fun setupUI() {
        // set web view client and web chrome client
        binding.mfWebView.webViewClient = webViewClient()
        // `also` stores the instance that was actually installed, so an overridden
        // webChromeClient() still receives the event updates.
        binding.mfWebView.webChromeClient = webChromeClient().also { chromeClient = it }

        // setup toolbar, navigation button and title
        setupToolbar()
    }

    /**
     * Loads the web page when screen is ready
     */
    @CallSuper
    open fun loadWebPage(mfWebView: MfWebView) {
        showLoadingDialog()
        // The bridge is exposed before any page loads, under the name given in the params.
        mfWebView.addJavascriptInterface(jsBridgeInterface(), mfWebViewParams.jsBridgeName)
        // Each emitted params value sets the cookies (params.cookies followed by
        // params.cookieNames) and then loads with GET, or with POST using the UTF-8 bytes of
        // postData.
        viewModel().loadWebPageEvent.observe(this) { params ->
            // Set cookies
            mfWebView.setupCookies(params.pageUrl, params.cookies + params.cookieNames)
            // Load url
            if (params.isGetMethod) {
                mfWebView.loadUrl(params.pageUrl)
            } else {
                mfWebView.postUrl(params.pageUrl, params.postData.toByteArray(Charsets.UTF_8))
            }
            mfWebView.pauseTimers()
            mfWebView.resumeTimers()
        }
        // Called after the observer is registered, so the load is started by whatever this fetch
        // emits.
        viewModel().fetchUpdatedCookies(mfWebViewParams)
    }

    /**
     * Observes and handles the events from web
     */
    @CallSuper
    open fun observeEventsFromWeb() {
        // onResume calls this on every resume. Removing the observers first stops each resume from
        // adding another observer that would handle every event again.
        viewModel().mfWebViewModelEvent.removeObservers(this)
        viewModel().mfWebViewModelEvent.observe(this) { event ->
            when (event) {
                is MfWebViewModelEvent.LoadingDialog -> {
                    chromeClient?.onPageStartCalled = event.show
                    if (event.show) showLoadingDialog() else hideLoadingDialog()
                }

                is MfWebViewModelEvent.ShowPopup -> {
                    // The comparison ignores case, so "slidein" also hides the toolbar; any other
                    // category only changes the title.
                    if ("SlideIn".equals(event.data.popupCategory, true)) {
                        binding.mfToolbarContainer.mfToolbarContainer.visibility = View.GONE
                    } else {
                        onReceivedTitle(event.data.title)
                    }
                }

                is MfWebViewModelEvent.HidePopup -> closeWebPopup()

                is MfWebViewModelEvent.ExitMfWebViewActivity -> {
                    if (event.showLeavePopup) {
                        showLeaveConfirmationDialog()
                    } else {
                        finishActivity()
                    }
                }

                is MfWebViewModelEvent.PageEntry -> setupNavigationIcon(event.data.backButtonEnabled)
                is MfWebViewModelEvent.GenericErrorPopup -> {
                    // The error path clears the page-start flag and hides loading before handing
                    // off to the subclass.
                    chromeClient?.onPageStartCalled = false
                    hideLoadingDialog()
                    showGenericError(event.data)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        lifecycle.addObserver(viewModel())
    }

    override fun onResume() {
        super.onResume()
        observeEventsFromWeb()
        // WebView timers are process-wide, so this resume/pause pair affects every WebView in the
        // app.
        _binding?.mfWebView?.resumeTimers()
        _binding?.mfWebView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        _binding?.mfWebView?.pauseTimers()
        _binding?.mfWebView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        // The observer removal here pairs with the addObserver call in onStart.
        _binding?.mfWebView?.stopLoading()
        lifecycle.removeObserver(viewModel())
    }

    /**
     * Web storage and cookies (unless storeCookies) are cleared process-wide, which also affects any other WebView in
     * the app. All of this teardown runs before super.onDestroy().
     */
    override fun onDestroy() {
        JSBridgeCallbackManager.getInstance().clear()
        WebStorage.getInstance().deleteAllData()
        if (!mfWebViewParams.storeCookies) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().removeSessionCookies(null)
        }
        CookieManager.getInstance().flush()
        viewModel().loadWebPageEvent.removeObservers(this)
        viewModel().mfWebViewModelEvent.removeObservers(this)
        lifecycle.removeObserver(viewModel())
        // Clearing the store discards the view model, so a recreated activity gets a new
        // MfWebViewModel.
        viewModelStore.clear()

        _binding?.mfWebView?.run {
            // The bridge is removed and a blank page is loaded before the view is detached and
            // destroyed.
            removeJavascriptInterface(mfWebViewParams.jsBridgeName)
            loadUrl("about:blank")
            stopLoading()
            clearFormData()
            clearHistory()
            webChromeClient = null
            (parent as ViewGroup).removeView(this)
            removeAllViews()
            destroy()
        }

        super.onDestroy()
    }

    @CallSuper
    override fun injectJsScripts(jsScriptsList: MutableList<String>) {
        // Does nothing once the activity is destroyed or before the binding exists. The scripts
        // run later on the main thread, in list order, and the list is read only when the posted
        // block runs.
        if (!isDestroyed && _binding != null) {
            Handler(mainLooper).post {
                jsScriptsList.forEach { jsScripts ->
                    try {
                        // Each script has its own try, so a script that throws does not stop the
                        // ones after it.
                        binding.mfWebView.evaluateJavascript(jsScripts, null)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        }
    }

    @CallSuper
    override fun onPageStarted(url: String, view: WebView, progress: Int) {
        showLoadingDialog()
    }

    @CallSuper
    override fun onPageFinished(url: String, view: WebView, progress: Int) {
        // After 100 ms the spinner is hidden only if the bridge allows it, and hideLoadingSpinner
        // is then recorded as the native loading event.
        Handler(Looper.getMainLooper()).postDelayed({
            if (jsBridgeInterface().canHideLoadingDialog) {
                JSBridgeCallbackManager.getInstance()
                    .nativeLoadingEvent = JsBridgeEventType.hideLoadingSpinner
                hideLoadingDialog()
            }
        }, 100L)
    }

    override fun logError(url: String, errorCode: Int, description: String) {
    }

    override fun onReceivedTitle(title: String) {
        logger.debug("onReceivedTitle: $title")
        val params = mfWebViewParams
        // The displayed title comes from the view model, which combines the page title with the
        // configured one. It is set on both the action bar and the toolbar.
        val updatedTitle = viewModel().updatedPageTitle(title, params.pageTitle)
        supportActionBar?.apply {
            this.title = updatedTitle
        }
        findViewById<Toolbar>(R.id.mfToolbar)!!.title = updatedTitle
    }

    override fun onShowFileChooser(intent: Intent, filePathCallback: ValueCallback<Array<Uri>>) {
        // The callback is answered later by fileUploadResultLauncher.
        fileUploadCallback = filePathCallback
        fileUploadResultLauncher.launch(intent)
    }

    /**
     * Returning false lets the WebView load the URL itself; returning true means the URL was
     * handled here.
     */
    override fun shouldOverrideUrlLoading(uri: Uri, request: WebResourceRequest): Boolean {
        logger.debug("OverrideUrl: $uri")
        // With interception off, every URL loads in the WebView.
        if (!mfWebViewParams.interceptSpecialLinks) return false
        return when (val event =
            viewModel().handleOverrideUrlLoading(uri.toString(), mfWebViewParams)) {
            is OverrideUrlEvent.Default -> false
            is OverrideUrlEvent.MailToLink -> {
                // If no mail app exists the failure is only logged, yet true is still returned, so
                // the WebView never loads the mailto link.
                try {
                    startActivity(Intent(Intent.ACTION_SENDTO, uri))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                true
            }

            is OverrideUrlEvent.PdfLink -> {
                // The preview link is loaded in a posted block that runs after this callback
                // returns.
                Handler(mainLooper).post {
                    showLoadingDialog()
                    _binding?.mfWebView?.loadUrl(event.pdfPreviewLink)
                }
                true
            }

            is OverrideUrlEvent.ExternalLink -> {
                // Any failure returns false, so the WebView falls back to loading the link itself.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                }
                true
            }
        }
    }

    @CallSuper
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar home icon follows the same decision path as the system back button.
            android.R.id.home -> {
                onBackButtonPressed()
                true
            }

            R.id.mf_menu_webview_close -> {
                showLeaveConfirmationDialog()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val mfWebView = mfWebViewParams
        // The close menu is added only when both buttons are enabled; otherwise the home icon
        // alone serves as back or close.
        if (mfWebView.enableBackButton && mfWebView.enableCloseButton) {
            menuInflater.inflate(R.menu.menu_mobile_first_webview, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    abstract fun showLoadingDialog()
    abstract fun hideLoadingDialog()
    abstract fun showLeaveConfirmationDialog()

    abstract fun showGenericError(
        genericErrorEventData: GenericErrorEventData
    )

    open fun finishActivity() {
        finish()
    }

    @CallSuper
    open fun backToPreviousWebPage() {
        // The loading indicator is shown before going back in history.
        showLoadingDialog()
        cachedWebView().goBack()
    }

    /**
     * The intent is read again on every access, with nothing cached. API 33 and later use the
     * type-safe getter.
     */
    private val mfWebViewParams: MfWebViewParams
        get() {
            val mfParams: MfWebViewParams? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        IntentExtras.MOBILE_FIRST_WEB_VIEW_PARAMS,
                        MfWebViewParams::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra(IntentExtras.MOBILE_FIRST_WEB_VIEW_PARAMS)
                }
            return mfParams ?: MfWebViewParams()
        }

    /**
     * Throws if it is accessed before onCreate has set the binding.
     */
    private val binding get() = _binding!!
}
