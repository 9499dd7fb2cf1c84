/*
 * Writes a trip's flight segments into the device calendar, and removes them again for a booking.
 * syncTripDetails does nothing unless the provider reports sync enabled. For each segment it
 * builds event values through the formatter and asks the store for an event id saved earlier: with
 * none it inserts the event and saves a sync record, and otherwise it updates the existing event.
 * clearSyncForBooking deletes the booking's events through the provider, then drops the stored
 * records.
 */
package com.quavalor.mytrips.repository

import android.content.ContentValues
import android.provider.CalendarContract

import com.quavalor.database.trip.TripStore
import com.quavalor.database.trip.entity.FlightSegmentEntity
import com.quavalor.database.trip.entity.TripDetails

import javax.inject.Inject

class CalendarSyncManager @Inject constructor(private val tripStore: TripStore,
                                              private val tripDetailsCalendarSyncProvider: CalendarSyncProvider,
                                              private val calendarSyncContentFormatter: CalendarSyncContentFormatter) {

    fun syncTripDetails(tripDetails: TripDetails) {
        if (tripDetailsCalendarSyncProvider.isCalendarSyncEnabled()) {
            val calendarId = tripDetailsCalendarSyncProvider.getCalendarId()
            for (segment in tripDetails.segments) {
                val values = buildContentValues(segment, calendarId)
                val eventId = tripStore.getTripDetailsCalendarSyncEventId(segment)

                // A non-positive id means no event is linked to this segment yet, so a new one is
                // created.
                if (eventId <= 0) {
                    val insertedId = tripDetailsCalendarSyncProvider.insertEvent(values)
                    insertSyncRecord(segment, insertedId)
                } else {
                    tripDetailsCalendarSyncProvider.updateEvent(values, eventId)
                }
            }
        }
    }

    fun clearSyncForBooking(bookingReference: String) {
        val calendarSyncList = tripStore.getTripDetailsCalendarSyncList(bookingReference)

        if (calendarSyncList != null && calendarSyncList.isNotEmpty()) {
            // The events are deleted while the stored list still names them; removing the records
            // first would lose the ids needed for deletion.
            tripDetailsCalendarSyncProvider.deleteSyncRecords(calendarSyncList)
            tripStore.removeTripDetailsCalendarSync(bookingReference)
        }
    }

    /**
     * Start and end come from origin and destination, each with its own time zone, so a flight
     * that crosses zones keeps both. The location shows only the origin.
     */
    private fun buildContentValues(segment: FlightSegmentEntity, calendarId: Int): ContentValues {
        val values = ContentValues()

        values.put(CalendarContract.Events.DTSTART, calendarSyncContentFormatter.toEpochMillis(segment.origin))
        values.put(CalendarContract.Events.DTEND, calendarSyncContentFormatter.toEpochMillis(segment.destination))
        values.put(CalendarContract.Events.TITLE, calendarSyncContentFormatter.buildTitle(segment))
        values.put(CalendarContract.Events.EVENT_LOCATION, calendarSyncContentFormatter.formatLocation(segment.origin))
        values.put(CalendarContract.Events.DESCRIPTION, calendarSyncContentFormatter.buildDescription(segment))
        values.put(CalendarContract.Events.EVENT_TIMEZONE, segment.origin.timeZone)
        values.put(CalendarContract.Events.EVENT_END_TIMEZONE, segment.destination.timeZone)
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId)

        return values
    }

    private fun insertSyncRecord(segment: FlightSegmentEntity, eventId: Long) {
        // A non-positive id from insertEvent stores nothing, so the next sync finds no event id
        // and tries the insert again.
        if (eventId > 0) {
            val calendarSyncEntry = calendarSyncContentFormatter.buildSyncRecord(segment, eventId)
            tripStore.insertTripDetailsCalendarSync(calendarSyncEntry)
        }
    }
}
