/*
 * Classifies a segment's progress from its actual times. It returns "ARRIVING" when both origin
 * and destination have an actual time and "MIDDLE" when only the origin has one. Otherwise it
 * returns "DEPARTING", including when only the destination has one.
 */
package com.quavalor.flightstatus.details;

import com.quavalor.msl.flightstatus.Segment;

import javax.inject.Inject;

public class FlightPhaseResolver {

    @Inject
    public FlightPhaseResolver() {
    }

    public String getFlightPhase(Segment segment) {
        if ((segment.getOrigin().getActualTime() != null) && (segment.getDestination().getActualTime() != null)) {
            return "ARRIVING";
        }
        if ((segment.getOrigin().getActualTime() != null) ) {
            return "MIDDLE";
        }
        return "DEPARTING";
    }
}
