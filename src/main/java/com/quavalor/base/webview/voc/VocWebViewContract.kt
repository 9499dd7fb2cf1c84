/*
 * Pairs the screen's View, which loads pages, toggles debugging, goes back or exits, with the
 * Presenter that decides which of these to call.
 */
package com.quavalor.base.webview.voc

interface VocWebViewContract {

    interface View {

        fun loadWebView(url: String, params: ByteArray)

        fun loadWebViewWithoutParams(url: String)

        fun enableWebViewDebug(enable: Boolean)

        fun exitWebView()

        fun onWebViewGoBack()
    }

    interface Presenter {

        fun setView(view: View)

        fun enableWebViewDebug()

        fun loadUrlWithParams(url: String, params: String)

        fun onCloseButtonClicked()

        fun onViewBackPressed(canGoBack: Boolean)
    }
}
