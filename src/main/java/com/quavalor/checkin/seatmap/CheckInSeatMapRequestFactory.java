/*
 * Builds a seat map request for a check-in flight segment. The request carries the given
 * identifier and the flight IDs of checked-in passengers. It also carries the operating airline's
 * code and flight number, the origin and destination airport codes, the departure time reduced to
 * minute precision, and the cabin class code.
 */
package com.quavalor.checkin.seatmap;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.msl.seatmap.checkin.CheckInSeatMapRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class CheckInSeatMapRequestFactory {

    private final DateFormatter dateFormatter;

    @Inject
    public CheckInSeatMapRequestFactory(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    /**
     * The segment's operating airline, origin and destination are dereferenced directly, so each
     * must be non-null.
     */
    public CheckInSeatMapRequest create(String identifier, FlightSegment flightSegment) {
        return new CheckInSeatMapRequest(
                identifier,
                checkedInPassengerIds(flightSegment),
                flightSegment.getOperatingAirline().getAirlineCode(),
                flightSegment.getOperatingAirline().getFlightNumber(),
                flightSegment.getOrigin().getAirportCode(),
                flightSegment.getDestination().getAirportCode(),
                formatDepartureTime(flightSegment.getDepartureDateTime()),
                flightSegment.getCabinClassCode());
    }

    // Drops the seconds from the API date-time
    private String formatDepartureTime(String rawDateTimeString) {
        return dateFormatter.formatDateTime(rawDateTimeString, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm");
    }

    /**
     * Passenger order from the segment is preserved. If nobody is checked in, the list is empty
     * rather than null. requireNonNull makes a null passenger list fail immediately with
     * NullPointerException instead of being skipped.
     */
    private List<String> checkedInPassengerIds(FlightSegment flightSegment) {
        List<String> passengerIds = new ArrayList<>();
        for (FlightSegmentPassenger passenger : Objects.requireNonNull(flightSegment.getPassengers())) {
            if (passenger.getCheckedIn()) {
                passengerIds.add(passenger.getFlightId());
            }
        }
        return passengerIds;
    }
}
