/*
 * Keeps the MslKey in memory and in its own preferences file, reading memory first, then
 * preferences, then moving any old copy out of KeystoreProvider. A preferences hit is cached, and
 * a moved value is written to both places through put, so later reads skip KeystoreProvider.
 */
package com.quavalor.keychain.dataRepo.persistence

import android.content.SharedPreferences

import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider
import com.quavalor.keychain.KeystoreCacheProvider
import com.quavalor.keychain.dataRepo.KeyName

import javax.inject.Inject
import javax.inject.Named

class MslKeyProviderImpl @Inject constructor(
    @Named("MSL_KEY_STORE") private val mslKeyPreferences: SharedPreferences,
    private val keystoreProvider: KeystoreProvider,
    private val keystoreCacheProvider: KeystoreCacheProvider,
    private val firebaseCrashlyticsProvider: FirebaseCrashlyticsProvider
) : MslKeyProvider {

    companion object {
        const val MSL_KEY_STORE = "MSL_KEY_STORE"
        const val MSL_MASTER_KEY = "MSL_MASTER_KEY"
    }

    override fun get(): String {
        var key = keystoreCacheProvider.getMslKey()
        if (key == null || key.isEmpty()) {
            key = mslKeyPreferences.getString(KeyName.MSL.key, "")
            if (key.isNullOrEmpty()) {
                // Reached only when neither memory nor preferences holds a non-empty key.
                key = migrateMslKeyFromKeyStore()
            } else {
                keystoreCacheProvider.putMslKey(key)
            }
        }
        return key.orEmpty()
    }

    override fun put(key: String) {
        keystoreCacheProvider.putMslKey(key)
        mslKeyPreferences.edit().putString(KeyName.MSL.key, key).apply()
    }

    private fun migrateMslKeyFromKeyStore(): String {
        return keystoreProvider.get(KeyName.MSL).also { mslKey ->
            keystoreProvider.remove(KeyName.MSL)
            // The old entry is removed before put, and put runs even for an empty value; since
            // empty counts as missing, each later get repeats this migration and sends the failure
            // report again.
            put(mslKey)
            if (mslKey.isEmpty()) {
                firebaseCrashlyticsProvider.sendCrashlyticsNonFatalError(Exception("Fail - Migrate mslKey from old sq sharePref"))
            } else {
                firebaseCrashlyticsProvider.sendCrashlyticsNonFatalError(Exception("Success - Migrate mslKey from old sq sharePref"))
            }
        }
    }
}
