/*
 * Room entity holding, for each booking, a web address with its parameters and a cookie type.
 * TripDetails keeps this object in a field Room ignores, so this table is where it is actually
 * stored.
 */
package com.quavalor.database.trip.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * With booking_reference as the only key, each booking has at most one row here, which matches the
 * single ManageBooking reference held by TripDetails.
 */
@Entity(primaryKeys = "booking_reference", tableName = "manage_booking")
public class ManageBooking {

    @NonNull
    @ColumnInfo(name = "booking_reference")
    private final String bookingReference;

    @ColumnInfo(name = "webUrl")
    private final String webUrl;

    @ColumnInfo(name = "params")
    private final String params;

    @ColumnInfo(name = "cookie_type")
    private final String cookieType;

    public ManageBooking(@NonNull String bookingReference, String webUrl, String params, String cookieType) {
        this.bookingReference = bookingReference;
        this.webUrl = webUrl;
        this.params = params;
        this.cookieType = cookieType;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getParams() {
        return params;
    }

    public String getCookieType() {
        return cookieType;
    }
}
