/*
 * Stores, as one immutable Room row, the link between a flight segment and a saved event id,
 * together with that segment's origin and destination airport codes. Rows are keyed by booking
 * reference plus segment id. These are the same two columns that key the segment table, although
 * no foreign key ties the two tables together.
 */
package com.quavalor.database.trip.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Both columns form one composite key, so a booking holds at most one entry per segment id, and a
 * second entry with the same pair collides with the first.
 */
@Entity(tableName = "trip_details_calendar_sync", primaryKeys = {
    "booking_reference",
    "segment_id"
})
public class CalendarSyncEntry {
    @NonNull @ColumnInfo(name = "booking_reference") private final String bookingReference;
    @NonNull @ColumnInfo(name = "origin_airport_code") private final String originAirportCode;
    @NonNull @ColumnInfo(name = "destination_airport_code") private final String destinationAirportCode;
    @NonNull @ColumnInfo(name = "segment_id") private final int segmentId;
    @NonNull @ColumnInfo(name = "event_id") private final long eventId;

    public CalendarSyncEntry(@NonNull String bookingReference,
                             @NonNull String originAirportCode,
                             @NonNull String destinationAirportCode,
                             int segmentId,
                             long eventId) {
        this.bookingReference = bookingReference;
        this.originAirportCode = originAirportCode;
        this.destinationAirportCode = destinationAirportCode;
        this.segmentId = segmentId;
        this.eventId = eventId;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    @NonNull
    public String getOriginAirportCode() {
        return originAirportCode;
    }

    @NonNull
    public String getDestinationAirportCode() {
        return destinationAirportCode;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public long getEventId() {
        return eventId;
    }
}
