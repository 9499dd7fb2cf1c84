/*
 * Request body for the baggage-details call. It holds a list of bag tag numbers plus the flight
 * they travelled on: departure date, airline code, flight number, origin and destination strings.
 * Values are set only by the constructor. The list is kept by reference, so later edits to it show
 * in the request.
 */
package com.quavalor.msl.mytrips.baggagedetails;

import java.util.List;

public class BaggageDetailsRequest {

    private List<String> bagTagNumbers;
    private String departureDate;
    private String airlineCode;
    private String flightNumber;
    private String origin;
    private String destination;

    /**
     * No checks are made; nulls and an empty list are stored as given.
     */
    public BaggageDetailsRequest(List<String> bagTagNumbers, String departureDate, String airlineCode,
                                 String flightNumber, String origin, String destination) {
        this.bagTagNumbers = bagTagNumbers;
        this.departureDate = departureDate;
        this.airlineCode = airlineCode;
        this.flightNumber = flightNumber;
        this.origin = origin;
        this.destination = destination;
    }

    public List<String> getBagTagNumbers() {
        return bagTagNumbers;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }
}
