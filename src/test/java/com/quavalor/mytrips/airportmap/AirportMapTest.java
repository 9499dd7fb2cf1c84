/*
 * Stores one trip with two flights that meet at Frankfurt in a Room trips database, then drives
 * the airport map presenter against it in two ways. The first test attaches a recording view to
 * the presenter and checks the map model built for the second flight. The second test installs an
 * injector on the test application so that AirportMapActivity gets the same presenter, then checks
 * the error container for a stored and an unknown booking reference. The setup must run before
 * either test, since the presenter reads the trip only from the store the setup fills.
 */
package com.quavalor.mytrips.airportmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.room.Room;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.baseui.helper.ActivityStateHandler_Factory;
import com.quavalor.database.trip.TripDataEncryptor;
import com.quavalor.database.trip.TripDatabase;
import com.quavalor.database.trip.TripRepository;
import com.quavalor.database.trip.entity.FlightSegmentEntity;
import com.quavalor.database.trip.entity.FlightStatus;
import com.quavalor.database.trip.entity.ManageBooking;
import com.quavalor.database.trip.entity.TripDetails;
import com.quavalor.dbencryption.EncryptionType;
import com.quavalor.dbencryption.FlowEncryptionService;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.mytrips.MyTripsApi;
import com.quavalor.msl.mytrips.addtrip.MyTripsAddTripRequestFactory;
import com.quavalor.msl.mytrips.deletetrip.MyTripsDeleteTripRequestFactory;
import com.quavalor.mytrips.repository.MyTripsRepository;
import com.quavalor.parallel.uid.UidInMemoryStorage_Factory;
import com.quavalor.parallel.uid.UidStoreImpl;
import com.quavalor.support.uid.UidSharedPrefs_Factory;
import com.quavalor.support.uid.UidSupportLibrary;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.Instant;

import retrofit2.Retrofit;

