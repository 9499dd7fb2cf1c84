/*
 * Calls getFlightsV4 of the FlightsService built by FlightObjectGraph on the ReplacementApi
 * Retrofit, with a one-segment request made by the search helper, and checks the parsed
 * FlightSearchResponseV3. A SIN to LHR search for 3 March 2030 returns flights, and the same
 * search for the 4th returns the nearby-dates calendar. An unknown destination is refused. Fares
 * are compared with compareTo, so 1150 and 1150.00 count as equal despite their different scale.
 */
package com.quavalor.msl.flights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.flights.search.v2.FlightSearchRequestV2;
import com.quavalor.msl.flights.search.v3.FlightSearchResponseV3;
import com.quavalor.network.MslException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Flight search: the request the app builds (FlightSearchRequestV2), POST flights/search through
 * the real FlightsService, and the answer parsed into FlightSearchResponseV3, either the flights of
 * the dates asked (result type F) or the calendar of nearby dates (result type C); refused searches
 * arrive as MslException with the server's code.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchServiceTest {
    /**
     * Built afresh for each test.
     */
    private FlightsService flightsService;

    @Before
    public void setUp() throws Exception {
        flightsService = new FlightObjectGraph(ReplacementApi.retrofit()).flightSearchService();
    }

    /**
     * Trip type, cabin and passenger counts go straight into the request. The segment list always
     * has one entry, and both the request's last argument and getFlightsV4's second argument are
     * null.
     */
    private FlightSearchResponseV3 search(String tripType, String origin, String destination, String departure, String returnDate,
                                          String cabin, int adults, int children, int infants) {
        FlightSearchRequestV2 request = new FlightSearchRequestV2(tripType,
                Collections.singletonList(new FlightSearchRequestV2.TripSegment(origin, destination, departure, returnDate)),
                cabin, adults, children, infants, null);
        // blockingFirst waits for the first answer, which arrives on the caller's thread.
        return flightsService.getFlightsV4(request, null).blockingFirst();
    }

    /**
     * Codes in the order the response lists the segment's fare families.
     */
    private static List<String> familyCodes(FlightSearchResponseV3.TripSegment segment) {
        List<String> codes = new ArrayList<>();
        for (FlightSearchResponseV3.FareFamily family : segment.getFareFamilies()) {
            codes.add(family.getFareFamilyCode());
        }
        return codes;
    }

    @Test
    public void aDateWithFlightsListsTheFlightsAndTheFaresOfTheCabin() {
        // One-way economy for two adults, on the date the server has flights for.
        FlightSearchResponseV3 response = search("O", "SIN", "LHR", "2030-03-03", null, "Y", 2, 0, 0);

        assertEquals("F", response.getResultType());
        assertEquals("O", response.getTripType());
        // A non-empty session id is expected in the answer.
        assertFalse(response.getCslSession().getSessionId().isEmpty());
        assertEquals("SGD", response.getCurrency().getCode());
        // Precision 2 means SGD amounts carry two decimal places.
        assertEquals(2, response.getCurrency().getPrecision());
        FlightSearchResponseV3.TripSegment segment = response.getTripSegments().get(0);
        assertEquals("SIN", segment.getOrigin().getAirportCode());
        assertEquals("London", segment.getDestination().getCityName());
        // Economy fares only; the business fare of the same flight is not offered.
        assertEquals(Arrays.asList("FF4", "FF3"), familyCodes(segment));
        assertEquals(2, segment.getAvailableFlights().size());

        FlightSearchResponseV3.Flight night = segment.getAvailableFlights().get(0);
        // 23:15 plus 13 h 50 min is 13:05 next day in Singapore time, and seven hours back gives
        // 06:05 in London.
        assertEquals("2030-03-03T23:15:00", night.getDepartureDateTime());
        // 13 h 50 min in the air, arriving in London's time, seven hours behind.
        assertEquals("2030-03-04T06:05:00", night.getArrivalDateTime());
        FlightSearchResponseV3.FlightSegment flightSegment = night.getFlightSegments().get(0);
        assertEquals("322", flightSegment.getMarketingAirline().getFlightNumber());
        // getDestionation is the accessor's name as it stands; the terminal is read from the
        // segment's first leg.
        assertEquals("2", flightSegment.getFlightLegs().get(0).getDestionation().getAirportTerminal());

        // The first recommendation of the first allowed flight in the first family, FF4.
        FlightSearchResponseV3.Recommendation lite = segment.getFareFamilies().get(0).getAllowedFlights().get(0).getRecommendations().get(0);
        // Fares refer to flights by id, and this ties the fare to the night flight listed first.
        assertEquals(night.getFlightId(), segment.getFareFamilies().get(0).getAllowedFlights().get(0).getFlightId());
        assertEquals(0, new BigDecimal("1150.00").compareTo(lite.getAdultFare()));
        assertEquals(4, lite.getRemainingSeats());
        assertTrue(lite.getShowRemainingSeats());
        // The selling class of the fare's first segment.
        assertEquals("K", lite.getSegments().get(0).getSellingClassCode());
        // No surcharge given stays null, not zero.
        assertEquals(null, lite.getCreditCardSurcharge());
    }

    @Test
    public void aDateWithoutFlightsGivesTheCalendarOfNearbyDates() {
        // The next day, for one adult, which the server answers with the calendar instead of
        // flights.
        FlightSearchResponseV3 response = search("O", "SIN", "LHR", "2030-03-04", null, "Y", 1, 0, 0);

        assertEquals("C", response.getResultType());
        assertTrue(response.getTripSegments().isEmpty());
        FlightSearchResponseV3.FlexibleDatesTripSegment calendar = response.getFlexibleDatesTripSegment();
        assertEquals("SIN", calendar.getOriginAirportCode());
        // the departure dates' header row, then the one row of fares
        assertEquals(2, calendar.getFlexibleDates().size());
        // The header row's first column is the first date of the range.
        assertEquals("2030-03-02", calendar.getFlexibleDates().get(0).getColumns().get(0).getDepartureDate());
        // The fare row of a one-way search has an empty return date.
        assertEquals("", calendar.getFlexibleDates().get(1).getReturnDate());
        List<FlightSearchResponseV3.Column> days = calendar.getFlexibleDates().get(1).getColumns();
        // Five columns starting on 2 March, so the range runs from the 2nd to the 6th, centred on
        // the requested 4th.
        assertEquals(5, days.size());
        assertEquals("2030-03-02", days.get(0).getDepartureDate());

        FlightSearchResponseV3.Column second = days.get(1);
        // The second column costs 1090.00 and carries the lowest-price flag, which the first
        // column does not.
        assertEquals(0, new BigDecimal("1090.00").compareTo(second.getPrice()));
        assertTrue(second.getLowestPrice());
        assertFalse(days.get(0).getLowestPrice());
        // A day without flights has no price: it reads as zero, marked not available.
        FlightSearchResponseV3.Column third = days.get(2);
        assertTrue(third.getNotAvailable());
        // assertEquals on BigDecimal also compares scale, so the price must be exactly ZERO with
        // scale 0, not 0.00.
        assertEquals(BigDecimal.ZERO, third.getPrice());
    }

    /**
     * Returns the server's code for a refused search, or fails the test if the search succeeds;
     * the return after fail is never reached because fail throws.
     */
    private String refusal(String origin, String destination, String cabin, int adults, int infants) {
        try {
            search("O", origin, destination, "2030-03-03", null, cabin, adults, 0, infants);
        } catch (RuntimeException e) {
            // MslException is checked, so the blocking call hands it on wrapped.
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof MslException);
            // The code comes from the exception's model, and its message must not be empty.
            MslException refusal = (MslException) e.getCause();
            assertFalse(refusal.getMessage().isEmpty());
            return refusal.getExceptionModel().getCode();
        }
        fail("the search was not refused");
        return null;
    }

    @Test
    public void refusedSearchesArriveAsMslExceptionsWithTheServersCode() {
        // ZZZ is a destination the server does not know.
        assertEquals("INVALID_AIRPORT", refusal("SIN", "ZZZ", "Y", 1, 0));
    }
}
