/*
 * Checks BookingRouteChecker and TeenPassengerChecker against sessions built from hand-made
 * flights. Each flight is one segment whose legs join a sequence of two-letter country codes. Each
 * helper call creates a fresh BookingSessionProvider and saves the given flights into it. It then
 * hands that session to the checkers with a proxy flag whose every method returns the given
 * boolean. Every flight departs at DEPARTURE, the reference day for the teenager age boundaries.
 */
package com.quavalor.booking.passengerdetails;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.ContactDetails;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.LegModel;
import com.quavalor.booking.SegmentModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.featureflag.booking.BookingFeatureFlag;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDateTime;

/**
 * The route rules the passenger forms rest on (which fields the adult, child and infant forms ask
 * for, and whether a teenager travels on a route with minor rules), read by BookingRouteChecker and
 * TeenPassengerChecker from the flights of the booking session.
 */
@RunWith(RobolectricTestRunner.class)
public class PassengerRouteRulesTest {
    /**
     * Shared departure time of every flight; the teenager ages below are counted from this day.
     */
    private static final LocalDateTime DEPARTURE = LocalDateTime.of(2030, 3, 3, 23, 15);

    /**
     * Every flag method returns minorRules, so passing true turns on all booking flags at once,
     * not only the minor-rules one.
     */
    private static BookingFeatureFlag flags(boolean minorRules) {
        return (BookingFeatureFlag) Proxy.newProxyInstance(BookingFeatureFlag.class.getClassLoader(),
                new Class<?>[] {BookingFeatureFlag.class}, (proxy, method, args) -> minorRules);
    }

    /** A flight of one segment by the carrier, a leg between each two countries in turn. */
    private static FlightModel flight(String carrier, String... countries) {
        List<LegModel> legs = new ArrayList<>();
        // n countries give n − 1 legs, each leg joining neighbours: SG, US, MX yields SG→US and
        // US→MX. Each end is given as the code and the code with A appended.
        for (int i = 0; i + 1 < countries.length; i++) {
            legs.add(new LegModel(countries[i], countries[i], countries[i] + "A", countries[i + 1], countries[i + 1] + "A", countries[i + 1]));
        }
        SegmentModel segment = new SegmentModel(carrier, carrier, "1", "Y", legs);
        // The flight's own origin and destination are the first and last countries, arriving
        // twelve hours after DEPARTURE. Middle countries appear only inside the legs, which is
        // what the start-or-end checks tell apart.
        return new FlightModel(1, countries[0], countries[0] + "A", DEPARTURE, countries[countries.length - 1],
                countries[countries.length - 1] + "A", DEPARTURE.plusHours(12), "FF3", "Y", carrier + "1", "Y", false,
                Collections.singletonList(segment));
    }

    private static BookingRouteChecker route(boolean minorRules, FlightModel... flights) {
        // A new session for every call keeps one assertion's flights out of the next.
        BookingSessionProvider session = new BookingSessionProvider();
        session.saveFlights(new ArrayList<>(Arrays.asList(flights)));
        return new BookingRouteChecker(session, flags(minorRules));
    }

    /**
     * Only the birth date varies; it uses the same spaced day / month / year text as the other
     * tests.
     */
    private static TravellingPassenger bornOn(String dateOfBirth) {
        return new TravellingPassenger(false, "CHILD", "2", "MSTR", "Kai", "Tan", "kai.tan@mail.example", false, dateOfBirth, null,
                new ContactDetails("MOBILE", "65", null, "91234567"), null, null, null, null, false, false, false, false);
    }

    private static TeenPassengerChecker teens(boolean minorRules, FlightModel... flights) {
        // The route checker is built on this same session, so both checkers read identical
        // flights.
        BookingSessionProvider session = new BookingSessionProvider();
        session.saveFlights(new ArrayList<>(Arrays.asList(flights)));
        return new TeenPassengerChecker(session, new DateFormatter(new LocaleFormatPattern()),
                new BookingRouteChecker(session, flags(minorRules)));
    }

