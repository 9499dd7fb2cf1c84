/*
 * Wraps a possibly null TripDetails in a non-null holder object; the no-argument constructor
 * leaves details null.
 */
package com.quavalor.database.trip;

import com.quavalor.database.trip.entity.TripDetails;

import io.reactivex.annotations.Nullable;

public class TripDetailsHolder {
    @Nullable
    private TripDetails details;

    public TripDetailsHolder(TripDetails details) {
        this.details = details;
    }

    public TripDetailsHolder() {
    }

    @Nullable
    public TripDetails getDetails() {
        return details;
    }
}
