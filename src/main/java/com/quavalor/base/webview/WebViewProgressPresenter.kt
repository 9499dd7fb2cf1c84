/*
 * Decides which cookies and which HTTP method the web screen uses, and routes back presses. The
 * view received in setView sits in a lateinit field, so any other method throws if it runs first.
 * The single-cookie path adds a locale cookie taken from the settings store.
 */
package com.quavalor.base.webview

import com.quavalor.support.preferences.SettingsPreferencesStore

import javax.inject.Inject

class WebViewProgressPresenter @Inject constructor(
    private val preferenceStore: SettingsPreferencesStore
) : WebViewProgressContract.Presenter {

    private lateinit var view: WebViewProgressContract.View

    override fun onViewCreated(url: String, cookies: List<String>) {
        view.setMultipleCookies(url, cookies)
    }

    override fun setView(view: WebViewProgressContract.View) {
        this.view = view
    }

    override fun onViewCreated(url: String, cookie: String) {
        // The second cookie pairs a fixed cookie name with the current preferenceStore.locale
        // value.
        view.setCookies(url, cookie, "AKAMAI_SAA_LOCALE_COOKIE=" + preferenceStore.locale)

    }

    override fun loadUrlWithParams(url: String, params: String) {
        if (isLoadUrlWithGetMethod(url)) { view.loadWebView(url) }
        else { view.loadWebView(url, params.toByteArray()) }
    }

    override fun onViewBackPressed(canGoBack: Boolean) {
        if(canGoBack) {
            view.onWebViewGoBack()
        } else {
            view.showConfirmationAndExit()
        }
    }

    /**
     * This is a plain suffix match, so ".../showFeedbackForm.form?x=1" fails it and is POSTed.
     */
    private fun isLoadUrlWithGetMethod(url: String) =
        url.endsWith("/showFeedbackForm.form")
}
