/*
 * Add-trip reply read by Gson; the bookingReference JSON field fills the one field, which stays
 * null if the field is absent.
 */
package com.quavalor.msl.mytrips.addtrip;

import com.google.gson.annotations.SerializedName;

public class MyTripsAddTripResponse {

    @SerializedName("bookingReference")
    private String bookingReference;

    public String getBookingReference() {
        return bookingReference;
    }
}
