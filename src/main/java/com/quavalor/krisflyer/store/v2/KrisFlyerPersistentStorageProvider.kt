/*
 * Contract for a key-value store of strings and booleans whose reads take a default value supplied
 * by the caller.
 */
package com.quavalor.krisflyer.store.v2

import androidx.annotation.Keep

@Keep
interface KrisFlyerPersistentStorageProvider {
    fun getString(key: String, defaultValue: String?): String?
    fun putString(key: String, value: String?)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun putBoolean(key: String, value: Boolean)
    fun all(): Map<String, Any?>
    fun remove(key: String)
    fun clearAll()
}
