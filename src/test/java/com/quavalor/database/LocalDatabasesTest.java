/*
 * Opens the followed-flights store through FlightStatusRepositoryProvider on the Robolectric
 * application, writes one followed flight with two segments and two airports, and reads it back.
 * Lookups and the delete pass a one-airport list. Naming a stored airport finds or deletes the
 * row, and naming one that is not stored finds nothing.
 */
package com.quavalor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.quavalor.database.flightstatus.FlightStatusRepository;
import com.quavalor.database.flightstatus.FlightStatusRepositoryProvider;
import com.quavalor.database.flightstatus.UserFollowedFlightParcel;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's Room databases, each opened through the library class the app uses, written to and
 * read back through its DAO.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabasesTest {

  private Context context;

  @Before
  public void setUp() {
    // Robolectric gives each test a fresh application, so the database starts empty.
    context = RuntimeEnvironment.getApplication();
  }

  @Test
  public void followedFlightsRoundTripThroughTheirSegments() {
    FlightStatusRepository flights = new FlightStatusRepositoryProvider(context).getFlightStatusRepository();

    // The segment list and the airport list are separate arguments; the lookups below match on the
    // airports.
    flights.insertFollowedFlight(new UserFollowedFlightParcel("QV", "321", "2026-12-20T09:00", "2026-12-20T15:30",
        Arrays.asList("SIN-BKK", "BKK-LHR"), "DEPARTURE", Arrays.asList("SIN", "BKK")));

    List<UserFollowedFlightParcel> followed = flights.getFollowedFlights();
    assertEquals(1, followed.size());
    // The segment list survives the round trip in its original order.
    assertEquals(Arrays.asList("SIN-BKK", "BKK-LHR"), followed.get(0).getSegments());
    assertNotNull(flights.getFollowedFlight("QV", "321", Arrays.asList("BKK"), "DEPARTURE"));
    assertNull(flights.getFollowedFlight("QV", "321", Arrays.asList("HKG"), "DEPARTURE"));

    // Deleting by one of the stored airports removes the whole row.
    flights.deleteFollowedFlight("QV", "321", Arrays.asList("SIN"), "DEPARTURE");
    assertTrue(flights.getFollowedFlights().isEmpty());
  }
}
