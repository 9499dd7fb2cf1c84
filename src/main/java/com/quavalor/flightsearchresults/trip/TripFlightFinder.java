/*
 * Returns the flights allowed under one fare family of a trip segment, with FareFamilyFinder
 * picking the family by its code.
 */
package com.quavalor.flightsearchresults.trip;

import com.quavalor.flights.support.FareFamilyCode;
import com.quavalor.flightsearchresults.TripSegment;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TripFlightFinder {

    private final FareFamilyFinder fareFamilyFinder;

    @Inject
    public TripFlightFinder(FareFamilyFinder fareFamilyFinder) {
        this.fareFamilyFinder = fareFamilyFinder;
    }

    public List<TripSegment.AllowedFlight> getAllowedFlights(@FareFamilyCode String fareFamilyCode, TripSegment tripSegment) {
        TripSegment.FareFamily fareFamily = fareFamilyFinder.find(fareFamilyCode, tripSegment);

        // A missing family, which includes the case of a null code, yields an empty list instead
        // of null, so callers can iterate the result without a null check.
        if (fareFamily != null) {
            return fareFamily.getAllowedFlights();
        } else {
            return Collections.emptyList();
        }
    }

}
