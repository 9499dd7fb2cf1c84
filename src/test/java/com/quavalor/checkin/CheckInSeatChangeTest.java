package com.quavalor.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.checkin.common.list.CheckInListItem;
import com.quavalor.checkin.seatmap.CheckInSeatMapRequestFactory;
import com.quavalor.checkin.seatmap.CheckInSeatUpdateFactory;
import com.quavalor.checkin.seatmap.SeatMapPopulator;
import com.quavalor.checkin.seatmap.SeatSelectionApplier;
import com.quavalor.checkin.summary.CheckInSummaryContract;
import com.quavalor.checkin.summary.CheckInSummaryPresenter;
import com.quavalor.checkin.summary.PassengerCounter;
import com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInContract;
import com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInPresenter;
import com.quavalor.checkin.summary.checkedin.CheckedInPassengerCounter;
import com.quavalor.common.seatmap.SeatMapModelMapper;
import com.quavalor.firebasesupport.FirebaseLogProvider;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.msl.seatmap.MslSeatMapService;
import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.SeatSelectedData;

import io.reactivex.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Changing a seat at check-in: the checked-in tab asks the API replacement server for the seat map
 * of the flight (its presenter maps it and puts the checked-in passengers in), and the summary sends
 * the seat picked on it and shows it once the server answers 204. Booking QVX7KD: Mei Ling Tan (checked in, 41A) and Wei Tan
 * (not checked in, 41B) on SQ322; 42C and 43D are taken, row 40 is the exit row.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInSeatChangeTest {

    /** The checked-in tab and the summary screen, as far as these calls reach them. */
    private static final class Screen implements CheckInSummaryCheckedInContract.View, CheckInSummaryContract.CheckInSummaryView {
        SeatMapData seatMap;
        List<FlightSegment> shownSegments;

        @Override public void openSeatMap(SeatMapData seatMapData) { seatMap = seatMapData; }
        @Override public void showErrorDialog(String title, String message) { }
        @Override public void showOkDialog(String title, String message) { }
        @Override public void showGenericError() { }
        @Override public void showFlightSegments(List<FlightSegment> flightSegmentList, int notCheckedIn, int checkedIn) {
            shownSegments = flightSegmentList;
        }
        @Override public void showLoadingSpinner() { }
        @Override public void hideLoadingSpinner() { }
        @Override public void showPassengers(List<CheckInListItem> checkInItems) { }
        @Override public void showNoPassengers() { }
        @Override public void showBoardingPassError() { }
        @Override public void showBoardingPassTimeoutError() { }
        @Override public void openBoardingPasses(String bookingReference, List<BoardingPass> boardingPassList) { }
        @Override public void logError(Throwable throwable) { }
        @Override public void showCheckedInTab() { }
    }

    private final CheckInSessionProvider session = new CheckInSessionProvider();
    private final Screen screen = new Screen();
    private CheckInService service;
    private CheckInSummaryCheckedInPresenter checkedInTab;
    private CheckInSummaryPresenter summary;

    @Before
    public void setUp() throws Exception {
        service = CheckInServices.checkInService();
        MslSeatMapService seatMapService = ReplacementApi.retrofit().create(MslSeatMapService.class);
        // the list builder and the boarding pass service serve the tab's list and passes, which
        // changing a seat does not reach
        checkedInTab = new CheckInSummaryCheckedInPresenter(null, session, new CheckedInPassengerCounter(), new CompositeDisposable(),
                seatMapService, new CheckInSeatMapRequestFactory(new DateFormatter(new LocaleFormatPattern())), new SeatMapPopulator(),
                new SeatMapModelMapper(), new FirebaseLogProvider(RuntimeEnvironment.getApplication()), null, null);
        checkedInTab.attachView(screen);
        summary = new CheckInSummaryPresenter(new PassengerCounter(), session, new CheckInSeatUpdateFactory(), seatMapService,
                new CompositeDisposable(), new SeatSelectionApplier());
        summary.attachView(screen);
        open("QVX7KD", "Tan");
    }

    private void open(String bookingReference, String lastName) {
        session.saveBookingReference(bookingReference);
        session.saveLastName(lastName);
        assertTrue(CheckInServices.coordinator(service, session).loadSegments().blockingFirst() instanceof CheckInResult.Success);
    }

    private static SeatMapData.Seat seat(SeatMapData.Segment segment, int rowNumber, String column) {
        for (SeatMapData.Row row : segment.getRows()) {
            if (row.getNumber() == rowNumber) {
                for (SeatMapData.Seat seat : row.getSeats()) {
                    if (seat.getColumn().equals(column)) {
                        return seat;
                    }
                }
            }
        }
        throw new AssertionError("no seat " + rowNumber + column);
    }

    /** What the seat map screen hands back when Mei Ling moves from her seat to another. */
    private SeatSelectedData picked(String oldSeat, String newSeat) {
        return new SeatSelectedData("QVX7KD", Collections.singletonList(new SeatSelectedData.Segment("SIN", "LHR", 0,
                "2030-03-03T09:05", true, detail("Mei Ling", newSeat), detail("Mei Ling", oldSeat))));
    }

    /** One passenger of the session's first flight, under the check-in flight id that the session holds for them. */
    private SeatSelectedData.SeatDetail detail(String firstName, String seatNumber) {
        FlightSegmentPassenger passenger = passenger(firstName);
        return new SeatSelectedData.SeatDetail(Collections.singletonList(new SeatSelectedData.Passenger(0, passenger.getFlightId(), firstName,
                passenger.getLastName(), passenger.getTitle(), seatNumber, BigDecimal.ZERO, "SGD", true, true, false, false, true, false, null)));
    }

    private FlightSegmentPassenger passenger(String firstName) {
        for (FlightSegmentPassenger passenger : session.getSegments().get(0).getPassengers()) {
            if (passenger.getFirstName().equals(firstName)) {
                return passenger;
            }
        }
        throw new AssertionError("no passenger " + firstName);
    }

    @Test
    public void theSeatMapShowsTheCheckedInPassengerInHerSeatAndWhatOthersHold() {
        FlightSegment flight = session.getSegments().get(0);
        checkedInTab.editSeat(flight, 0);

        assertNotNull(screen.seatMap);
        SeatMapData.Segment segment = screen.seatMap.getSegments().get(0);
        assertEquals(322, segment.getFlight().getFlightNumber());
        assertEquals(flight.getDepartureDateTime(), segment.getFlight().getDepartureDateTime());
        // only the checked-in passenger picks a seat, starting from the one she holds
        assertEquals(1, segment.getPassengers().size());
        assertEquals("41A", segment.getPassengers().get(0).getSeatSelected().getSeatNumber());
        assertEquals(passenger("Mei Ling").getFlightId(), segment.getPassengers().get(0).getCheckInFlightId());
        assertFalse(seat(segment, 41, "A").getOccupied());
        // her companion's seat, and seats other bookings hold, are taken
        assertTrue(seat(segment, 41, "B").getOccupied());
        assertTrue(seat(segment, 42, "C").getOccupied());
        assertFalse(seat(segment, 44, "F").getOccupied());
        assertTrue(seat(segment, 40, "A").getCharacteristics().contains("E"));
    }

    @Test
    public void aNewSeatIsSavedAndShownAndATakenOneIsRefused() {
        summary.onSeatSelected(picked("41A", "44F"));

        assertEquals("44F", screen.shownSegments.get(0).getPassengers().get(0).getSeat());
        // the server keeps it: the next seat map shows her there
        checkedInTab.editSeat(session.getSegments().get(0), 0);
        assertFalse(seat(screen.seatMap.getSegments().get(0), 44, "F").getOccupied());
        assertFalse(seat(screen.seatMap.getSegments().get(0), 41, "A").getOccupied());

        // a seat another booking holds is refused (no 204): her seat stays, on the screen and on the server
        summary.onSeatSelected(picked("44F", "42C"));
        assertEquals("44F", session.getSegments().get(0).getPassengers().get(0).getSeat());
        checkedInTab.editSeat(session.getSegments().get(0), 0);
        assertTrue(seat(screen.seatMap.getSegments().get(0), 42, "C").getOccupied());

        // back to her first seat, which is free again (the boarding pass tests read it)
        summary.onSeatSelected(picked("44F", "41A"));
        assertEquals("41A", session.getSegments().get(0).getPassengers().get(0).getSeat());
    }

    @Test
    public void aSeatChangeNamingThePassengerByCheckInFlightIdGoesToThatPassengersBooking() {
        // Hiroshi Sato (QVC4NL, 32C) and Ana Lopez (QVB6TG) are each the first passenger checked in on SQ221 of 2 March
        open("QVC4NL", "Sato");
        summary.onSeatSelected(new SeatSelectedData("QVC4NL", Collections.singletonList(new SeatSelectedData.Segment("SIN", "SYD", 0,
                "2030-03-02T20:40", true, detail("Hiroshi", "34F"), detail("Hiroshi", "32C")))));

        open("QVC4NL", "Sato");
        assertEquals("34F", passenger("Hiroshi").getSeat());
        open("QVB6TG", "Lopez");
        assertEquals("", passenger("Ana").getSeat());
    }
}
