/*
 * Contract for a keyed string cache with a separate MslKey slot and a full clear.
 */
package com.quavalor.keychain

import androidx.annotation.Keep

@Keep
interface KeystoreCacheProvider {
    fun putString(key: String, value: String)
    fun getString(key: String): String?
    fun removeString(key: String)
    fun getMslKey(): String?
    fun putMslKey(value: String)
    fun clearAll()
}
