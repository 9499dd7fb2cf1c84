/*
 * Holds an airline code, flight number and travel date as immutable strings set once in the
 * constructor; the getters return them unchanged, with no validation or formatting.
 */
package com.quavalor.msl.flightstatus.followflight;

public class FollowFlightRequest {

    private final String airlineCode;
    private final String flightNumber;
    private final String travelDate;

    public FollowFlightRequest(String airlineCode, String flightNumber, String travelDate) {
        this.airlineCode = airlineCode;
        this.flightNumber = flightNumber;
        this.travelDate = travelDate;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getTravelDate() {
        return travelDate;
    }
}
