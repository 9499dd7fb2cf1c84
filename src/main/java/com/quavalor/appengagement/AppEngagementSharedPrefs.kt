/*
 * Reads and writes the last-prompted value under one key in the injected preferences file, and can
 * wipe that file.
 */
package com.quavalor.appengagement

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

class AppEngagementSharedPrefs @Inject constructor(@Named(AppEngagementModule.APP_ENGAGEMENT_SHARED_PREFS)
                                                   private val sharedPrefs: SharedPreferences) {

    private val LAST_PROMPTED_DATE_TIME = "last_prompted_date_time"

    /**
     * Returns 0 when nothing is stored, which AppEngagementDateValidation treats as never
     * prompted.
     */
    fun getLastPromptedDateTime(): Long = sharedPrefs.getLong(LAST_PROMPTED_DATE_TIME, 0)

    /**
     * apply updates the in-memory value at once and writes to disk in the background, so a read
     * right after sees the new value.
     */
    fun setLastPromptedDateTime(lastPromptedDateTime: Long) = sharedPrefs.edit().putLong(LAST_PROMPTED_DATE_TIME, lastPromptedDateTime).apply()

    /**
     * Removes every key in this preferences file, not only the last-prompted value.
     */
    fun clear() = sharedPrefs.edit().clear().apply()
}
