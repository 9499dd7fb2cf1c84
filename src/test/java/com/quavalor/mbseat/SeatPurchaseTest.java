/*
 * Drives the post-booking seat flow end to end against the service built by the ReplacementApi
 * Retrofit instance, with one MbSeatSessionCache shared by every step. loadSummary must run first,
 * because it stores the session id and the selected-seat data. seatMap then reads those back to
 * build its input, and the update's request factory reads them to build its request. Fetching the
 * map writes the map's currency and precision into the cached segment. The data helper's
 * updateSeatSelectionData changes the cached passengers before update sends them, and the seat and
 * availableTo helpers search the mapped map.
 */
package com.quavalor.mbseat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavalor.mbseat.seatmapview.MbSeatMapInput;
import com.quavalor.mbseat.seatselection.GetSeatSelectionResult;
import com.quavalor.mbseat.seatselection.MbSeatSelectionDataHelper;
import com.quavalor.mbseat.seatselection.MbSeatSelectionModelMapper;
import com.quavalor.mbseat.seatselection.MbSeatSelectionProvider;
import com.quavalor.mbseat.seatselection.MbSeatSessionCache;
import com.quavalor.mbseat.seatselection.MbSeatZoneConverter;
import com.quavalor.mbseat.seatselection.SeatSelectedData;
import com.quavalor.mbseat.updateseat.MbSeatUpdateGenericFailureModelMapper;
import com.quavalor.mbseat.updateseat.MbSeatUpdateModelMapper;
import com.quavalor.mbseat.updateseat.MbSeatUpdateProvider;
import com.quavalor.mbseat.updateseat.MbSeatUpdateRequestFactory;
import com.quavalor.mbseat.updateseat.MbSeatUpdateResponseValidator;
import com.quavalor.mbseat.updateseat.MbSeatUpdateResult;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.mbseat.MbSeatService;
import com.quavalor.seatmapv2.seatmapview.common.Passenger;
import com.quavalor.seatmapv2.seatmapview.common.Row;
import com.quavalor.seatmapv2.seatmapview.common.SeatMapInputV2;
import com.quavalor.seatmapv2.seatmapview.common.SeatMapResultV2;
import com.quavalor.seatmapv2.seatmapview.support.SeatZone;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Buying or changing seats after booking, as the seat purchase screens join its pieces: the booking's
 * seat summary goes into the session cache, the seat map of one flight comes from the API
 * replacement server, the seat picked on the map goes into the cache, and the update sends it.
 * Booking QVM5ST: Siti (1) and Amir (2, seat 44E) Rahman on SQ322 of 5 March; 42C and
 * 43D are taken, row 40 is the exit row of extra legroom seats (zone X).
 */
@RunWith(RobolectricTestRunner.class)
public class SeatPurchaseTest {

    /**
     * JUnit creates a new test instance for each test method, so each test starts with an empty
     * cache and no session id or seat choice carries over.
     */
    private final MbSeatSessionCache cache = new MbSeatSessionCache();
    /**
     * The helper writes into the same cache the test reads. The changes made through
     * saveSeatSelectedData and updateSeatSelectionData are therefore what
     * cache.getSeatSelectedData() returns.
     */
    private final MbSeatSelectionDataHelper dataHelper = new MbSeatSelectionDataHelper(cache, new MbSeatZoneConverter());
    private MbSeatService service;

    @Before
    public void setUp() throws Exception {
        // A new service is built before each test, and every provider below is given this one
        // instance.
        service = ReplacementApi.retrofit().create(MbSeatService.class);
    }

    /** What the seat selection screen does first: load the summary and keep it in the session. */
    private SeatSelectedData.Segment loadSummary(String bookingReference, String lastName) {
        // blockingFirst waits for the provider's first emission, so the summary is complete before
        // anything is put into the cache.
        GetSeatSelectionResult result = new MbSeatSelectionProvider(service, new MbSeatSelectionModelMapper())
                .getSeatSummary(bookingReference, lastName).blockingFirst();
        // The result's string is passed as the failure message, so a failed run shows which result
        // variant came back.
        assertTrue(String.valueOf(result), result instanceof GetSeatSelectionResult.Success);
        GetSeatSelectionResult.Success success = (GetSeatSelectionResult.Success) result;
        // The session id is stored on its own. seatMap later reads it back through
        // cache.getSessionId() for its input.
        cache.saveSessionId(success.getSeatSelectionSummaryData().getSessionId());
        // The booking reference and last name are kept with the data. seatMap reads the reference
        // back from the cache instead of taking it as a parameter.
        dataHelper.saveSeatSelectedData(success.getSeatSelectionSummaryData(), bookingReference, lastName);
        // Only the first segment is returned, which is the only one these tests use.
        return cache.getSeatSelectedData().getSegments().get(0);
    }

