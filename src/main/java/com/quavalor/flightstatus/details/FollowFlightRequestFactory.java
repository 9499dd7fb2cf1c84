/*
 * Builds FollowFlightRequest objects that identify a flight by its first segment's airline code
 * and flight number, plus a departure timestamp. buildFollowRequest takes the timestamp from the
 * first segment's resolved origin time. buildFollowedFlightRequest first looks the flight up in
 * FlightStatusRepository using the keys from FlightKeyBuilder and a token, then takes the
 * timestamp from the segment that matches the stored departure date.
 */
package com.quavalor.flightstatus.details;

import com.quavalor.database.flightstatus.FollowedFlight;
import com.quavalor.database.flightstatus.FlightStatusRepository;
import com.quavalor.flightstatus.FlightTimeResolver;
import com.quavalor.msl.flightstatus.Flight;
import com.quavalor.msl.flightstatus.Segment;
import com.quavalor.msl.flightstatus.followflight.FollowFlightRequest;

import javax.inject.Inject;

public class FollowFlightRequestFactory {
    private FlightTimeResolver flightStatusFormatter;
    private FlightStatusRepository followedFlightDao;
    private FlightKeyBuilder flightKeyBuilder;

    @Inject
    public FollowFlightRequestFactory(FlightTimeResolver flightStatusFormatter,
                                      FlightStatusRepository followedFlightDao,
                                      FlightKeyBuilder flightKeyBuilder) {
        this.flightStatusFormatter = flightStatusFormatter;
        this.followedFlightDao = followedFlightDao;
        this.flightKeyBuilder = flightKeyBuilder;
    }

    /**
     * Both builders read getSegments().get(0), so a flight with no segments throws.
     */
    FollowFlightRequest buildFollowRequest(Flight flight) {
        return new FollowFlightRequest(flight.getSegments().get(0).getAirlineCode(),
                flight.getSegments().get(0).getFlightNumber(), flightStatusFormatter.resolveTime(flight.getSegments().get(0).getOrigin()));
    }

    FollowFlightRequest buildFollowedFlightRequest(Flight flight, String token) {
        FollowedFlight followedFlight = followedFlightDao.getFollowedFlight(flight.getSegments().get(0).getAirlineCode(),
                flight.getSegments().get(0).getFlightNumber(), flightKeyBuilder.buildFlightKeys(flight), token);
        // timestamp stays the empty string when no stored flight is found or no segment's origin
        // scheduled time equals its departure date. The first match wins: with segments departing
        // at A and B and a stored date of B, the time comes from the second segment's origin.
        String timestamp = "";
        if (followedFlight != null) {
            for (Segment segment : flight.getSegments()) {
                if (segment.getOrigin().getScheduledTime().equals(followedFlight.getDepartureDate())) {
                    timestamp = flightStatusFormatter.resolveTime(segment.getOrigin());
                    break;
                }
            }
        }
        return new FollowFlightRequest(flight.getSegments().get(0).getAirlineCode(),
                flight.getSegments().get(0).getFlightNumber(), timestamp);
    }
}
