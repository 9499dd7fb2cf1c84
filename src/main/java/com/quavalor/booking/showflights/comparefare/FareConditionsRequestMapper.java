/*
 * Builds a fare conditions request from two trip segments: the route comes from the first and the
 * fare families from the second.
 */
package com.quavalor.booking.showflights.comparefare;

import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.fareconditions.FareConditionsRequest;
import com.quavalor.msl.fareconditions.FareFamily;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FareConditionsRequestMapper {

    @Inject
    public FareConditionsRequestMapper() {
    }

    public FareConditionsRequest toFareConditionsRequest(TripSegment tripSegment, TripSegment fareFamilyTripSegment) {
        List<FareFamily> fareFamilies = new ArrayList<>();
        for (TripSegment.FareFamily fareFamily : fareFamilyTripSegment.getFareFamilies()) {
            // Each family is sent with a one-element list holding only its own cabin class code.
            fareFamilies.add(new FareFamily(
                    fareFamily.getFareFamilyCode(),
                    Collections.singletonList(fareFamily.getCabinClassCode())));
        }
        // The airport and country codes come from tripSegment's origin and destination, not from
        // fareFamilyTripSegment.
        return new FareConditionsRequest(
                tripSegment.getOrigin().getAirportCode(),
                tripSegment.getOrigin().getCountryCode(),
                tripSegment.getDestination().getAirportCode(),
                tripSegment.getDestination().getCountryCode(),
                fareFamilies);
    }
}
