/*
 * Contract for a key-value store of nullable strings and booleans, with a full listing, removal of
 * one key and clearing of all keys.
 */
package com.quavalor.krisflyer.store.v2

import androidx.annotation.Keep

@Keep
interface KrisFlyerPersistentStorageCache {
    fun getString(key: String): String?
    fun putString(key: String, value: String?)
    fun getBoolean(key: String): Boolean?
    fun putBoolean(key: String, value: Boolean)
    fun all(): Map<String, Any?>
    fun remove(key: String)
    fun clearAll()
}
