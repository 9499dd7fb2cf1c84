/*
 * Keeps strings in process memory only: a map in the companion object holds keyed values and a
 * separate field holds the MslKey, so all instances share them and nothing survives the process.
 */
package com.quavalor.keychain

import androidx.annotation.Keep

import javax.inject.Inject
import javax.inject.Singleton

@Keep
@Singleton
class KeystoreCacheProviderImpl @Inject constructor() : KeystoreCacheProvider {

    override fun putString(key: String, value: String) {
        cache[key] = value
    }

    override fun getString(key: String): String? = cache[key]

    override fun removeString(key: String) {
        cache.remove(key)
    }

    /**
     * Empties only the map; the MslKey slot keeps its value.
     */
    override fun clearAll() {
        cache.clear()
    }

    override fun getMslKey(): String? = mslKey

    override fun putMslKey(value: String) {
        mslKey = value
    }

    companion object {
        // Shared by all instances
        private var mslKey: String? = null
        private val cache = mutableMapOf<String, String>()
    }
}
