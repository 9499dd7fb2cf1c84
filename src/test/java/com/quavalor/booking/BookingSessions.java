package com.quavalor.booking;

import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.msl.common.CslSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.threeten.bp.LocalDateTime;

/**
 * A booking session as the flight search and passenger screens leave it: QV322 Singapore to London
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
        SegmentModel segment = new SegmentModel("QV", "QV", "322", "M", Collections.singletonList(leg));
        session.saveFlights(new ArrayList<>(Collections.singletonList(new FlightModel(1, "Singapore", "SIN",
                LocalDateTime.of(2030, 3, 3, 23, 15), "London", "LHR", LocalDateTime.of(2030, 3, 4, 6, 5),
                "FF3", "Y", "QV322", "M", false, Collections.singletonList(segment)))));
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

    private static TravellingPassenger passenger(String id, String type, String title, String firstName, String lastName,
                                                 String dateOfBirth, boolean lead) {
        return new TravellingPassenger(lead, type, id, title, firstName, lastName, "meiling.tan@mail.example", false,
                dateOfBirth, null, new ContactDetails("MOBILE", "65", null, "91234567"), null, null, null, null,
                false, false, false, false);
    }
}
