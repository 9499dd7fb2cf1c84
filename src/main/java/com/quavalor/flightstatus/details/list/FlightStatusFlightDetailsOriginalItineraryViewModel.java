/*
 * Holds the list of Segment objects it is given, by reference, and reports row type code 6 from
 * getType.
 */
package com.quavalor.flightstatus.details.list;

import com.quavalor.msl.flightstatus.Segment;

import java.util.List;

public class FlightStatusFlightDetailsOriginalItineraryViewModel extends FlightStatusFlightDetailsViewModel {
    private final List<Segment> originalItinerary;

    public FlightStatusFlightDetailsOriginalItineraryViewModel(List<Segment> originalItinerary) {
        this.originalItinerary = originalItinerary;
    }

    public List<Segment> getOriginalItinerary() {
        return originalItinerary;
    }

    @Override
    public int getType() {
        // Fixed code that tells this model apart from its sibling models; the reason-message model
        // returns 0.
        return 6;
    }
}