    /** The seat map of the segment, as the seat map screen asks for it. */
    private SeatMapInputV2 seatMap(SeatSelectedData.Segment segment, String lastName) {
        // Every flight field comes from the cached segment, and the booking reference and session
        // id come from the cache. loadSummary must therefore have run before this.
        MbSeatMapInput input = new MbSeatMapInput(cache.getSeatSelectedData().getBookingReference(), lastName,
                segment.getFlightNumber(), segment.getOperatingAirlineCode(), segment.getMarketingAirlineCode(),
                segment.getOriginAirportCode(), segment.getDestinationAirportCode(), segment.getDepartureDateTime(),
                segment.getCabinClassCode(), segment.getAirlineName(), segment.getAircraftType(), segment.getSegmentId(),
                segment.getCurrencyCode(), cache.getSessionId(), segment.getSellingClass());
        // The mapper and provider share the test's dataHelper and cache, which is how fetching the
        // map updates the cached segment's currency code and precision.
        MbSeatMapMapper mapper = new MbSeatMapMapper(new MbSeatZoneConverter(), new MbSeatMapHelper(), dataHelper);
        return new MbSeatMapProvider(service, new MbSeatMapRequestFactory(), mapper, cache, dataHelper)
                .getSeatMap(input).blockingFirst();
    }

    /**
     * Takes no arguments: the request factory builds the request from the passenger choices the
     * shared cache holds at the moment of the call.
     */
    private MbSeatUpdateResult update() {
        return new MbSeatUpdateProvider(service, new MbSeatUpdateRequestFactory(cache), new MbSeatUpdateModelMapper(),
                new MbSeatUpdateResponseValidator(), new MbSeatUpdateGenericFailureModelMapper()).updateSeat().blockingFirst();
    }

    /**
     * Searches rows, then seats, and returns the first seat in the first row that matches both the
     * row number and the column, for example row 40 column A.
     */
    private static Row.Seat seat(SeatMapInputV2.Success map, int rowNumber, String column) {
        for (Row row : map.getRow()) {
            if (row.getNumber() == rowNumber) {
                for (Row.Seat seat : row.getSeat()) {
                    if (seat.getColumn().equals(column)) {
                        return seat;
                    }
                }
            }
        }
        // Failing here keeps a seat missing from the map from being read as an unavailable seat.
        throw new AssertionError("no seat " + rowNumber + column);
    }

    /**
     * Availability is per passenger: a seat holds one entry per passenger id, so the same seat can
     * be free to one passenger and not to another, as 44E is in the first test.
     */
    private static boolean availableTo(Row.Seat seat, String passengerId) {
        for (Row.Seat.Passenger passenger : seat.getPassenger()) {
            if (passenger.getPassengerId().equals(passengerId)) {
                return passenger.getAvailable();
            }
        }
        // A seat with no entry for the id fails the test instead of counting as unavailable.
        throw new AssertionError("no passenger " + passengerId);
    }

    @Test
    public void theSummaryKeepsEachPassengersSeatAndTheSeatMapShowsWhatIsFree() {
        // The segment's origin, destination city and passengers come from the summary call alone,
        // before any seat map is fetched.
        SeatSelectedData.Segment segment = loadSummary("QVM5ST", "Rahman");
        assertEquals("SIN", segment.getOriginAirportCode());
        assertEquals("London", segment.getDestinationCityName());
        assertEquals("Siti", segment.getSeatDetail().getPassengers().get(0).getFirstName());
        // The second passenger, at index 1, already holds 44E in the summary.
        assertEquals("44E", segment.getSeatDetail().getPassengers().get(1).getSeatNumber());

        SeatMapInputV2 result = seatMap(segment, "Rahman");
        assertTrue(String.valueOf(result), result instanceof SeatMapInputV2.Success);
        SeatMapInputV2.Success map = (SeatMapInputV2.Success) result;
        // the map's currency went into the cached segment
        assertEquals("SGD", cache.getSeatSelectedData().getSegments().get(0).getCurrencyCode());
        assertEquals(2, cache.getSeatSelectedData().getSegments().get(0).getPrecision());

        // 42C is taken, so it is not free to passenger 1, while 42B next to it is.
        assertFalse(availableTo(seat(map, 42, "C"), "1"));
        assertTrue(availableTo(seat(map, 42, "B"), "1"));
        // Amir's own seat is his to keep, not Siti's to take
        assertTrue(availableTo(seat(map, 44, "E"), "2"));
        assertFalse(availableTo(seat(map, 44, "E"), "1"));
        // Exit row 40 maps to zone X and carries the characteristic "E"; row 41 maps to the
        // standard zone S.
        assertEquals(SeatZone.X, seat(map, 40, "A").getZone());
        assertTrue(seat(map, 40, "A").getCharacteristics().contains("E"));
        assertEquals(SeatZone.S, seat(map, 41, "A").getZone());

        // the held seat comes back as a confirmed seat; the extra legroom seat has its price
        Passenger amir = map.getPassenger().get(1);
        assertEquals("44E", amir.getSeatSelected().getSeatNumber());
        assertFalse(amir.getSeatSelected().getNotConfirmedSeat());
        // Takes the first price entry of the first passenger. compareTo is used because BigDecimal
        // equals would fail when 45 and 45.00 differ in scale.
        Passenger.SeatPrice extraLegroom = map.getPassenger().get(0).getSeatPrice().get(0);
        assertEquals(SeatZone.X, extraLegroom.getType());
        assertEquals(0, new BigDecimal("45").compareTo(extraLegroom.getAmount()));
    }

