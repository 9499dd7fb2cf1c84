/*
 * Builds the trips repository against the API replacement server and a Room trips store, then
 * drives it through add, list, load details, read back from the store, and delete. Requests go
 * through a client with the device id interceptor added, and sign-in is answered by a proxy token
 * store that finds no token. The first test follows a trip whose name matches the booking. The
 * second uses a wrong name, then removes the trip and checks that both the server listing and the
 * store end up empty.
 */
package com.quavalor.mytrips.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.baseui.DateTimeHelper;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.database.trip.TripDataEncryptor;
import com.quavalor.database.trip.TripDatabase;
import com.quavalor.database.trip.TripRepository;
import com.quavalor.database.trip.entity.FlightSegmentEntity;
import com.quavalor.database.trip.entity.PassengerEntity;
import com.quavalor.database.trip.entity.TripDetails;
import com.quavalor.database.trip.entity.TripSummary;
import com.quavalor.dbencryption.EncryptionType;
import com.quavalor.dbencryption.FlowEncryptionService;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.authentication.TokenStoreResult;
import com.quavalor.msl.mytrips.MyTripsApi;
import com.quavalor.msl.mytrips.addtrip.MyTripsAddTripRequestFactory;
import com.quavalor.msl.mytrips.deletetrip.MyTripsDeleteTripRequestFactory;
import com.quavalor.network.MslException;
import com.quavalor.parallel.uid.UidInMemoryStorage_Factory;
import com.quavalor.parallel.uid.UidStoreImpl;
import com.quavalor.support.uid.MslUidHeaderInterceptor;
import com.quavalor.support.uid.UidSharedPrefs_Factory;
import com.quavalor.support.uid.UidSupportLibrary;

import io.reactivex.Single;

import java.lang.reflect.Proxy;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * The trip list and trip details as the trips repository keeps them: the device's trips (its id on
 * every request, as the app's interceptor sends it) come from the API replacement server, each
 * trip's details are stored in the trips database and read back from it.
 */
@RunWith(RobolectricTestRunner.class)
public class TripListAndDetailsTest {

    /** The device key store's cipher is not what these rules are about: names are kept as given. */
    private static final FlowEncryptionService PLAIN_TEXT = new FlowEncryptionService() {
        @Override
        public String encrypt(String data, EncryptionType flow) {
            // Pass-through cipher: stored names come back as given, so the assertions can compare
            // plain names.
            return data;
        }

        @Override
        public String decrypt(String data, EncryptionType flow) {
            return data;
        }
    };

    private MyTripsRepository trips;
    private TripRepository tripStore;

