/*
 * Room entity for one booking's trip summary, holding an error flag, a last-updated time and a
 * refresh flag keyed by booking reference. The management link and the flight segments are marked
 * @Ignore, so Room neither stores nor loads them; they are kept in other tables and attached in
 * memory through the setters after a row is read.
 */
package com.quavalor.database.trip.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Collections;
import java.util.List;

@Entity(tableName = "tripdetails")
public class TripDetails {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "booking_reference")
    private final String bookingReference;

    @ColumnInfo(name = "ccv_error")
    private final boolean ccvError;

    @NonNull
    @ColumnInfo(name = "last_updated_time")
    private final String lastUpdatedTime;

    @ColumnInfo(name = "is_refresh_flag")
    private boolean isRefreshFlag;

    @Ignore
    private ManageBooking manageBooking;

    @Ignore
    private List<FlightSegmentEntity> segments;

    /**
     * This constructor takes the two ignored objects as well, so it serves code that builds a
     * complete trip in memory; its extra parameters do not match any column.
     */
    public TripDetails(@NonNull String bookingReference, boolean ccvError, String lastUpdatedTime, boolean isRefreshFlag, ManageBooking manageBooking, List<FlightSegmentEntity> segments) {
        this.bookingReference = bookingReference;
        this.ccvError = ccvError;
        this.lastUpdatedTime = lastUpdatedTime;
        this.isRefreshFlag = isRefreshFlag;
        this.manageBooking = manageBooking;
        this.segments = segments;
    }

    /**
     * The four parameters match the stored columns, which makes this the constructor that can
     * rebuild a row. Segments start as Collections.emptyList(), which is immutable, so adding to
     * the list before calling setSegments throws UnsupportedOperationException.
     */
    public TripDetails(@NonNull String bookingReference, boolean ccvError, String lastUpdatedTime, boolean isRefreshFlag) {
        this.bookingReference = bookingReference;
        this.ccvError = ccvError;
        this.lastUpdatedTime = lastUpdatedTime;
        this.isRefreshFlag = isRefreshFlag;
        this.segments = Collections.emptyList();
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    public boolean isCcvError() {
        return ccvError;
    }

    @NonNull
    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public boolean isRefreshFlag() {
        return isRefreshFlag;
    }

    public ManageBooking getManageBooking() {
        return manageBooking;
    }

    public List<FlightSegmentEntity> getSegments() {
        return segments;
    }

    public void setManageBooking(ManageBooking manageBooking) {
        this.manageBooking = manageBooking;
    }

    /**
     * The list is stored by reference, and passing null here makes getSegments return null rather
     * than an empty list.
     */
    public void setSegments(List<FlightSegmentEntity> segments) {
        this.segments = segments;
    }

    public void setRefreshFlag(boolean isRefreshFlag) {
        this.isRefreshFlag = isRefreshFlag;
    }
}
