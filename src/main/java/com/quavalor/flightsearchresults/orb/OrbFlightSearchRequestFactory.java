/*
 * Builds request objects for the flight search service from a one-way or return search input. Each
 * method formats the travel dates with the shared pattern and puts origin, destination and dates
 * into a single trip segment. It then adds the helper's getKfInfo value, the cabin class and the
 * adult and child counts. The two paths differ only in the trip type code and in whether a return
 * date is set.
 */
package com.quavalor.flightsearchresults.orb;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.msl.flights.search.orb.OrbFlightSearchRequest;

import java.util.Collections;

import javax.inject.Inject;

public class OrbFlightSearchRequestFactory {

    /**
     * Pattern handed to the formatter for every date in a request, so departure and return dates
     * come out in the same year-month-day layout.
     */
    private static final String FLIGHT_SEARCH_DATE_FORMAT = "yyyy-MM-dd";

    private final DateFormatter formatter;
    private final OrbFlightSearchRequestKfInfoHelper orbFlightSearchRequestKfInfoHelper;

    @Inject
    OrbFlightSearchRequestFactory(DateFormatter formatter, OrbFlightSearchRequestKfInfoHelper orbFlightSearchRequestKfInfoHelper) {
        this.formatter = formatter;
        this.orbFlightSearchRequestKfInfoHelper = orbFlightSearchRequestKfInfoHelper;
    }

    public OrbFlightSearchRequest getOneWayRequest(OrbFlightSearchInput.OneWay oneWay) {
        String departDate = formatter.formatDate(oneWay.getDepartureDate(), FLIGHT_SEARCH_DATE_FORMAT);

        // The return date slot is null because a one-way input carries only the outbound date.
        OrbFlightSearchRequest.TripSegment tripSegment = new OrbFlightSearchRequest.TripSegment(
                oneWay.getOriginAirportCode(),
                oneWay.getDestinationAirportCode(),
                departDate,
                null
        );

        // The trip type here is "O", against "R" in the return request, and the segment list
        // always holds exactly one segment.
        return new OrbFlightSearchRequest(
                "O",
                Collections.singletonList(tripSegment),
                orbFlightSearchRequestKfInfoHelper.getKfInfo(),
                oneWay.getCabinClass(),
                oneWay.getPassengerCount().getAdultCount(),
                oneWay.getPassengerCount().getChildCount()
        );
    }

    public OrbFlightSearchRequest getReturnRequest(OrbFlightSearchInput.Return roundTrip) {
        String departDate = formatter.formatDate(roundTrip.getDepartureDate(), FLIGHT_SEARCH_DATE_FORMAT);
        String returnDate = formatter.formatDate(roundTrip.getReturnDate(), FLIGHT_SEARCH_DATE_FORMAT);

        OrbFlightSearchRequest.TripSegment tripSegment = new OrbFlightSearchRequest.TripSegment(
                roundTrip.getOriginAirportCode(),
                roundTrip.getDestinationAirportCode(),
                departDate,
                returnDate
        );

        // Same shape as the one-way request but with "R" and a segment carrying both dates;
        // getKfInfo is called again for each request rather than kept here.
        return new OrbFlightSearchRequest(
                "R",
                Collections.singletonList(tripSegment),
                orbFlightSearchRequestKfInfoHelper.getKfInfo(),
                roundTrip.getCabinClass(),
                roundTrip.getPassengerCount().getAdultCount(),
                roundTrip.getPassengerCount().getChildCount()
        );
    }
}
