package com.quavalor.savepax.database.keychain.datarepo.persistence

import android.content.SharedPreferences
import com.quavalor.keychain.dataRepo.KeyName

/**
 * Keeps the saved-passengers database key in the given (encrypted) preferences; "" when none is
 * stored yet.
 */
class SavePaxDetailsLocalKeystoreProviderImpl(
    private val sharedPreferences: SharedPreferences
) : SavePaxDetailsLocalKeystoreProvider {

    override fun get(): String =
        sharedPreferences.getString(KeyName.LOCAL_SAVE_PAX_DETAILS_DB_ENCRYPTION_KEY.key, "") ?: ""

    override fun put(data: String) {
        sharedPreferences.edit().putString(KeyName.LOCAL_SAVE_PAX_DETAILS_DB_ENCRYPTION_KEY.key, data).apply()
    }
}
