/*
 * Room entity linking a passenger to a flight within one segment of a booking, as a row made up
 * entirely of the four key columns. It carries no other data, so its presence or absence is the
 * only information it stores.
 */
package com.quavalor.database.trip.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * All four columns together form the key, so the same passenger can appear once for each flight
 * and segment of a booking, but never twice for the same combination.
 */
@Entity(primaryKeys = {"passenger_id", "flight_id", "booking_reference", "segment_id"}, tableName = "passenger")
public class PassengerCheckInEntity {

    @NonNull
    @ColumnInfo(name = "booking_reference")
    private final String bookingReference;

    @ColumnInfo(name = "segment_id")
    private final int segmentId;

    @NonNull
    @ColumnInfo(name = "flight_id")
    private final String flightId;

    @NonNull
    @ColumnInfo(name = "passenger_id")
    private final String passengerId;

    public PassengerCheckInEntity(@NonNull String bookingReference, int segmentId, @NonNull String flightId, @NonNull String passengerId) {
        this.bookingReference = bookingReference;
        this.segmentId = segmentId;
        this.flightId = flightId;
        this.passengerId = passengerId;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    public int getSegmentId() {
        return segmentId;
    }

    @NonNull
    public String getFlightId() {
        return flightId;
    }

    @NonNull
    public String getPassengerId() {
        return passengerId;
    }
}
