/*
 * Integer codes passed as webViewType in launch intents and calls.
 */
package com.quavalor.base.webview

class WebViewType {
    companion object {
        const val MULTI_CITY = 1
        const val ORB = 2
        const val OTHERS = 3
        const val ORB_FLIGHT_SEARCH = 4
    }
}
