/*
 * Contract for pre-caching web assets and serving WebView requests from that cache.
 */
package com.quavalor.mobilefirst.preload.provider

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

interface MfWebAssetsProvider {
    suspend fun cacheAssetsWithPreloadHtml()
    fun loadCachedAssets(request: WebResourceRequest): WebResourceResponse?
}