    @Test
    public void aSeatPickedOnTheMapIsSentAndConfirmedOrRefusedWhenSomeoneHoldsIt() {
        SeatSelectedData.Segment segment = loadSummary("QVM5ST", "Rahman");
        // The map is fetched as the screens fetch it before a seat is picked; its result is not
        // needed here.
        seatMap(segment, "Rahman");

        // Siti takes an exit row seat at 45.00
        dataHelper.updateSeatSelectionData(new SeatMapResultV2.Success(segment.getSegmentId(),
                Collections.singletonList(new SeatMapResultV2.Success.Passenger("1", "40B", new BigDecimal("45.00"), SeatZone.X, true)),
                new SeatMapResultV2.Success.Currency("SGD", 2)));
        // The passenger is read once here and checked again after the server's answer, so the
        // helper must change this cached object in place.
        SeatSelectedData.Passenger siti = cache.getSeatSelectedData().getSegments().get(0).getSeatDetail().getPassengers().get(0);
        assertTrue(siti.isSeatSelected());
        assertEquals("40B", siti.getSeatNumber());
        assertTrue(dataHelper.isAnyPassengerSelected());

        // Sends the cached pick of 40B. The Success data is then fed back through the same helper
        // method that took the pick from the map.
        MbSeatUpdateResult confirmed = update();
        assertTrue(String.valueOf(confirmed), confirmed instanceof MbSeatUpdateResult.Success);
        dataHelper.updateSeatSelectionData(((MbSeatUpdateResult.Success) confirmed).getMbSeatUpdateData());
        assertEquals("Confirmed", siti.getSeatStatus());
        assertTrue(dataHelper.canProceedToSuccess());
        // the server now holds 40B for her: the next map shows it as hers
        SeatMapInputV2.Success map = (SeatMapInputV2.Success) seatMap(segment, "Rahman");
        // The map is fetched again after confirmation: 40B is free to passenger 1, who now holds
        // it, and not to passenger 2.
        assertTrue(availableTo(seat(map, 40, "B"), "1"));
        assertFalse(availableTo(seat(map, 40, "B"), "2"));

        // a seat another booking holds is refused: the update comes back as a failure of the segment
        dataHelper.updateSeatSelectionData(new SeatMapResultV2.Success(segment.getSegmentId(),
                Collections.singletonList(new SeatMapResultV2.Success.Passenger("1", "42C", BigDecimal.ZERO, SeatZone.S, false)),
                new SeatMapResultV2.Success.Currency("SGD", 2)));
        // The pick of the taken 42C replaces 40B in the cache. The update returns GenericFailure,
        // and its segment is marked as having at least one failure.
        MbSeatUpdateResult refused = update();
        assertTrue(String.valueOf(refused), refused instanceof MbSeatUpdateResult.GenericFailure);
        assertTrue(((MbSeatUpdateResult.GenericFailure) refused).getMbSeatUpdateData().getSegments().get(0).isAtLeastOneFailureInSegment());
    }

    @Test
    public void anUnknownBookingGivesTheServersMessage() {
        // The server does not know this booking reference. The result is the MslFailure variant
        // carrying the server's title, not an error raised from blockingFirst.
        GetSeatSelectionResult result = new MbSeatSelectionProvider(service, new MbSeatSelectionModelMapper())
                .getSeatSummary("QVZZZZ", "Rahman").blockingFirst();

        assertTrue(String.valueOf(result), result instanceof GetSeatSelectionResult.MslFailure);
        assertEquals("Booking not found", ((GetSeatSelectionResult.MslFailure) result).getTitle());
    }
}
