/*
 * Keeps one Room row per booking in the trip list table, holding origin, destination, departure
 * time, first and last name, a pnrDate value and an active flag. No field has a column annotation,
 * so each column takes its field's name.
 */
package com.quavalor.database.trip.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "trip_list")
public class TripSummary {
    /**
     * The booking reference alone is the key, so a second summary for the same booking collides
     * with the first instead of adding a row.
     */
    @NonNull @PrimaryKey private final String bookingReference;
    private final String origin;
    private final String destination;
    /**
     * departureTime and pnrDate are kept as strings, so this class does no parsing or format
     * checking on them.
     */
    private final String departureTime;
    private final String lastName;
    private final String firstName;
    private final String pnrDate;
    /**
     * Set only by the constructor; no method here changes it afterwards.
     */
    private final boolean active;

    public TripSummary(@NonNull String bookingReference,
                      String origin,
                      String destination,
                      String departureTime,
                      String lastName,
                      String firstName,
                      String pnrDate,
                      boolean active) {
        this.bookingReference = bookingReference;
        this.origin = origin;
        this.destination = destination;
        this.departureTime = departureTime;
        this.lastName = lastName;
        this.firstName = firstName;
        this.pnrDate = pnrDate;
        this.active = active;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    @NonNull
    public String getBookingReference() {
        return bookingReference;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getPnrDate() {
        return pnrDate;
    }

    public boolean isActive() {
        return active;
    }
}
