/*
 * Writes each value both to the in-memory KeystoreCacheProvider and to the injected preferences,
 * and reads the cache first with preferences as fallback. Remove and clear act on both stores so
 * they stay in step.
 */
package com.quavalor.keychain.dataRepo.persistence

import android.content.SharedPreferences

import com.google.gson.JsonObject
import com.quavalor.keychain.KeystoreCacheProvider
import com.quavalor.keychain.dataRepo.KeyName

import javax.inject.Inject
import javax.inject.Named

class KeystoreProviderImpl @Inject constructor(
    @Named("SQ_KEY_STORE")
    private val encryptedPreferences: SharedPreferences,
    private val keystoreCacheProvider: KeystoreCacheProvider
) : KeystoreProvider {

    override fun get(keyName: KeyName): String {
        // A null or empty cached value counts as a miss; a preferences hit is returned without
        // being put back into the cache, and absence from both yields an empty string.
        return keystoreCacheProvider.getString(keyName.key).takeIf { !it.isNullOrEmpty() } ?: run {
            encryptedPreferences.getString(keyName.key, "")
        } ?: ""
    }

    override fun put(keyName: KeyName, data: String) {
        putString(keyName.key, data)
    }

    override fun remove(keyName: KeyName) {
        keystoreCacheProvider.removeString(keyName.key)
        encryptedPreferences.edit().remove(keyName.key).apply()
    }

    override fun putAll(keyData: Set<String>, json: JsonObject) {
        keyData.forEach {
            // Each name in keyData must exist in json with a string value, or get or asString
            // throws; names handled before the failing one stay written.
            putString(it, json.get(it).asString)
        }
    }

    private fun putString(keyName: String, data: String) {
        keystoreCacheProvider.putString(keyName, data)
        encryptedPreferences.edit().putString(keyName, data).apply()
    }

    override fun clearAll() {
        keystoreCacheProvider.clearAll()
        encryptedPreferences.edit().clear().apply()
    }
}
