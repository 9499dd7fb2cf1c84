/*
 * Input to StartInstanceResultContract, defaulting to no params, an empty title and the
 * SQAPPTYPE=mobile cookie.
 */
package com.quavalor.base.webview

data class WebViewParams(
    val url: String,
    val params: String? = null,
    val title: String = "",
    val cookie: String = "SQAPPTYPE=mobile",
    val webViewType: Int = WebViewType.OTHERS,
    val updateLocale: Boolean = false
)