    /**
     * The proxy answers token() with NotFound and returns null for every other method, so only
     * token() is meant to be called on it; a proxied method with a primitive return type would
     * throw NullPointerException.
     */
    @Before
    public void openTheTripsStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UidStoreImpl uidStore = new UidStoreImpl(
                UidSharedPrefs_Factory.newUidSharedPrefs(app.getSharedPreferences("uid", Context.MODE_PRIVATE)),
                UidInMemoryStorage_Factory.newUidInMemoryStorage());
        Retrofit api = ReplacementApi.retrofit();
        // The replacement Retrofit is rebuilt with the same settings and a copy of its client with
        // the interceptor added; the cast expects that client to be an OkHttpClient.
        Retrofit retrofit = api.newBuilder().client(((OkHttpClient) api.callFactory()).newBuilder()
                .addInterceptor(new MslUidHeaderInterceptor(uidStore)).build()).build();
        // signed out: the store holds no token
        TokenStore noToken = (TokenStore) Proxy.newProxyInstance(TokenStore.class.getClassLoader(), new Class<?>[] {TokenStore.class},
                (proxy, method, args) -> method.getName().equals("token") ? Single.just(new TokenStoreResult.NotFound()) : null);
        DateFormatter dateFormatter = new DateFormatter(new LocaleFormatPattern());
        // allowMainThreadQueries lets the store be read synchronously from the test, as
        // tripStore.getAllTrips() is below.
        tripStore = new TripRepository(Room.databaseBuilder(app, TripDatabase.class, "trips_db_v2").allowMainThreadQueries().build()
                .getTripDao(), new TripDataEncryptor(PLAIN_TEXT));
        // The same retrofit, interceptor included, feeds the uid library, the trips API and the
        // authentication graph, so requests made through any of them carry the device id.
        trips = new MyTripsRepository(new UidSupportLibrary(app, retrofit, uidStore).uidSharedRepository(),
                retrofit.create(MyTripsApi.class), null, new TripMapper(new DateProvider(), TripDateSorterFactory.create(dateFormatter)),
                new AuthenticationObjectGraph(retrofit, noToken).getAuthenticationProvider(),
                new MyTripsDeleteTripRequestFactory(), new MyTripsAddTripRequestFactory(),
                new DateTimeHelper(new DateProvider()), tripStore, dateFormatter);
    }

    /**
     * Waits for the first listing result; any result other than TripList fails the cast with
     * ClassCastException.
     */
    private List<TripSummary> listing() {
        TripListResult result = trips.loadTripListing().blockingFirst();
        return ((TripListResult.TripList) result).getTripListWrapper().getTripList();
    }

    @Test
    public void anAddedTripIsListedAndItsDetailsAreStoredWithTheFlightsCheckInState() {
        // The listing must be empty before the add, so the count of 1 below comes from this test's
        // trip alone.
        assertTrue(listing().isEmpty());
        trips.addTrip("QVX7KD", "Tan").blockingFirst();

        List<TripSummary> listed = listing();
        assertEquals(1, listed.size());
        TripSummary trip = listed.get(0);
        // Singapore to London and back: the trip goes to where it turns back
        assertEquals("QVX7KD Singapore London 2030-03-03 Tan", trip.getBookingReference() + " " + trip.getOrigin() + " "
                + trip.getDestination() + " " + trip.getDepartureTime() + " " + trip.getLastName());
        // Adding the trip also writes one summary to the store, besides the server's listing
        // checked above.
        assertEquals(1, tripStore.getAllTrips().size());

        // Details are loaded first and then read back from the store by reference alone, so the
        // assertions check what was stored.
        trips.loadTripDetails("QVX7KD", "Tan").blockingFirst();
        TripDetails details = trips.getCachedTripDetails("QVX7KD").blockingFirst().getDetails();
        assertTrue(details.getManageBooking().getWebUrl().endsWith("/managebooking"));
        assertEquals(2, details.getSegments().size());
        FlightSegmentEntity outbound = details.getSegments().get(0);
        assertEquals("SQ 322 SIN LHR", outbound.getAirlineCode() + " " + outbound.getFlightNumber() + " "
                + outbound.getOrigin().getAirportCode() + " " + outbound.getDestination().getAirportCode());
        // check-in open and one passenger checked in: the boarding pass; delayed by 45 minutes
        assertEquals("OPEN CKINBP DELAYED", outbound.getCheckInWindowStatus() + " " + outbound.getCheckInStatus() + " " + outbound.getFlightStatus());
        // Delayed 45 minutes: scheduled 23:15 plus 45 minutes is 00:00 the next day, the estimated
        // time checked here, in the +08:00 zone.
        assertEquals("2030-03-03T23:15 2030-03-04T00:00 +08:00", outbound.getOrigin().getScheduledTime() + " "
                + outbound.getOrigin().getEstimatedTime() + " " + outbound.getOrigin().getTimeZone());
        // each passenger's seat, and the bags of the checked-in passenger
        StringBuilder passengers = new StringBuilder();
        // Each passenger is appended as name, seat and bag list; the contains checks below don't
        // depend on passenger order, and Wei Tan's empty bag list prints as [].
        for (PassengerEntity passenger : outbound.getPassengers()) {
            passengers.append(passenger.getName()).append(' ').append(passenger.getSeatNumber()).append(' ')
                    .append(passenger.getBagTags()).append("; ");
        }
        // The built string is the failure message, so a mismatch shows every passenger at once.
        assertTrue(passengers.toString(), passengers.toString().contains("Mei Ling Tan 41A [0618123401, 0618123402]; ")
                && passengers.toString().contains("Wei Tan 41B []; "));
        assertTrue(outbound.isShouldShowBaggageLink());
        assertEquals(1, outbound.getAlerts().size());
        FlightSegmentEntity back = details.getSegments().get(1);
        // The return flight's check-in has not opened, and it offers no baggage link.
        assertEquals("NOTOPEN CKIN", back.getCheckInWindowStatus() + " " + back.getCheckInStatus());
        assertFalse(back.isShouldShowBaggageLink());
    }

    @Test
    public void aNameNotOnTheBookingStoresNothingAndARemovedTripLeavesTheList() {
        trips.addTrip("QVR2PL", "Nair").blockingFirst();
        // test() collects the error instead of throwing it, so the first error's code can be read;
        // the booking was added as Nair but is looked up as Tan.
        List<Throwable> errors = trips.loadTripDetails("QVR2PL", "Tan").test().errors();
        assertEquals("TRIP_NOT_FOUND", ((MslException) errors.get(0)).getExceptionModel().getCode());
        // A failed load leaves nothing stored for that reference.
        assertNull(trips.getCachedTripDetails("QVR2PL").blockingFirst().getDetails());

        // The trip stays listed, because the failed details load does not remove it.
        assertEquals(1, listing().size());
        // Deleting with the matching name and null as the third argument reports true, and both
        // the store and the server's listing end up empty.
        assertTrue(trips.deleteTrip("QVR2PL", "Nair", null).blockingFirst());
        assertTrue(tripStore.getAllTrips().isEmpty());
        assertTrue(listing().isEmpty());
    }
}
