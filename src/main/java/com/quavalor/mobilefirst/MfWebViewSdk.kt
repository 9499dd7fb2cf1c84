package com.quavalor.mobilefirst

import com.quavalor.mobilefirst.preload.config.PreloadWebConfiguration

/**
 * API for generating the cache for WebURLs
 */
interface MfWebViewSdk {
    /**
     * The configuration used by preload(). preload(config) replaces it for later calls.
     */
    var cacheConfig: PreloadWebConfiguration

    /**
     * Call this method from [cacheConfig] to prefetch network requests.
     */
    fun preload()

    /**
     * Call this method from custom [PreloadWebConfiguration] to prefetch network requests.
     * @param config custom config to set for [PreloadWebConfiguration].
     */
    fun preload(config: PreloadWebConfiguration)
}
