/*
 * Turns flight search parameters into a flexible-dates request. Dates are formatted as
 * year-month-day strings through the injected DateFormatter, and the route with both dates becomes
 * the single trip segment, sent alongside trip type, cabin class and the three passenger counts.
 */
package com.quavalor.flightsearch;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.msl.flights.flexibledates.FlexibleDatesRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlexibleDatesRequestFactory {
    private static final String FLIGHT_SEARCH_DATE_FORMAT = "yyyy-MM-dd";

    private final DateFormatter dateFormatter;

    @Inject
    public FlexibleDatesRequestFactory(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    public FlexibleDatesRequest generate(FlightSearchParams flightSearchParams) {
        String departureDate = dateFormatter.formatDate(flightSearchParams.getDepartureDate(),
                FLIGHT_SEARCH_DATE_FORMAT);
        // Stays the empty string unless the trip type is "R", so a one-way search sends an empty
        // return date rather than null.
        String returnDate = "";
        // Only "R" reads and formats the return date; a null trip type throws NullPointerException
        // here because equals is called on it.
        if (flightSearchParams.getTripType().equals("R")) {
            returnDate = dateFormatter
                    .formatDate(flightSearchParams.getReturnDate(), FLIGHT_SEARCH_DATE_FORMAT);
        }

        List<FlexibleDatesRequest.TripSegment> tripSegments = new ArrayList<>();
        FlexibleDatesRequest.TripSegment tripSegment = new FlexibleDatesRequest.TripSegment(
                flightSearchParams.getOriginAirportCode(),
                flightSearchParams.getDestinationAirportCode(),
                departureDate,
                returnDate);
        tripSegments.add(tripSegment);

        return new FlexibleDatesRequest(
                flightSearchParams.getTripType(),
                flightSearchParams.getCabinClass(),
                flightSearchParams.getPassengerCount().getAdultCount(),
                flightSearchParams.getPassengerCount().getChildCount(),
                flightSearchParams.getPassengerCount().getInfantCount(),
                tripSegments);

    }
}
