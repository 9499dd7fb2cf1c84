/*
 * Read-only holder for a trip-listing reply: a list of trips and a uid string, both returned as
 * stored.
 */
package com.quavalor.msl.mytrips.triplisting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyTripsListingResponse {

    /**
     * Gson fills this field from the JSON key "trips".
     */
    @SerializedName("trips")
    private List<Trip> myTrips;
    private String uid;

    public List<Trip> getMyTrips() {
        return myTrips;
    }

    public String getUid() {
        return uid;
    }

}
