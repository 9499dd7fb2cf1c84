/*
 * Stores one calendar-sync flag in an injected, named SharedPreferences file. Reads return false
 * until a value has been written.
 */
package com.quavalor.moremenu.settings.calendarsync

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

class CalendarSyncPreferences @Inject constructor(@Named("MyTripsCalendarSyncSharedPrefs") private val sharefPrefs: SharedPreferences) {

    private val ENABLE_CALENDAR_SYNC = "enable_calendar_sync"

    var enableCalendarSync: Boolean
        get() {
            return sharefPrefs.getBoolean(ENABLE_CALENDAR_SYNC, false)
        }
        set(value) {
            // apply commits to memory at once and writes to disk in the background, so the getter
            // sees the new value right away.
            sharefPrefs.edit().putBoolean(ENABLE_CALENDAR_SYNC, value).apply()
        }

    fun clear() {
        // This wipes every key in this preferences file, not only the sync flag.
        sharefPrefs.edit().clear().apply()
    }

}