/**
 * Job: the airport map of a connection. The map is drawn for the airport where one flight of a
 * stored trip ends and the next begins; the presenter reads the two flights from the trips
 * database through the trips repository (with the device id of the API replacement server), as the
 * graph builds them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class AirportMapTest {

    /**
     * Robolectric has no AndroidKeyStore; flights stored without passengers encrypt nothing. The
     * other tests of the trips store take it from here.
     */
    public static final FlowEncryptionService NO_KEYSTORE = new FlowEncryptionService() {
        @Override
        public String encrypt(String data, EncryptionType flow) {
            // Throwing instead of passing the data through means any stored value that reaches
            // encryption makes the insert in the setup throw, so the flights stored here must stay
            // free of anything that is encrypted.
            throw new UnsupportedOperationException("no AndroidKeyStore");
        }

        @Override
        public String decrypt(String data, EncryptionType flow) {
            // Decryption throws too, so reading the trip back through the presenter works only
            // while nothing stored here was encrypted.
            throw new UnsupportedOperationException("no AndroidKeyStore");
        }
    };

    /**
     * Built in the setup and used only to feed the presenter; the tests reach the trip through the
     * presenter, not through this field.
     */
    private MyTripsRepository trips;
    private AirportMapContract.AirportMapPresenter presenter;

    /**
     * Builds one segment of booking QVX7KD. The index fills both the segment position and the
     * final flag, which is true for every segment after the first. The list arguments are left
     * empty, and airline and flight number are each passed twice, once for each matching pair of
     * parameters.
     */
    private static FlightSegmentEntity flight(int index, String airline, String flightNumber, FlightStatus origin, FlightStatus destination) {
        return new FlightSegmentEntity("QVX7KD", index, airline, airline, flightNumber, flightNumber, null, "HK", "359",
                null, "13:30", "Y", origin, destination, null, null, null, null, null, false, null, null,
                Collections.emptyList(), Collections.emptyList(), null, null, Collections.emptyList(), null,
                false, false, index > 0);
    }

    @Before
    public void storeATripWithAConnection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Retrofit aimed at the API replacement server; this one instance feeds both the device id
        // library and the trips API, so both talk to the same server.
        Retrofit retrofit = ReplacementApi.retrofit();
        UidStoreImpl uidStore = new UidStoreImpl(
                UidSharedPrefs_Factory.newUidSharedPrefs(app.getSharedPreferences("uid", Context.MODE_PRIVATE)),
                UidInMemoryStorage_Factory.newUidInMemoryStorage());
        // allowMainThreadQueries lets the DAO run on the test thread; Room otherwise rejects
        // queries made on the main thread.
        TripRepository tripStore = new TripRepository(Room.databaseBuilder(app, TripDatabase.class, "trips_db_v2")
                .allowMainThreadQueries().build().getTripDao(), new TripDataEncryptor(NO_KEYSTORE));
        DateFormatter dateFormatter = new DateFormatter(new LocaleFormatPattern());
        // The null arguments are collaborators this test does not supply; the date formatter is
        // the same instance the map factory receives below.
        trips = new MyTripsRepository(
                new UidSupportLibrary(app, retrofit, uidStore).uidSharedRepository(),
                retrofit.create(MyTripsApi.class), null, null, null,
                new MyTripsDeleteTripRequestFactory(), new MyTripsAddTripRequestFactory(), null, tripStore, dateFormatter);

        // Singapore to Frankfurt, landed (actual time); Frankfurt to New York, not yet left
        List<FlightSegmentEntity> flights = new ArrayList<>(Arrays.asList(
                flight(0, "QV", "QV26",
                        new FlightStatus("SIN", "Changi", "3", "Singapore", "2030-03-03T15:10", "2030-03-03T15:05", "2030-03-03T15:20", "+08:00"),
                        new FlightStatus("FRA", "Frankfurt", "1", "Frankfurt", "2030-03-04T05:20", "2030-03-04T05:00", "2030-03-04T05:12", "+01:00")),
                flight(1, "QV", "QV25",
                        new FlightStatus("FRA", "Frankfurt", "1", "Frankfurt", null, "2030-03-04T07:30", null, "+01:00"),
                        new FlightStatus("JFK", "John F Kennedy", "4", "New York", null, "2030-03-04T16:15", null, "-05:00"))));
        // The booking reference here must match the one inside each segment from flight() and the
        // one the tests ask for; the manage booking values are not asserted on.
        tripStore.insertOrUpdateTripDetails(new TripDetails("QVX7KD", false, "2030-03-01T10:00:00.000", false,
                new ManageBooking("QVX7KD", "https://airline.example/manage", "", "MB"), flights));

        // One presenter per test instance; the activity test injects this same object, so both
        // screens load from the trip stored above.
        presenter = new DefaultAirportMapPresenter(trips, new AirportMapFactory(dateFormatter), new CompositeDisposable());
    }

    /**
     * Records what the presenter hands to the view: the last rendered map, and whether an error
     * was shown.
     */
    private static class ShownMap implements AirportMapContract.AirportMapView {
        AirportMapViewModel map;
        boolean error;

        @Override
        public void renderAirportMap(AirportMapViewModel airportMapViewModel) {
            map = airportMapViewModel;
        }

        @Override
        public void showError() {
            error = true;
        }
    }

    /**
     * Attaches the view before asking for the trip so that results have somewhere to go; callers
     * read the fields as soon as this returns, so they expect the presenter to have delivered by
     * then.
     */
    private ShownMap load(String bookingReference, int segmentIndex) {
        ShownMap view = new ShownMap();
        presenter.attachView(view);
        presenter.loadTrip(bookingReference, segmentIndex);
        return view;
    }

    @Test
    public void theMapOfAConnectionJoinsTheArrivingAndTheLeavingFlight() {
        // Segment index 1 is QV25 leaving Frankfurt; its inbound flight is segment 0, QV26
        // arriving there.
        ShownMap view = load("QVX7KD", 1);

        AirportMapViewModel map = view.map;
        assertNotNull(map);
        // the airport, terminal and airline of the flight that leaves it
        assertEquals("FRA", map.getAirportIataCode());
        assertEquals("1", map.getTerminalCode());
        assertEquals("QV", map.getAirlineCode());
        assertEquals("QVX7KD", map.getBookingReference());
        assertEquals("QV26", map.getInboundFlightNumber());
        assertEquals("QV25", map.getOutboundFlightNumber());
        // the arriving flight's actual landing time is preferred; the leaving flight has its schedule only
        assertEquals(Instant.parse("2030-03-04T05:12:00Z").toEpochMilli(), map.getInboundFlightDate().getTime());
        // QV25 has only its middle time set, 07:30, and that is the time expected; the device id
        // check below asks only for a non-empty string.
        assertEquals(Instant.parse("2030-03-04T07:30:00Z").toEpochMilli(), map.getOutboundFlightDate().getTime());
        // the device id the API replacement server handed out
        assertTrue(map.getDeviceUid().length() > 0);
    }

    @Test
    public void theAirportMapScreenOfATripNotOnTheDeviceShowsItsError() {
        ((InjectingTestApplication) RuntimeEnvironment.getApplication()).injector = instance -> {
            // The injector runs on each activity instance as it is created, so it must be set
            // before buildActivity; it supplies the state handler and the shared presenter.
            AirportMapActivity screen = (AirportMapActivity) instance;
            BaseActivity_MembersInjector.injectActivityStateHandler(screen, ActivityStateHandler_Factory.newActivityStateHandler());
            AirportMapActivity_MembersInjector.injectPresenter(screen, presenter);
        };
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirportMapActivity.class)
                .putExtra("bookingReference", "QVX7KD").putExtra("segmentIndex", 1);
        // setup() takes the screen through create, start and resume, and the looper is then idled
        // so that work posted to the main thread runs before the check.
        AirportMapActivity connection = Robolectric.buildActivity(AirportMapActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // QVX7KD with segment 1 is stored, so the error container stays hidden.
        assertEquals(View.GONE, connection.findViewById(R.id.airport_map_error_container).getVisibility());

        Intent other = new Intent(RuntimeEnvironment.getApplication(), AirportMapActivity.class)
                .putExtra("bookingReference", "ZZZ999").putExtra("segmentIndex", 1);
        // ZZZ999 was never stored, so this screen is expected to show its error container.
        AirportMapActivity unknown = Robolectric.buildActivity(AirportMapActivity.class, other).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.airport_map_error_container).getVisibility());
    }
}
