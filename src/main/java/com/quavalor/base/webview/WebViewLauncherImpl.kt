/*
 * Chooses on each launch between the MobileFirst web view screen and a legacy screen by reading
 * featureFlag.enableWebviewMigration() at call time, so a flag change takes effect on the next
 * launch. The result contract does this for activity-result launches, getIntent returns the chosen
 * intent for the caller to start, and launchWebView and launchVocWebView start the screen
 * themselves. Every MobileFirst path turns null params into an empty string. Where a single cookie
 * is given, a null or empty one is left out of the cookie list. The legacy screens get params as
 * passed.
 */
package com.quavalor.base.webview

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

import com.quavalor.base.webview.mobilefirst.MobileFirstWebViewActivity
import com.quavalor.base.webview.voc.VocWebViewActivity
import com.quavalor.featureflag.AppFeatureFlag
import com.quavalor.mobilefirst.data.MfWebViewParams

import javax.inject.Inject

class WebViewLauncherImpl @Inject constructor(
    private val featureFlag: AppFeatureFlag
) : WebViewLauncher {

    /**
     * Inner so that createIntent can read the launcher's feature flag; the flag is checked when
     * the launch runs, not when the contract is made.
     */
    inner class StartInstanceResultContract : ActivityResultContract<WebViewParams, ActivityResult>() {

        override fun createIntent(context: Context, input: WebViewParams): Intent {
            return if (featureFlag.enableWebviewMigration()) {
                getMobileFirstWebViewActivityIntent(context, input)
            } else {
                getWebViewProgressActivityIntent(context, input)
            }
        }

        /**
         * Wraps the result code and the returned intent unchanged, so callers read them as a plain
         * ActivityResult.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
            return ActivityResult(resultCode, intent)
        }

        /**
         * Extras are keyed by plain strings, with the cookie under cookieType; this is the only
         * contract path that carries updateLocale.
         */
        private fun getWebViewProgressActivityIntent(context: Context, input: WebViewParams): Intent {
            return Intent(context, WebViewProgressActivity::class.java).apply {
                putExtra("url", input.url)
                putExtra("params", input.params)
                putExtra("cookieType", input.cookie)
                putExtra("webViewType", input.webViewType)
                putExtra("title", input.title)
                putExtra("updateLocale", input.updateLocale)
            }
        }

        private fun getMobileFirstWebViewActivityIntent(context: Context, input: WebViewParams): Intent {
            // A blank title falls back to the default web view title string, and null params
            // become an empty string.
            val mfWebViewParams = MfWebViewParams(
                input.url,
                input.title.ifEmpty { context.getString(R.string.webview_default_title) },
                MfWebViewParams.DEFAULT_JS_BRIDGE_NAME,
                arrayListOf<String>().apply {
                    // An empty cookie yields an empty list, so WebViewParams(url, cookie = "")
                    // sends no cookie, while the default gives a one-item list.
                    if (input.cookie.isNotEmpty()) {
                        add(input.cookie)
                    }
                },
                true,
                true,
                input.params ?: "",
                false,
                false
            )

            // Only the bundled params and the web view type go to the screen.
            return Intent(context, MobileFirstWebViewActivity::class.java).apply {
                putExtra("MobileFirstWebViewParams", mfWebViewParams)
                putExtra("webViewType", input.webViewType)
            }
        }
    }

    /**
     * Returns a new contract on each call; the contract holds no state of its own.
     */
    override fun getStartInstanceResultContract(): StartInstanceResultContract {
        return StartInstanceResultContract()
    }

    override fun getIntent(
        context: Context,
        url: String,
        params: String?,
        title: String,
        cookie: String?,
        webViewType: Int,
    ): Intent {
        // Unlike the contract, a blank title is passed as is. A null or empty cookie gives an
        // empty cookie list, while the legacy intent gets params and cookie as passed, nulls
        // included.
        return if (featureFlag.enableWebviewMigration()) {
            MobileFirstWebViewActivity.getIntent(
                context,
                url,
                params ?: "",
                title,
                arrayListOf<String>().apply {
                    if (!cookie.isNullOrEmpty()) {
                        add(cookie)
                    }
                },
                webViewType = webViewType
            )
        } else {
            WebViewProgressActivity.getIntent(context, url, params, title, cookie, webViewType)
        }
    }

    override fun launchWebView(
        activity: Context,
        url: String,
        params: String?,
        title: String?,
        cookie: String?,
        webViewType: Int,
        elementToAnchor: String?,
        updateLocale: Boolean,
        cookieList: ArrayList<String>?,
        multipleCookieType: Boolean,
        isGetMethod: Boolean,
        headers: ArrayList<String>?,
        isPostWebView: Boolean,
        handleExternalLinks: Boolean,
        showCloseButton: Boolean,
        isExternalUrl: Boolean
    ) {
        val context = activity
        // Headers take the place of cookieList and switch on multipleCookieType, and the GET flag
        // is resolved here with isPostWebView winning. The nested call gets no headers, so it
        // recurses only once. Example: headers ["a=1"] with the default cookie sends only a=1.
        // handleExternalLinks is not forwarded, so the nested call uses its default of true.
        if (headers != null) {
            return launchWebView(context, url, params, title, cookie, webViewType, elementToAnchor, updateLocale,
                headers, true, isGetMethod && !isPostWebView, showCloseButton = showCloseButton, isExternalUrl = isExternalUrl)
        }
        if (featureFlag.enableWebviewMigration()) {
            val cookies = arrayListOf<String>()
            // In multiple mode the single cookie is ignored, and a null cookieList gives no
            // cookies.
            if (multipleCookieType) {
                cookies.addAll(cookieList ?: arrayListOf<String>())
            } else if (!cookie.isNullOrEmpty()) {
                cookies.add(cookie)
            }

            MobileFirstWebViewActivity.startInstance(
                context,
                url,
                params ?: "",
                title.orEmpty().ifEmpty { context.getString(R.string.webview_default_title) },
                cookies,
                // The multi-city page is told apart by its web view type (1), which the screen
                // reads for its leave confirmation.
                isGetMethod = isGetMethod && !isPostWebView,
                elementToAnchor = elementToAnchor ?: "",
                webViewType = webViewType,
                showCloseButton = showCloseButton,
                ownHosts = listOfNotNull(if (isExternalUrl) Uri.parse(url).host else null)
            )
        } else {
            // The legacy screen reads neither an anchor, a locale update nor a GET request.
            if (multipleCookieType) {
                // A null title becomes an empty string on both legacy paths.
                WebViewProgressActivity.startInstance(context, url, params, title.orEmpty(), cookieList, webViewType, true)
            } else {
                WebViewProgressActivity.startInstance(context, url, params, title.orEmpty(), cookie, webViewType)
            }
        }
    }

    override fun launchVocWebView(
        context: Context,
        url: String,
        params: String?
    ) {
        // The MobileFirst path always uses the default title and passes no cookies; the VOC screen
        // gets params unchanged, null included.
        if (featureFlag.enableWebviewMigration()) {
            MobileFirstWebViewActivity.startInstance(
                context,
                url,
                params ?: "",
                context.getString(R.string.webview_default_title)
            )
        } else {
            VocWebViewActivity.startInstance(context, url, params)
        }
    }
}
