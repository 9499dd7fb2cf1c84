/*
 * Holds the data for the flight info row: five strings fixed at construction, plus the
 * followTheFlightFeature and isFlightFollowed flags, both false until set. The view holder reads
 * the flags to choose which follow button, if any, to show. getType returns 2 to mark this kind of
 * row.
 */
package com.quavalor.flightstatus.details.list;

public class FlightStatusFlightDetailsFlightInfoViewModel extends FlightStatusFlightDetailsViewModel {
    private final String airlineName;
    private final String airlineCode;
    private final String flightNumber;
    private final String aircraftType;
    private final String aircraftName;
    /**
     * Unlike the string fields, these two can change after construction through the setters below.
     */
    private boolean followTheFlightFeature;
    private boolean isFlightFollowed;

    public FlightStatusFlightDetailsFlightInfoViewModel(String airlineName, String airlineCode, String flightNumber,
                                                        String aircraftType, String aircraftName) {
        this.airlineCode = airlineCode;
        this.flightNumber = flightNumber;
        this.airlineName = airlineName;
        this.aircraftType = aircraftType;
        this.aircraftName = aircraftName;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getAircraftType() {
        return aircraftType;
    }

    public String getAircraftName() {
        return aircraftName;
    }

    public boolean isFollowTheFlightFeature() {
        return followTheFlightFeature;
    }

    public void setFollowTheFlightFeature(boolean followTheFlightFeature) {
        this.followTheFlightFeature = followTheFlightFeature;
    }

    public boolean isFlightFollowed() {
        return isFlightFollowed;
    }

    public void setFlightFollowed(boolean followed) {
        isFlightFollowed = followed;
    }

    @Override
    public int getType() {
        return 2;
    }
}
