/*
 * Contract for reading, setting and clearing the persisted calendar-sync on/off flag.
 */
package com.quavalor.moremenu.settings.calendarsync

interface MyTripsCalendarSyncStore {
    fun isCalendarSyncEnabled(): Boolean
    fun setCalendarSyncEnabled(isCalendarSyncEnabled: Boolean)
    fun clear()
}
