/*
 * Immutable value object for one trip. All seven strings are set once in the constructor and
 * returned as stored, except the booking reference, which is upper-cased on every read.
 */
package com.quavalor.msl.mytrips.triplisting;

import java.util.Locale;

public class Trip {

    private final String origin;
    private final String destination;
    private final String tripStartsDate;
    private final String bookingReference;
    private final String lastName;
    private final String imageUrl;
    private final String pnrDate;

    public Trip(String origin, String destination, String tripStartsDate, String bookingReference, String lastName, String imageUrl, String pnrDate) {
        this.origin = origin;
        this.destination = destination;
        this.tripStartsDate = tripStartsDate;
        this.bookingReference = bookingReference;
        this.lastName = lastName;
        this.imageUrl = imageUrl;
        this.pnrDate = pnrDate;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getTripStartsDate() {
        return tripStartsDate;
    }

    public String getBookingReference() {
        // Locale.ROOT makes the case mapping independent of the device locale, so "xqi3ab" always
        // reads as "XQI3AB", even where the default locale would map i to a dotted capital. A null
        // booking reference throws NullPointerException here.
        return bookingReference.toUpperCase(Locale.ROOT);
    }

    public String getLastName() {
        return lastName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPnrDate() {
        return pnrDate;
    }
}
