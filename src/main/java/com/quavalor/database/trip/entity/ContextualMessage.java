/*
 * Room entity holding one set of call-to-action texts and location hints for each flight segment
 * of a booking. Gate, terminal and door are plain strings, and row details come from an embedded
 * RowInfoEntity stored under a prefix. Every field is final, so Room reads rows back through the
 * constructor.
 */
package com.quavalor.database.trip.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;

/**
 * The key of booking and segment allows one message row per segment; a second message for the same
 * pair must replace or update the first.
 */
@Entity(primaryKeys = {"booking_reference", "segment_id"}, tableName = "contextual_messages")
public class ContextualMessage {

    @NonNull
    @ColumnInfo(name = "booking_reference")
    private final String bookingReference;

    // A primitive int column is always NOT NULL in Room, so this segment id is never null whatever
    // the annotation says.
    @NonNull
    @ColumnInfo(name = "segment_id")
    private final int segmentId;

    @ColumnInfo(name = "call_to_action_msg1")
    private final String callToActionMsg1;

    @ColumnInfo(name = "call_to_action_msg2")
    private final String callToActionMsg2;

    @ColumnInfo(name = "flight_number")
    private final String flightNumber;

    @ColumnInfo(name = "gate")
    private final String gate;

    @ColumnInfo(name = "terminal")
    private final String terminal;

    @ColumnInfo(name = "door")
    private final String door;

    // Every column of RowInfoEntity is stored with row_info_ in front of its name, which keeps it
    // apart from this table's own columns such as gate or door.
    @Embedded(prefix = "row_info_")
    private final RowInfoEntity rowInfo;


    // Parameter names match the field names so Room can map each column, including the embedded
    // rowInfo, onto this constructor when reading.
    public ContextualMessage(@NonNull String bookingReference, @NonNull int segmentId, String callToActionMsg1, String callToActionMsg2, String flightNumber, String gate, String terminal, String door, RowInfoEntity rowInfo) {
        this.bookingReference = bookingReference;
        this.segmentId = segmentId;
        this.callToActionMsg1 = callToActionMsg1;
        this.callToActionMsg2 = callToActionMsg2;
        this.flightNumber = flightNumber;
        this.gate = gate;
        this.terminal = terminal;
        this.door = door;
        this.rowInfo = rowInfo;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    @NonNull
    public int getSegmentId() {
        return segmentId;
    }

    public String getCallToActionMsg1() {
        return callToActionMsg1;
    }

    public String getCallToActionMsg2() {
        return callToActionMsg2;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getGate() {
        return gate;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getDoor() {
        return door;
    }


    public RowInfoEntity getRowInfo() {
        return rowInfo;
    }
}
