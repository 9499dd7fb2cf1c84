/*
 * Calls RouteStatusPresenter and FlightNumberPresenter over one FlightStatusService and records
 * every view callback as a string. Each test then checks the callback sequence and the Segment
 * fields returned for one flight. RecordingView is an inner class, so it writes straight into the
 * test's fields; JUnit makes a new test instance per test, so calls starts empty each time.
 */
package com.quavalor.flightstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.flightstatus.Flight;
import com.quavalor.msl.flightstatus.FlightStatusService;
import com.quavalor.msl.flightstatus.Segment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Flight status by route and by flight number: the presenters, their request builders and the
 * FlightStatusService joined as the app's graph joins them, against the API replacement server.
 * One flight opens its details (several flights, and a refused search, are the screens' tests').
 */
@RunWith(RobolectricTestRunner.class)
public class FlightStatusSearchTest {
    /**
     * Built fresh in setUp and shared by both presenter factories below.
     */
    private FlightStatusService service;
    /**
     * Holds callback labels in call order; tests compare it against a whole expected list, so any
     * extra or missing callback fails the test.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Set only by showSingleFlight and stays null otherwise.
     */
    private Flight single;
    /**
     * Both list callbacks also write it, so it holds the direction from whichever answer came
     * last.
     */
    private String direction;

    private class RecordingView implements RouteContract.View, FlightNumberContract.View {
        @Override
        public void showError(String title, String message) {
            // Title and message are kept in the label so a failed comparison shows the server's
            // error text.
            calls.add("error " + title + ": " + message);
        }

        @Override
        public void showSingleFlight(Flight flight, String flightDirection, String currentLocalDate) {
            calls.add("single");
            single = flight;
            direction = flightDirection;
        }

        @Override
        public void showFlightList(String originCityName, String destinationCityName, String flightDirection, String travelDate,
                                   List<Flight> list, String currentLocalDate) {
            // The label holds the route's city names and the travel date, but not the flights.
            calls.add("list " + originCityName + "-" + destinationCityName + " " + travelDate);
            direction = flightDirection;
        }

        /**
         * The flight-number contract's list callback has no cities, so only the track date is
         * recorded, and searchFor fills the direction.
         */
        @Override
        public void showFlightList(String searchFor, String trackDate, List<Flight> departures, String currentLocalDate) {
            calls.add("list " + trackDate);
            direction = searchFor;
        }

        @Override
        public void hideLoadingSpinner() {
            calls.add("hide spinner");
        }

        @Override
        public void showGenericError() {
            calls.add("generic error");
        }

        @Override
        public void showLoadingSpinner() {
            calls.add("show spinner");
        }
    }

    @Before
    public void setUp() throws Exception {
        // The same factory chain the app uses, pointed at ReplacementApi.retrofit().
        service = FlightStatusRepositoryFactory.provideRepository(FlightStatusServiceFactory.provideService(ReplacementApi.retrofit()));
    }

    /**
     * Each call attaches a new RecordingView, but every view writes to this test's shared fields.
     */
    private RouteStatusPresenter routePresenter() {
        RouteStatusPresenter presenter = new RouteStatusPresenter(new RouteRequestBuilder(new DateFormatter(new LocaleFormatPattern())), service, new CompositeDisposable(), new DateProvider());
        presenter.attachView(new RecordingView());
        return presenter;
    }

    private FlightNumberPresenter numberPresenter() {
        FlightNumberPresenter presenter = new FlightNumberPresenter(new FlightNumberRequestBuilder(), service, new CompositeDisposable(), new DateProvider());
        presenter.attachView(new RecordingView());
        return presenter;
    }

    /**
     * Both tests read only the first segment of the flight.
     */
    private static Segment segment(Flight flight) {
        return flight.getSegments().get(0);
    }

    @Test
    public void arrivingCountsTheLocalArrivalDayAndOneFlightOpensItsDetails() {
        // SQ322 leaves Singapore at 23:15 on 3 March and lands in London on 4 March, 45 minutes late.
        routePresenter().loadFlightStatus("SIN", "LHR", "ARRIVING", "2030-03-04");

        // The spinner is hidden after the flight is shown, and no error or list callback comes in
        // between.
        assertEquals(List.of("show spinner", "single", "hide spinner"), calls);
        // "A" is the direction the presenter passes on for an "ARRIVING" search.
        assertEquals("A", direction);
        Segment segment = segment(single);
        assertEquals("322", segment.getFlightNumber());
        assertEquals("Delayed", segment.getFlightStatus());
        assertEquals("Late arrival of the incoming aircraft", single.getReasonBannerMessage());
        assertEquals("2030-03-03T23:15", segment.getOrigin().getScheduledTime());
        assertEquals("2030-03-04T06:05", segment.getDestination().getScheduledTime());
        assertEquals("2030-03-04T06:50", segment.getDestination().getEstimatedTime());
        // the day offsets count from the date asked: it left the day before and lands on it
        assertEquals(-1, segment.getOrigin().getDateOffset());
        assertEquals(0, segment.getDestination().getDateOffset());
        // No actual departure time is set for this flight, only scheduled and estimated times.
        assertNull(segment.getOrigin().getActualTime());
    }

    @Test
    public void aFlightNumberFindsThatFlightWithItsActualTimesOnceLanded() {
        // The airline code and the number go in separately, so "SQ" and "308" make up SQ308.
        numberPresenter().loadFlightStatus("SQ", "308", "DEPARTING", "2030-03-03");

        assertEquals(List.of("show spinner", "single", "hide spinner"), calls);
        Segment segment = segment(single);
        assertEquals("Arrived", segment.getFlightStatus());
        assertEquals("Boeing 777-300ER", segment.getAircraftName());
        assertEquals("Singapore", segment.getOrigin().getCityName());
        // Actual times are filled on both ends once the status is Arrived.
        assertEquals("2030-03-03T09:05", segment.getOrigin().getActualTime());
        assertEquals("2030-03-03T16:10", segment.getDestination().getActualTime());
    }
}
