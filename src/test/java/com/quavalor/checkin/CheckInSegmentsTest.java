/*
 * Tests how opening a check-in session fills CheckInSessionProvider, with
 * CheckInCoordinator.loadSegments run against the replacement server's CheckInService. Each test
 * goes through load, which saves a booking reference and last name into the session and then
 * blocks for the first CheckInResult. A Success leaves the booking's open segments in the session.
 * Both failures shown, a server error and an answer for another booking, leave the session's
 * segments null.
 */
package com.quavalor.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavalor.mismatch.MismatchException;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequest;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.network.MslException;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Opening a check-in session: CheckInCoordinator loads the booking's open segments from the API
 * replacement server into the CheckInSessionProvider, or hands back a Failure.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInSegmentsTest {

    /**
     * One session per test instance; the coordinator writes the loaded segments here and the
     * assertions read them back from it.
     */
    private final CheckInSessionProvider session = new CheckInSessionProvider();
    private CheckInCoordinator coordinator;

    @Before
    public void setUp() throws Exception {
        // Built the way CheckInServices joins it for the app. The mismatch test replaces it with a
        // coordinator over a proxied service.
        coordinator = CheckInServices.coordinator(CheckInServices.checkInService(), session);
    }

    /**
     * loadSegments takes no arguments, so the reference and name must be in the session before it
     * is called; blockingFirst then waits for the first result the coordinator emits.
     */
    private CheckInResult load(String bookingReference, String lastName) {
        session.saveBookingReference(bookingReference);
        session.saveLastName(lastName);
        return coordinator.loadSegments().blockingFirst();
    }

    @Test
    public void theOpenSegmentsOfTheBookingGoIntoTheSession() {
        CheckInResult result = load("QVX7KD", "Tan");

        assertTrue(result instanceof CheckInResult.Success);
        List<FlightSegment> segments = session.getSegments();
        // the return flight's check-in is not open yet
        assertEquals(1, segments.size());
        FlightSegment segment = segments.get(0);
        assertEquals("SIN", segment.getOrigin().getAirportCode());
        assertEquals("London", segment.getDestination().getCityName());
        assertEquals("2030-03-03T23:15:00", segment.getDepartureDateTime());
        FlightSegmentPassenger first = segment.getPassengers().get(0);
        FlightSegmentPassenger second = segment.getPassengers().get(1);
        assertEquals("Mei Ling", first.getFirstName());
        assertTrue(first.getCheckedIn());
        assertEquals("41A", first.getSeat());
        assertFalse(second.getCheckedIn());
        assertFalse(session.getSouthAfricaTc());
    }

    @Test
    public void aNameNotOnTheBookingFailsWithTheServersMessage() {
        CheckInResult result = load("QVX7KD", "Nair");

        // The cast fails the test with a ClassCastException if the coordinator answered Success
        // instead.
        Throwable error = ((CheckInResult.Failure) result).getThrowable();
        assertTrue(error instanceof MslException);
        assertEquals("Booking not found", ((MslException) error).getExceptionModel().getTitle());
        // A failed load puts no segments into the session.
        assertNull(session.getSegments());
    }

    @Test
    public void aBookingReferenceTypedInSmallLettersOpensTheBooking() {
        // the server answers with the reference as booked, in capitals
        CheckInResult result = load("qvx7kd", "Tan");

        assertTrue(result instanceof CheckInResult.Success);
        assertEquals(1, session.getSegments().size());
    }

    @Test
    public void anAnswerForAnotherBookingReferenceIsAMismatch() throws Exception {
        // the server answers for another of its bookings than the one asked for
        CheckInService service = CheckInServices.checkInService();
        // Every call through the proxy drops its own arguments and calls the real service with one
        // fixed request for QVK9CI and Goh, so the answer always belongs to another booking than
        // the one saved in the session.
        coordinator = CheckInServices.coordinator((CheckInService) Proxy.newProxyInstance(CheckInService.class.getClassLoader(),
                new Class<?>[] {CheckInService.class}, (proxy, method, args) -> method.invoke(service, new CheckInSegmentRequest("QVK9CI", "Goh"))), session);
        CheckInResult result = load("QVX7KD", "Tan");

        // The coordinator turns an answer for the wrong booking into a Failure carrying a
        // MismatchException, not a Success.
        assertTrue(((CheckInResult.Failure) result).getThrowable() instanceof MismatchException);
        assertNull(session.getSegments());
    }
}
