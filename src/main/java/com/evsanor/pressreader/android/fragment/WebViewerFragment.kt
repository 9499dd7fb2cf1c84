/*
 * Shows a web page inside a fragment, loading an external URL, inline content or a bundled
 * resource, chosen from the fragment arguments in that order. A listener on the layout drives a
 * progress bar and sets the activity title when a page finishes. When auth handling is enabled,
 * the WebView client catches deep-link URLs that carry a provider parameter and starts a social
 * sign-in, finishing the screen once authorization completes. Otherwise the client only calls the
 * overridable navigation and URL hooks. handleAuth must be read in onCreateView before the client
 * is chosen, and onActivityResult depends on it too.
 */
package com.evsanor.pressreader.android.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.evsanor.pressreader.android.R
import com.evsanor.pressreader.android.di.ServiceLocator
import com.evsanor.pressreader.android.socialSignIn.SocialSingInProvider
import com.evsanor.pressreader.android.view.WebViewerLayout
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

open class WebViewerFragment(arguments: Bundle?) : BaseFragment(arguments) {
    constructor() : this(null)

    protected var webViewerLayout: WebViewerLayout? = null

    protected open fun getLayoutResId(): Int {
        return R.layout.pr_web_viewer
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.inflate(R.menu.pr_web_viewer, menu)
        // The item is shown only when the arguments held a non-empty URL, but the action itself
        // opens the layout's current URL, which may differ after navigation.
        menu.findItem(R.id.menu_open_external).isVisible = !TextUtils.isEmpty(args.getString(EXTRA_URL))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedViewState: Bundle?): View {
        val view = inflater.inflate(getLayoutResId(), container, false)
        val progressBar: ProgressBar = view.findViewById(R.id.progress)

        webViewerLayout = view.findViewById(R.id.webview)
        webViewerLayout?.listener = (object : WebViewerLayout.Listener {
            override fun onPageStarted() {
                progressBar.visibility = View.VISIBLE
                progressBar.isIndeterminate = true
            }

            override fun onPageFinished(title: String) {
                activityAsBase?.title = title
                progressBar.visibility = View.GONE
            }

            override fun onProgressChanged(newProgress: Int) {
                // The first progress callback switches the bar from the indeterminate mode set in
                // onPageStarted to a determinate value.
                if (progressBar.isIndeterminate) {
                    progressBar.isIndeterminate = false
                }
                progressBar.progress = newProgress
                // Reaching 100 hides the bar even if onPageFinished has not fired yet.
                if (newProgress == 100)
                    progressBar.visibility = View.GONE
            }
        })

        val url = args.getString(EXTRA_URL)
        Timber.tag("DEBUGDEBUG").d("Opening URL: $url")

        val content = args.getString(EXTRA_WEB_CONTENT)
        // getInt returns 0 when the key is absent, and 0 means no custom title below.
        val titleResId = args.getInt(EXTRA_TITLE_ID)

        handleAuth = args.getBoolean(EXTRA_HANDLE_AUTH, false)

        if (titleResId != 0) {
            activityAsBase?.run {
                // The title resource is formatted with the app name as its argument, so a pattern
                // with one placeholder gets the app name filled in.
                title = getString(titleResId, getString(R.string.app_name))
            }
        }

        // A URL wins even when content is also supplied. With neither present, the resource id is
        // loaded, and that id is 0 if it was never put in the arguments.
        if (!url.isNullOrEmpty()) {
            webViewerLayout?.loadExternalResource(url)
        } else if (!content.isNullOrEmpty()) {
            webViewerLayout?.loadContent(content)
        } else {
            webViewerLayout?.loadInternalResource(args.getInt(EXTRA_RESOURCE_ID))
        }

        activityAsBase?.supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        if (handleAuth) {
            // This client does not override onPageStarted, so updateNavigationButtonsState is
            // never called in auth mode.
            webViewerLayout?.webView?.webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val uri = Uri.parse(url)
                    // The subclass hook runs first, and returning true stops the WebView from
                    // loading the URL.
                    if (handleAdditionalParams(uri)) {
                        return true
                    }

                    val context = ServiceLocator.getInstance().context
                    // Only URLs whose host and scheme both match the configured strings are
                    // treated as sign-in links. Any other URL falls through to return false and
                    // loads normally.
                    if (context.getString(R.string.deeplink_host) == uri.host &&
                        context.getString(R.string.scheme) == uri.scheme) {
                        // Inside apply, this is the provider query value. When it is null or
                        // empty, the method falls through to return false.
                        uri.getQueryParameter("provider").apply {
                            if (!isNullOrEmpty()) {
                                // If no entry exists for the provider, or there is no primary
                                // service, no login starts, yet the URL is still consumed by the
                                // return true below.
                                ServiceLocator.getInstance().clientConfigRepository[this]?.apply {
                                    ServiceLocator.getInstance().serviceManager.primaryService?.let { service ->
                                        requestLogin(requireActivity(), service, !service.isDeviceAccount, null, object : SocialSingInProvider.SocialSingInProviderCallback {
                                            override fun onError(message: String) {
                                                activity?.run {
                                                    // The error dialog is skipped while the fragment is
                                                    // finishing.
                                                    if (!this@WebViewerFragment.isFinishing()) {
                                                        ServiceLocator.getInstance().userNotification.createAlertDialog(this, getString(R.string.error_dialog_title), message).show()
                                                    }
                                                }
                                            }

                                            override fun onAuthorized(authKey: String, isUserNew: Boolean) {
                                                // Device accounts need a second authorization step
                                                // using the returned key. Any other account closes
                                                // the screen at once.
                                                if (service.isDeviceAccount) {
                                                    val checker = ServiceLocator.getInstance()
                                                        .navigationController
                                                        .buildDeviceAuthorizationChecker(requireActivity())
                                                    checker
                                                        .setAuthorization { _, authorizedService ->
                                                            if (isUserNew) {
                                                                ServiceLocator.getInstance().analyticsTracker.sign_up(id)
                                                            } else {
                                                                ServiceLocator.getInstance().analyticsTracker.login(id, authorizedService!!)
                                                            }

                                                            finish()
                                                        }
                                                        .setNegativeResult(::finish)
                                                    checker.authorizeByAuthKey(authKey, ServiceLocator.getInstance().generalInfo.systemModel)
                                                } else {
                                                    finish()
                                                }
                                            }
                                        })?.also { subscription.add(it) }
                                    }
                                }

                                return true
                            }
                        }
                    }

                    return false
                }
            }
        } else {
            webViewerLayout?.webView?.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    updateNavigationButtonsState()
                }
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return handleAdditionalParams(Uri.parse(url))
                }
            }
        }

        return view
    }

    override fun onDestroyView() {
        // Clearing disposes every disposable held in subscriptions and leaves the container
        // reusable.
        subscriptions.clear()
        super.onDestroyView()
    }

    /**
     * @param uri - url to go
     * @return - true if we can handle this request by ourselves
     */
    protected open fun handleAdditionalParams(uri: Uri): Boolean {
        // By default no URL is consumed, so the WebView loads everything itself.
        return false
    }

    /**
     * Called only from the non-auth client each time a page starts loading.
     */
    protected open fun updateNavigationButtonsState() {}

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Sign-in results are forwarded only in auth mode, the only mode that starts a sign-in.
        if (handleAuth) {
            ServiceLocator.getInstance().clientConfigRepository.processSocialSignInResult(requestCode, resultCode, data)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        } else if (item.itemId == R.id.menu_open_external) {
            val url = webViewerLayout?.url
            // An empty current URL skips the external open and falls through to the superclass
            // handling.
            if (!TextUtils.isEmpty(url)) {
                try {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse(webViewerLayout?.url)
                    startActivity(browserIntent)
                } catch (e: ActivityNotFoundException) {
                    // A missing browser is only logged, and the item still counts as handled.
                    Timber.e(e)
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Set from EXTRA_HANDLE_AUTH in onCreateView, and false when that key is absent.
     */
    private var handleAuth: Boolean = false
    private val subscriptions = CompositeDisposable()

    /**
     * Argument keys read in onCreateView and onCreateOptionsMenu to decide what to load and show.
     */
    companion object {
        const val EXTRA_URL = "WEB_URL"
        const val EXTRA_RESOURCE_ID = "WEB_RESOURCE_ID"
        const val EXTRA_WEB_CONTENT = "WEB_CONTENT"
        const val EXTRA_HANDLE_AUTH = "HANDLE_AUTH"
        const val EXTRA_TITLE_ID = "WEB_TITLE_ID"
    }
}
