/*
 * Keeps one boolean login flag in an injected SharedPreferences, reading false when it was never
 * written, with writes applied asynchronously.
 */
package com.quavalor.insider

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Named

class InsiderSharedPrefs @Inject constructor(@Named("InsiderSharedPrefs") private val sharedPreferences: SharedPreferences) {

    companion object {
        const val LAST_LOGIN_STATUS = "LastLoginStatusV3"
    }

    fun getLastLoginStatus(): Boolean = sharedPreferences.getBoolean(LAST_LOGIN_STATUS, false)

    fun setLastLoginStatus(lastLoginStatus: Boolean) = sharedPreferences.edit().putBoolean(LAST_LOGIN_STATUS, lastLoginStatus).apply()

    /**
     * Removes every key in this preferences file, not only the login flag.
     */
    fun clear() = sharedPreferences.edit().clear().apply()
}
