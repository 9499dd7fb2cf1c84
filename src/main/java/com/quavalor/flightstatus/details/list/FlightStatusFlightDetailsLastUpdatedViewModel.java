/*
 * Carries the last-updated string for one list row and reports row type 7.
 */
package com.quavalor.flightstatus.details.list;

public class FlightStatusFlightDetailsLastUpdatedViewModel extends FlightStatusFlightDetailsViewModel {

    private final String lastUpdated;

    public FlightStatusFlightDetailsLastUpdatedViewModel(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    @Override
    public int getType() {
        return 7;
    }
}
