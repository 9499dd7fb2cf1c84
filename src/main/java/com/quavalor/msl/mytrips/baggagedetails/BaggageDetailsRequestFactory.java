/*
 * Stateless injectable factory; createRequest passes its six arguments straight to
 * BaggageDetailsRequest in the same order. Callers must keep that order: tag list, date, airline,
 * flight number, origin, destination.
 */
package com.quavalor.msl.mytrips.baggagedetails;

import java.util.List;

import javax.inject.Inject;

public class BaggageDetailsRequestFactory {

    @Inject
    public BaggageDetailsRequestFactory() {
    }

    public BaggageDetailsRequest createRequest(List<String> bagTagNumbers, String departureDate, String airlineCode, String flightNumber,
                                               String origin, String destination) {
        return new BaggageDetailsRequest(bagTagNumbers, departureDate, airlineCode, flightNumber, origin, destination);
    }
}
