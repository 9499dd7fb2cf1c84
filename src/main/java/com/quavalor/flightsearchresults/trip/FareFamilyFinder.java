/*
 * Looks up the fare family within a trip segment whose code equals a given code.
 */
package com.quavalor.flightsearchresults.trip;

import androidx.annotation.Nullable;

import com.quavalor.flights.support.FareFamilyCode;
import com.quavalor.flightsearchresults.TripSegment;

import javax.inject.Inject;

public class FareFamilyFinder {

    @Inject
    public FareFamilyFinder() {
    }

    /**
     * Scans the segment's fare families in order and returns the first match, so later duplicates
     * are ignored; a null code, an empty list or no match gives null.
     */
    public @Nullable TripSegment.FareFamily find(@FareFamilyCode String fareFamilyCode, TripSegment tripSegment) {
        for (TripSegment.FareFamily fareFamily : tripSegment.getFareFamilies()) {
            if (fareFamilyCode != null && fareFamilyCode.equals(fareFamily.getFareFamilyCode())) {
                return fareFamily;
            }
        }

        return null;
    }

}
