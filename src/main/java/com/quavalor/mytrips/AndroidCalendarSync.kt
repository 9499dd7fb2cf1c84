/*
 * Connects trip calendar sync to the Android calendar provider: it reads the enabled flag from the
 * settings store, chooses a target calendar, and inserts, updates and deletes events through the
 * ContentResolver. Event ids returned by insertEvent are what updateEvent and deleteSyncRecords
 * later address, the latter through each CalendarSyncEntry's eventId. Insert, update and calendar
 * lookup catch their own exceptions, while deletion lets them reach the caller.
 */
package com.quavalor.mytrips

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import androidx.annotation.RequiresApi
import com.quavalor.moremenu.settings.calendarsync.MyTripsCalendarSyncStore
import com.quavalor.database.trip.entity.CalendarSyncEntry
import com.quavalor.mytrips.repository.CalendarSyncProvider
import javax.inject.Inject

class AndroidCalendarSync @Inject constructor(private val context: Context,
                                              private val calendarSyncStore: MyTripsCalendarSyncStore) : CalendarSyncProvider {

    override fun isCalendarSyncEnabled(): Boolean {
        return calendarSyncStore.isCalendarSyncEnabled()
    }

    // Picks the calendar whose account name is an e-mail address equal to its display name; falls back to id 3
    @SuppressLint("MissingPermission")
    @RequiresApi(android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    override fun getCalendarId(): Int {
        var calendarId = 3

        try {
            val contentProjection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)
            val cursor = context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, contentProjection,
                    null, null, null)

            // A null cursor skips the loop, leaving the fallback id; use closes the cursor even if
            // the loop throws.
            cursor?.use {
                while (it.moveToNext()) {
                    val accountName =  it.getString(it.getColumnIndex(contentProjection[1]))
                    val displayName =  it.getString(it.getColumnIndex(contentProjection[2]))

                    if (isValidEmail(accountName) && accountName.equals(displayName, true)) {
                        // The _ID column is read as a string and parsed; any parse or lookup
                        // exception lands in the catch below and keeps the fallback.
                        calendarId = Integer.parseInt(it.getString(it.getColumnIndex(contentProjection[0])))
                        break
                    }
                }

                it.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return calendarId
    }

    @SuppressLint("MissingPermission")
    override fun insertEvent(values: ContentValues?): Long {
        // -1 is returned both for null values and for a failed insert, so callers cannot tell the
        // two apart.
        var eventId: Long = -1

        values?.let {
            try {
                val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, it)
                // The provider returns the new row's URI, whose last path segment is the numeric
                // event id.
                eventId = uri.lastPathSegment.toLong()
            } catch (e: Exception) {
                // eventId stays -1 when the insert fails
            }
        }

        return eventId
    }

    override fun updateEvent(values: ContentValues?, eventId: Long) {
        values?.let {
            try {
                // Targets one event by appending its id to the events URI; the update result (rows
                // changed) is discarded.
                val updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
                context.contentResolver.update(updateUri, it, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun deleteSyncRecords(tripDetailsCalendarSyncList: List<CalendarSyncEntry>) {
        tripDetailsCalendarSyncList.forEach {
            // Each entry's event is deleted individually with no try, so one failing delete stops
            // the rest and propagates.
            val deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, it.eventId)
            context.contentResolver.delete(deleteUri, null, null)
        }
    }

    private val emailPattern = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
    private var emailRegex = Regex(emailPattern)

    private fun isValidEmail(email: String): Boolean {
        // matches requires the whole string to fit the pattern, not just a substring.
        return emailRegex.matches(email)
    }
}
