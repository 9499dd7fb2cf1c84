package com.quavalor.booking;

import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.common.CslSession;
import com.quavalor.msl.flights.FlightObjectGraph;
import com.quavalor.msl.flights.FlightsService;
import com.quavalor.msl.flights.search.v2.FlightSearchRequestV2;
import com.quavalor.msl.flights.search.v3.FlightSearchResponseV3;
import com.quavalor.msl.flights.summary.v2.Flight;
import com.quavalor.msl.flights.summary.v2.PointOfSale;
import com.quavalor.msl.flights.summary.v2.TripSummaryRequestV2;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.threeten.bp.LocalDateTime;

/**
 * A booking session as the flight search and passenger screens leave it: SQ322 Singapore to London
 * on 2 March 2030 in Economy Standard (FF3, the replacement server's data), one adult and one child,
 * with their fares and taxes.
 */
public final class BookingSessions {
    private BookingSessions() {
    }

    public static BookingSessionProvider singaporeToLondon() {
        BookingSessionProvider session = new BookingSessionProvider();
        singaporeToLondon(session);
        return session;
    }

    /** Fills a session (e.g. the one of the app's flight search scope) with this booking. */
    public static void singaporeToLondon(BookingSessionProvider session) {
        session.saveSession(new CslSession("session-1", "1"));
        session.saveTripType("O");
        session.savePassengerCount(new PassengerCountModel(1, 1, 0));
        session.savePnrNumber("QVN4TB");
        LegModel leg = new LegModel("Singapore", "SG", "SIN", "GB", "LHR", "London");
        SegmentModel segment = new SegmentModel("SQ", "SQ", "322", "M", Collections.singletonList(leg));
        session.saveFlights(new ArrayList<>(Collections.singletonList(new FlightModel(1, "Singapore", "SIN",
                LocalDateTime.of(2030, 3, 3, 23, 15), "London", "LHR", LocalDateTime.of(2030, 3, 4, 6, 5),
                "FF3", "Y", "SQ322", "M", false, Collections.singletonList(segment)))));
        Currency sgd = new Currency("SGD", "Singapore Dollar", 2);
        CostBreakdown adult = new CostBreakdown("ADULT", false, new BigDecimal("1420.00"), new BigDecimal("1500.00"),
                Arrays.asList(new Tax("Airport tax", "SG", new BigDecimal("50.00")), new Tax("Fuel", "YQ", new BigDecimal("30.00"))));
        CostBreakdown child = new CostBreakdown("CHILD", false, new BigDecimal("1065.00"), new BigDecimal("1115.00"),
                Collections.singletonList(new Tax("Airport tax", "SG", new BigDecimal("50.00"))));
        session.saveFareDetail(new FareDetailModel(new BigDecimal("2615.00"), new BigDecimal("2485.00"), new BigDecimal("130.00"),
                sgd, Arrays.asList(adult, child)));
        session.savePassengers(Arrays.asList(passenger("1", "ADULT", "MS", "Mei Ling", "Tan", "1986-04-12", true),
                passenger("2", "CHILD", "MSTR", "Kai", "Tan", "2021-06-01", false)));
    }

    /**
     * Searches and prices this booking's flight (SQ322 on 2 March 2030, FF3) for the party on the
     * replacement server, as the flight search and its trip summary do, and keeps the search's
     * session in the booking session: the booking the server then makes holds that flight.
     */
    public static void pricedOnTheServer(BookingSessionProvider session, int adults, int children) throws IOException {
        pricedOnTheServer(session, "SIN", "SG", "LHR", "GB", "2030-03-03", "322", adults, children);
    }

    /**
     * Shanghai to Singapore: QV833 on 4 March 2030 in Economy Standard (FF3), for one adult, searched
     * and priced on the replacement server. A booking from China may be paid with Alipay.
     */
    public static void shanghaiToSingapore(BookingSessionProvider session) throws IOException {
        session.saveTripType("O");
        session.savePassengerCount(new PassengerCountModel(1, 0, 0));
        LegModel leg = new LegModel("Shanghai", "CN", "PVG", "SG", "SIN", "Singapore");
        SegmentModel segment = new SegmentModel("QV", "QV", "833", "M", Collections.singletonList(leg));
        session.saveFlights(new ArrayList<>(Collections.singletonList(new FlightModel(1, "Shanghai", "PVG",
                LocalDateTime.of(2030, 3, 4, 9, 25), "Singapore", "SIN", LocalDateTime.of(2030, 3, 4, 15, 5),
                "FF3", "Y", "QV833", "M", false, Collections.singletonList(segment)))));
        CostBreakdown adult = new CostBreakdown("ADULT", false, new BigDecimal("1860.00"), new BigDecimal("1950.00"),
                Collections.singletonList(new Tax("Airport construction fee", "CN", new BigDecimal("90.00"))));
        session.saveFareDetail(new FareDetailModel(new BigDecimal("1950.00"), new BigDecimal("1860.00"), new BigDecimal("90.00"),
                new Currency("SGD", "Singapore Dollar", 2), Collections.singletonList(adult)));
        pricedOnTheServer(session, "PVG", "CN", "SIN", "SG", "2030-03-04", "833", 1, 0);
    }

    private static void pricedOnTheServer(BookingSessionProvider session, String from, String fromCountry, String to,
                                          String toCountry, String date, String flightNumber, int adults, int children) throws IOException {
        FlightsService flights = new FlightObjectGraph(ReplacementApi.retrofit()).flightSearchService();
        FlightSearchResponseV3 found = flights.getFlightsV4(new FlightSearchRequestV2("O",
                Collections.singletonList(new FlightSearchRequestV2.TripSegment(from, to, date, null)),
                "Y", adults, children, 0, null), null).blockingFirst();
        FlightSearchResponseV3.TripSegment segment = found.getTripSegments().get(0);
        for (FlightSearchResponseV3.Flight flight : segment.getAvailableFlights()) {
            if (!flight.getFlightSegments().get(0).getMarketingAirline().getFlightNumber().equals(flightNumber)) {
                continue;
            }
            for (FlightSearchResponseV3.FareFamily family : segment.getFareFamilies()) {
                for (FlightSearchResponseV3.AllowedFlight allowed : family.getAllowedFlights()) {
                    if (family.getFareFamilyCode().equals("FF3") && allowed.getFlightId() == flight.getFlightId()) {
                        FlightSearchResponseV3.Recommendation fare = allowed.getRecommendations().get(0);
                        session.saveSession(flights.getSummaryV3(new TripSummaryRequestV2(found.getCslSession(),
                                new PointOfSale(from, fromCountry, to, toCountry), fare.getRecommendationId(),
                                Collections.singletonList(new Flight(flight.getFlightId(), "FF3", fare.getSellingClass()))))
                                .blockingFirst().getCslSession());
                        return;
                    }
                }
            }
        }
        throw new AssertionError("QV" + flightNumber + " in FF3 is not offered");
    }

    private static TravellingPassenger passenger(String id, String type, String title, String firstName, String lastName,
                                                 String dateOfBirth, boolean lead) {
        return new TravellingPassenger(lead, type, id, title, firstName, lastName, "meiling.tan@mail.example", false,
                dateOfBirth, null, new ContactDetails("MOBILE", "65", null, "91234567"), null, null, null, null,
                false, false, false, false);
    }
}
