/*
 * Turns the activity's requests into View calls: it encodes the POST body, sets WebView debugging
 * from the release configuration and chooses between going back and closing. setView must be
 * called before any other method, because view is lateinit.
 */
package com.quavalor.base.webview.voc

import com.quavalor.network.configurations.MslApiConfiguration

import javax.inject.Inject

import kotlin.text.Charsets

class VocWebViewPresenter @Inject constructor(
        private val mslApiConfiguration: MslApiConfiguration
) : VocWebViewContract.Presenter {

    private lateinit var view: VocWebViewContract.View

    override fun setView(view: VocWebViewContract.View) {
        this.view = view
    }

    override fun enableWebViewDebug() {
        // Debugging is on for every build that is not a consumer release.
        view.enableWebViewDebug(!mslApiConfiguration.isConsumerRelease)
    }

    override fun loadUrlWithParams(url: String, params: String) {
        // For example "a=1&b=2" becomes 7 bytes; an empty string becomes an empty array, which is
        // still posted.
        val byteParams = params.toByteArray(Charsets.UTF_8)

        view.loadWebView(url, byteParams)
    }

    override fun onCloseButtonClicked() {
        view.exitWebView()
    }

    override fun onViewBackPressed(canGoBack: Boolean) {
        if (canGoBack) {
            view.onWebViewGoBack()
        } else {
            view.exitWebView()
        }
    }
}
