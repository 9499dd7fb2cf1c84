/*
 * Turns a flight into lookup keys, one per segment and in segment order, each made of the origin
 * airport code and the origin scheduled time joined by "#". An empty segment list yields an empty
 * list.
 */
package com.quavalor.flightstatus.details;

import com.quavalor.msl.flightstatus.Flight;
import com.quavalor.msl.flightstatus.Segment;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class FlightKeyBuilder {

    @Inject
    public FlightKeyBuilder() {
    }

    public List<String> buildFlightKeys(Flight flight) {
        List<String> keyList = new LinkedList<>();
        for (Segment segment : flight.getSegments()) {
            keyList.add(segment.getOrigin().getAirportCode() + "#" + segment.getOrigin().getScheduledTime());
        }
        return keyList;
    }
}
