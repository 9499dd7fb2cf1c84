/*
 * Keeps the last onboarding version in a named SharedPreferences file under one key; writes use
 * apply, so they are saved asynchronously.
 */
package com.quavalor.onboarding

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

class OnboardingSharedPrefs @Inject constructor(
    @Named("OnboardingSharedPrefs")
    private val sharedPreferences: SharedPreferences
) {

    fun clear() {
        sharedPreferences.edit()
            .clear()
            .apply()
    }

    /**
     * Returns 0 when nothing is stored, including after clear(), which removes every key in this
     * file.
     */
    fun getOnboardingVersion(): Int =
        sharedPreferences.getInt(ONBOARDING_CURRENT_VERSION, 0)

    fun setOnboardingVersion(currentVersion: Int) {
        sharedPreferences.edit().putInt(ONBOARDING_CURRENT_VERSION, currentVersion).apply()
    }

    companion object {
        private const val ONBOARDING_CURRENT_VERSION = "onboarding_current_version"
    }
}
