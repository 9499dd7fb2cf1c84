/*
 * Keeps one integer navigation state in its own preferences file. Reads return 0 when nothing has
 * been saved and after clear.
 */
package com.quavalor.splashscreen

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Named

class SplashScreenNavigationPrefs @Inject constructor(
    @Named("SplashScreenNavigationSharedPrefs") private val sharedPreferences: SharedPreferences
) {

    fun getState(): Int {
        return sharedPreferences.getInt(STATE_KEY, 0)
    }

    fun updateState(state: Int) {
        // apply writes to disk in the background, but the in-memory value updates at once, so
        // getState sees it straight away.
        sharedPreferences.edit().putInt(STATE_KEY, state).apply()
    }

    fun clear() {
        // Removes every key in this file, not only the state.
        sharedPreferences.edit().clear().apply()
    }

    companion object {
        const val SHARED_PREFS_ID = "SplashScreenNavigationSharedPrefs"
        private const val STATE_KEY = "SPLASH_SCREEN_NAVIGATION_STATE"
    }
}
