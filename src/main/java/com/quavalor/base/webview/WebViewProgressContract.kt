/*
 * Defines both sides of an MVP pair: the activity implements View to set cookies, load pages and
 * navigate, and the presenter implements Presenter, receiving the view through setView before any
 * other call.
 */
package com.quavalor.base.webview

interface WebViewProgressContract {
    interface View {
        fun setCookies(url: String, strCookie: String, languageCookie: String)
        fun setMultipleCookies(url: String, cookies: List<String>)
        fun loadWebView(url:String)
        /**
         * params is the raw POST body.
         */
        fun loadWebView(url: String, params: ByteArray)
        fun onWebViewGoBack()
        fun showConfirmationAndExit()
    }

    interface Presenter {
        fun setView(view: View)
        fun onViewCreated(url: String, cookies: List<String>)
        fun onViewCreated(url: String, cookie: String)
        fun onViewBackPressed(canGoBack: Boolean)
        fun loadUrlWithParams(url: String, params: String)
    }
}