    @Test
    public void aUsConnectionMakesAUsRouteButSouthAfricaAndBrazilCountOnlyWhereTheFlightStartsOrEnds() {
        // SG to MX through US counts because a US leg anywhere is enough; direct SG to GB does
        // not.
        assertTrue(route(false, flight("QV", "SG", "US", "MX")).isUsaRoute());
        assertFalse(route(false, flight("QV", "SG", "GB")).isUsaRoute());

        // ZA and BR as middle stops do not count. ZA as the final destination, or BR as the second
        // flight's origin, does.
        assertFalse(route(false, flight("QV", "SG", "ZA", "BR", "AR")).isSouthAfricaRoute());
        assertFalse(route(false, flight("QV", "SG", "ZA", "BR", "AR")).isBrazilRoute());
        assertTrue(route(false, flight("QV", "SG", "ZA")).isSouthAfricaRoute());
        assertTrue(route(false, flight("QV", "SG", "GB"), flight("QV", "BR", "SG")).isBrazilRoute());
    }

    @Test
    public void indiaIsTheFirstDepartureAndAGulfCarrierMayFlyAnySegment() {
        // Only the first departure matters: IN as origin counts, IN as destination does not.
        assertTrue(route(false, flight("QV", "IN", "SG")).isDepartingFromIndia());
        assertFalse(route(false, flight("QV", "SG", "IN")).isDepartingFromIndia());

        // A KU segment on any flight in the session counts. A QV-only session and a session with
        // no flights do not.
        assertTrue(route(false, flight("QV", "SG", "AE"), flight("KU", "AE", "KW")).hasGulfCarrier());
        assertFalse(route(false, flight("QV", "SG", "AE")).hasGulfCarrier());
        assertFalse(route(false).hasGulfCarrier());
    }

    @Test
    public void minorRulesApplyFromTheUkOrIrelandOnlyWhileTheirFlagIsOn() {
        // With the flag on, a return whose second flight leaves GB counts, and so does a flight
        // leaving IE. A flight only arriving in GB does not, nor does a GB departure with the flag
        // off.
        assertTrue(route(true, flight("QV", "SG", "GB"), flight("QV", "GB", "SG")).isMinorRestrictedRoute());
        assertTrue(route(true, flight("QV", "IE", "SG")).isMinorRestrictedRoute());
        assertFalse(route(true, flight("QV", "SG", "GB")).isMinorRestrictedRoute());
        assertFalse(route(false, flight("QV", "GB", "SG")).isMinorRestrictedRoute());
    }

    @Test
    public void aTeenagerIsTwelveOnTheDayOfDepartureUpToTheDayBeforeTurningSixteen() {
        TeenPassengerChecker fromLondon = teens(true, flight("QV", "GB", "SG"));

        // Relative to DEPARTURE: born exactly twelve years earlier counts, and born one day short
        // of sixteen years earlier counts. Born one day short of twelve years, or exactly sixteen
        // years earlier, does not.
        assertTrue(fromLondon.isTeenPassengerOnRoute(bornOn("03 / 03 / 2018")));
        assertTrue(fromLondon.isTeenPassengerOnRoute(bornOn("04 / 03 / 2014")));
        assertFalse(fromLondon.isTeenPassengerOnRoute(bornOn("04 / 03 / 2018")));
        assertFalse(fromLondon.isTeenPassengerOnRoute(bornOn("03 / 03 / 2014")));
        // True if at least one passenger qualifies: here one is six on departure and the other
        // fourteen.
        assertTrue(fromLondon.anyTeenPassenger(Arrays.asList(bornOn("01 / 01 / 2024"), bornOn("01 / 01 / 2016"))));

        // A teenager counts only on a minor-restricted route: SG to JP is not one, and neither is
        // a GB departure while the flag is off.
        assertFalse(teens(true, flight("QV", "SG", "JP")).isTeenPassengerOnRoute(bornOn("01 / 01 / 2016")));
        assertFalse(teens(false, flight("QV", "GB", "SG")).anyTeenPassenger(Collections.singletonList(bornOn("01 / 01 / 2016"))));
    }
}
