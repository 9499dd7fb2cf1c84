/*
 * Keeps string and boolean entries in one map owned by the companion object, so every instance
 * shares the same in-memory data for the life of the process. Typed reads use safe casts and
 * return null when a key is missing or holds the other type.
 */
package com.quavalor.krisflyer.store.v2

import androidx.annotation.Keep
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Keep
class KrisFlyerPersistentStorageCacheImpl @Inject constructor() : KrisFlyerPersistentStorageCache {
    companion object {
        private val cache = mutableMapOf<String, Any?>()
    }

    override fun getString(key: String): String? = cache[key] as? String
    override fun putString(key: String, value: String?) {
        cache[key] = value
    }

    override fun getBoolean(key: String): Boolean? = cache[key] as? Boolean
    override fun putBoolean(key: String, value: Boolean) {
        cache[key] = value
    }

    /**
     * Returns the backing map itself, so later puts and removes show through it.
     */
    override fun all(): Map<String, Any?> = cache
    override fun remove(key: String) {
        cache.remove(key)
    }

    override fun clearAll() = cache.clear()
}
