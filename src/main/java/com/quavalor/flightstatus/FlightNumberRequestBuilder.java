/*
 * Converts the flight-number inputs into a FlightStatusFlightNumberRequest, turning the search
 * direction into a one-letter code.
 */
package com.quavalor.flightstatus;

import com.quavalor.msl.flightstatus.FlightStatusFlightNumberRequest;

import javax.inject.Inject;

public class FlightNumberRequestBuilder {

    @Inject
    public FlightNumberRequestBuilder() {

    }

    public FlightStatusFlightNumberRequest buildFlightNumberRequest(String airline, String flightNumber, String searchFor, String trackDate) {
        // Only the exact string "ARRIVING" gives "A"; anything else, e.g. "arriving" or
        // "DEPARTING", gives "D". searchFor must be non-null.
        String directionCode = searchFor.equals("ARRIVING") ? "A" : "D";

        return new FlightStatusFlightNumberRequest(airline, flightNumber, directionCode, trackDate);
    }
}
