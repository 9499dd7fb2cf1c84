/*
 * Stores one passenger on one flight segment as a Room row in the passengers table, holding seat,
 * ticket number and bag tags, with the bag tag list packed into one column by a converter. Rows
 * carry the same booking reference and segment id columns as segment rows, so a passenger on two
 * segments of a booking appears as two rows.
 */
package com.quavalor.database.trip.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.quavalor.database.trip.BagTagDataConverter;

import java.util.List;

/**
 * Because the name is part of the key, two passengers with an identical name on the same segment
 * of a booking map to the same key and collide.
 */
@Entity(tableName = "passengers",
          primaryKeys = {
              "booking_reference",
              "name",
              "segment_id"
          })
public class PassengerEntity {
    @ColumnInfo(name = "booking_reference") @NonNull private final String bookingReference;
    @ColumnInfo(name = "segment_id") private final int segmentId;
    @ColumnInfo(name = "name") @NonNull private String name;
    @ColumnInfo(name = "seat_number") @NonNull private final String seatNumber;
    @ColumnInfo(name = "ticket_number") private final String ticketNumber;
    @ColumnInfo(name = "bag_tags")
    @TypeConverters(BagTagDataConverter.class)
    private final List<String> bagTags;

    public PassengerEntity(@NonNull String bookingReference,
                     int segmentId,
                     @NonNull String name,
                     @NonNull String seatNumber,
                     String ticketNumber,
                     List<String> bagTags) {
        this.bookingReference = bookingReference;
        this.segmentId = segmentId;
        this.name = name;
        this.seatNumber = seatNumber;
        this.ticketNumber = ticketNumber;
        this.bagTags = bagTags;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    public int getSegmentId() {
        return segmentId;
    }

    @NonNull
    public String getName() {
        return name;
    }

    // Since the name is part of the primary key, after renaming, an update keyed on this object
    // targets the row with the new name, not the row it was read from.
    public void setName(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    public String getSeatNumber() {
        return seatNumber;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public List<String> getBagTags() {
        return bagTags;
    }
}
