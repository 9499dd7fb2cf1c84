/*
 * Builds an in-memory Room trip database holding one booking of two flights, SIN to LHR and then
 * LHR to MAN, and checks three users of it. InFlightMenuHelper looks flights up by booking and
 * index through MyTripsRepository. TripDetailsProvider and ContextualJourneyStore write
 * acknowledgement flags to shared preferences under keys built from booking, origin and
 * destination. A refresh through TripDetailsProvider sets the force-refresh flag on the stored
 * last-updated time. The @Before method rebuilds the database before each test, so both tests
 * start from the same single trip.
 */
package com.quavalor.trip.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.quavalor.mytrips.airportmap.AirportMapTest.NO_KEYSTORE;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.quavalor.database.trip.TripDataEncryptor;
import com.quavalor.database.trip.TripDatabase;
import com.quavalor.database.trip.TripRepository;
import com.quavalor.database.trip.entity.FlightSegmentEntity;
import com.quavalor.database.trip.entity.FlightStatus;
import com.quavalor.database.trip.entity.ManageBooking;
import com.quavalor.database.trip.entity.TripDetails;
import com.quavalor.mytrips.contextualjourneyv3.ContextualJourneyStore;
import com.quavalor.mytrips.contextualjourneyv3.tripdetails.TripDetailsRecord;
import com.quavalor.mytrips.repository.MyTripsRepository;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The trips store as the screens beside my trips use it: the in-flight menu finds the flight it was
 * opened for, the dangerous-goods screen keeps its acknowledgement per booking and flight, and a
 * seat purchase marks the trip list to be fetched again.
 */
@RunWith(RobolectricTestRunner.class)
public class TripStoreAfterCheckInTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private TripRepository tripStore;
    private MyTripsRepository trips;

    /**
     * Builds a flight of booking QVM3NU at the given index, with cabin J and aircraft 359, passing
     * the flight number for both number arguments; the fields the tests do not read are null,
     * false or empty.
     */
    private static FlightSegmentEntity flight(int index, String airline, String operatingAirline, String flightNumber,
                                         FlightStatus origin, FlightStatus destination) {
        return new FlightSegmentEntity("QVM3NU", index, airline, operatingAirline, flightNumber, flightNumber, null, "HK", "359",
                null, "13:30", "J", origin, destination, null, null, null, null, null, false, null, null,
                Collections.emptyList(), Collections.emptyList(), null, null, Collections.emptyList(), null,
                false, false, false);
    }

    @Before
    public void storeATrip() throws Exception {
        // allowMainThreadQueries lets the repository query on the test's thread, where Room
        // refuses database access by default.
        tripStore = new TripRepository(Room.inMemoryDatabaseBuilder(app, TripDatabase.class)
                .allowMainThreadQueries().build().getTripDao(), new TripDataEncryptor(NO_KEYSTORE));
        // Only the trip store is given; the tests rely on the calls they make reaching nothing but
        // it.
        trips = new MyTripsRepository(null, null, null, null, null, null, null, null, tripStore, null);
        // Flight 0 is QV322 from SIN to LHR with no operator named; flight 1 is QV8841 from LHR to
        // MAN, operated by ZX.
        tripStore.insertOrUpdateTripDetails(new TripDetails("QVM3NU", false, "2030-03-01T10:00:00.000", false,
                new ManageBooking("QVM3NU", "https://airline.example/manage", "", "MB"), Arrays.asList(
                        flight(0, "QV", null, "QV322",
                                new FlightStatus("SIN", "Changi", "3", "Singapore", null, "2030-03-03T23:55", null, "+08:00"),
                                new FlightStatus("LHR", "Heathrow", "2", "London", null, "2030-03-04T06:20", null, "+00:00")),
                        flight(1, "QV", "ZX", "QV8841",
                                new FlightStatus("LHR", "Heathrow", "2", "London", null, "2030-03-04T09:00", null, "+00:00"),
                                new FlightStatus("MAN", "Manchester", "1", "Manchester", null, "2030-03-04T10:05", null, "+00:00")))));
    }

    @Test
    public void theMenuFindsTheStoredFlightOfABookingAndIndex() {
        InFlightMenuHelper helper = new InFlightMenuHelper(trips);

        TripSegment2 own = helper.findSegment("QVM3NU", 0);
        assertEquals("QV", own.getAirlineCode());
        assertEquals("QV322", own.getFlightNumber());
        // a flight the airline operates itself names it as its operator
        assertEquals("QV", own.getOperatingAirlineCode());
        assertEquals("J", own.getCabinClass());
        assertEquals("359", own.getAircraftType());
        assertEquals("SIN", own.getOrigin());
        assertEquals("LHR", own.getDestination());
        assertEquals("2030-03-03T23:55", own.getDepartureDate());
        assertNull(own.getMode());

        // findTripSegment reports the operator stored on flight 1, ZX.
        assertEquals("ZX", helper.findTripSegment("QVM3NU", 1).getOperatingAirlineCode());
        // Index 2 is past the two stored flights and ZZZ999 is no stored booking; both give null
        // rather than throwing.
        assertNull(helper.findSegment("QVM3NU", 2));
        assertNull(helper.findSegment("ZZZ999", 0));
    }

    @Test
    public void theAcknowledgementIsKeptPerBookingAndFlightAndASeatPurchaseRefreshesTheList() {
        // Both writers below are checked against this preferences file.
        SharedPreferences preferences = app.getSharedPreferences("MyTripTripDetailsSharedPrefs", Context.MODE_PRIVATE);
        // TripDetailsProvider stores true for SIN to LHR and ContextualJourneyStore stores false
        // for LHR to MAN. Each key joins dangerous_goods, the booking, origin and destination, as
        // in dangerous_goods_QVM3NU_SIN_LHR.
        new TripDetailsProvider(app, trips).insert(new TripRecord("QVM3NU", "SIN", "LHR", true));
        new ContextualJourneyStore(app).insert(new TripDetailsRecord("QVM3NU", "LHR", "MAN", false));
        assertTrue(preferences.getBoolean("dangerous_goods_QVM3NU_SIN_LHR", false));
        // A default of true makes this prove that false was written, not that the key is absent.
        assertFalse(preferences.getBoolean("dangerous_goods_QVM3NU_LHR_MAN", true));
        // No key is written for the whole journey from SIN to MAN; each flight is acknowledged on
        // its own.
        assertFalse(preferences.contains("dangerous_goods_QVM3NU_SIN_MAN"));

        // A last-updated time is stored before the refresh, and the flag is then read back through
        // MyTripsRepository.
        tripStore.insertOrUpdateLastUpdatedTime("2030-03-01T10:00:00.000");
        new TripDetailsProvider(app, trips).refresh(true);
        assertTrue(trips.getMyTripsLastUpdatedTime().isForceRefreshFlag());
    }
}
