/*
 * Stores two strings, the spinner data payload and an expiry value, in the SharedPreferences
 * instance injected under the name constant below. Getters return an empty string when a key is
 * absent, and both setters and clear write asynchronously through apply.
 */
package com.quavalor.loadingspinner

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Named

class LoadingSpinnerSharedPrefs @Inject constructor(@Named(LOADING_SPINNER_SHARED_PREFS) private val sharedPreferences: SharedPreferences) {

    var loadingSpinnerData: String
        get() = sharedPreferences.getString(LOADING_SPINNER_DATA, "") ?: ""
        set(json) = sharedPreferences.edit().putString(LOADING_SPINNER_DATA, json).apply()

    var expiryDate: String
        get() = sharedPreferences.getString(LOADING_SPINNER_EXPIRY_DATE, "") ?: ""
        set(json) = sharedPreferences.edit().putString(LOADING_SPINNER_EXPIRY_DATE, json).apply()

    /**
     * Empties the whole preferences file, including any keys other than the two used here.
     */
    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        const val LOADING_SPINNER_SHARED_PREFS = "LoadingSpinnerSharedPrefs"
        private const val LOADING_SPINNER_DATA = "loading_spinner_data"
        private const val LOADING_SPINNER_EXPIRY_DATE = "loading_spinner_expiry_date"
    }
}
