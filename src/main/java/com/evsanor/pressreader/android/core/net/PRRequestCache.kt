/*
 * Holds one process-wide Cache shared through CACHE and emptied by clearCache.
 */
package com.evsanor.pressreader.android.core.net

import com.evsanor.pressreader.android.core.Cache

object PRRequestCache {

    @JvmField
    val CACHE = Cache<Any>(10)

    @JvmStatic
    fun clearCache() {
        CACHE.clear()
    }
}
