/*
 * Implements the store by handing each call straight to CalendarSyncPreferences.
 * isCalendarSyncEnabled returns false until a value is set, and returns false again after clear,
 * because the default then applies.
 */
package com.quavalor.moremenu.settings.calendarsync

import javax.inject.Inject

class MyTripsCalendarSyncStoreImpl @Inject constructor(myTripsCalendarSyncSharedPrefs: CalendarSyncPreferences) : MyTripsCalendarSyncStore {

    private val calendarSyncPrefs = myTripsCalendarSyncSharedPrefs

    override fun isCalendarSyncEnabled(): Boolean {
        return calendarSyncPrefs.enableCalendarSync
    }

    override fun setCalendarSyncEnabled(isCalendarSyncEnabled: Boolean) {
        calendarSyncPrefs.enableCalendarSync = isCalendarSyncEnabled
    }

    override fun clear() {
        calendarSyncPrefs.clear()
    }

}
