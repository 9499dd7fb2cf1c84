/*
 * Calendar operations that CalendarSyncManager relies on: it checks isCalendarSyncEnabled first,
 * then inserts, updates or deletes events in the calendar given by getCalendarId.
 */
package com.quavalor.mytrips.repository

import android.content.ContentValues

import com.quavalor.database.trip.entity.CalendarSyncEntry

interface CalendarSyncProvider {
    fun insertEvent(values: ContentValues?): Long
    fun updateEvent(values: ContentValues?, eventId: Long)
    fun getCalendarId(): Int
    fun deleteSyncRecords(records: List<CalendarSyncEntry>)
    fun isCalendarSyncEnabled(): Boolean
}
