package com.quavalor.flightstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavalor.database.flightstatus.FlightStatusRepository;
import com.quavalor.database.flightstatus.UserFollowedFlightParcel;
import com.quavalor.flightstatus.details.FlightKeyBuilder;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsHelper_Factory;
import com.quavalor.flightstatus.details.FollowFlightController;
import com.quavalor.flightstatus.details.FollowFlightRequestFactory;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.flightstatus.Flight;
import com.quavalor.msl.flightstatus.FlightStatusFlightNumberRequest;
import com.quavalor.msl.flightstatus.FlightStatusService;
import com.quavalor.msl.flightstatus.Segment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Following a flight: with the follow switch on, the flight is stored in the flight status database
 * only once the API replacement server accepts it, and unfollowing removes it the same way; with
 * the switch off, the flight is kept on the device alone. The controller is joined as the details
 * screen's graph joins it.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowFlightTest {
    private FlightStatusService service;
    private FlightStatusRepository store;

    @Before
    public void setUp() throws Exception {
        service = FlightStatusRepositoryFactory.provideRepository(FlightStatusServiceFactory.provideService(ReplacementApi.retrofit()));
        store = FlightStatusDaoFactory.provideDao(FlightStatusDatabaseFactory.provideDatabase(RuntimeEnvironment.getApplication()));
    }

    /** The follow switch is a remote setting (FlightStatusFeatureFlag); the test sets it. */
    private FollowFlightController controller(boolean followOnServer) {
        return new FollowFlightController(service, store, () -> followOnServer,
                new FollowFlightRequestFactory(new FlightTimeResolver(), store, new FlightKeyBuilder()),
                FlightStatusFlightDetailsHelper_Factory.newFlightStatusFlightDetailsHelper(store, new FlightKeyBuilder()));
    }

    private Flight flight(String number, String date) {
        return service.getFlightStatusByNumber(new FlightStatusFlightNumberRequest("SQ", number, "D", date)).blockingFirst().getFlights().get(0);
    }

    private List<UserFollowedFlightParcel> followed() {
        return store.getFollowedFlights();
    }

    @Test
    public void aFollowedFlightIsStoredAndUnfollowingRemovesIt() {
        Flight flight = flight("322", "2030-03-03");

        assertTrue(controller(true).follow(flight, "D").blockingGet());
        assertEquals(1, followed().size());
        assertEquals("SQ", followed().get(0).getAirlineCode());
        assertEquals("322", followed().get(0).getFlightNumber());

        assertTrue(controller(true).unfollow(flight, "D").blockingGet());
        assertTrue(followed().isEmpty());
    }

    /** The flight under another number, which the server does not know. */
    private static Flight renumbered(Flight flight, String number) {
        Segment segment = flight.getSegments().get(0);
        Segment other = new Segment(segment.getAirlineCode(), number, segment.getAirlineName(), segment.getReasonMessage(),
                segment.getAircraftType(), segment.getAircraftName(), segment.getFlightStatus(), segment.getOrigin(), segment.getDestination());
        return new Flight(flight.getReasonBannerMessage(), List.of(other), null);
    }

    @Test
    public void aFollowTheServerRefusesStoresNothing() {
        assertFalse(controller(true).follow(renumbered(flight("322", "2030-03-03"), "999"), "D").blockingGet());
        assertTrue(followed().isEmpty());
    }

    @Test
    public void withTheSwitchOffTheFlightIsKeptOnTheDeviceAlone() {
        Flight flight = flight("308", "2030-03-03");

        assertTrue(controller(false).follow(flight, "D").blockingGet());
        assertEquals("308", followed().get(0).getFlightNumber());
    }
}
