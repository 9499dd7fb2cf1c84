/*
 * Groups three integer web view type codes: 1, 2 and 3.
 */
package com.quavalor.webview

class WebViewType {

    companion object {
        const val MULTI_CITY = 1
        const val ORB = 2
        const val OTHERS = 3
    }
}
