package com.quavalor.mytrips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.mytrips.addtrip.AddTripScreenTest;
import com.quavalor.mytrips.addtrip.MyTripsAddTripActivity;
import com.quavalor.mytrips.details.v2.MyTripsViewTripDetailsActivityV2;
import com.squareup.picasso.PicassoProvider;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * My trips as a user reaches it in the app: the home shell's trips tab, the add-trip form it opens,
 * the trip details and the screens they lead to, under SqApplication against the API replacement
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class MyTripsJobsTest {

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    @Before
    public void installThePicassoProvider() {
        // Robolectric installs no content providers: Picasso's hands it the app's context in a built app
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** The home shell on its trips tab, as the launcher's next screen starts it. */
    private static FoundationActivity tripsTab(String name) throws Exception {
        return AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class)
                .putExtra("foundationTab", R.id.action_my_trips), name);
    }

    /** The texts of the dialog shown last, if any. */
    private static List<String> dialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog == null ? List.of() : HomeScreenTest.texts(dialog.getWindow().getDecorView());
    }

    /** Adds the booking through the trips tab's add-trip form and returns the trip details screen it opens. */
    private static MyTripsViewTripDetailsActivityV2 addTrip(String bookingReference, String lastName) throws Exception {
        FoundationActivity home = tripsTab("trips-empty");
        HomeScreenTest.waitForText(home, home.getString(R.string.trip_listing_no_trips_non_logged_in_title));
        AddTripScreenTest.tap(home.findViewById(R.id.my_trips_contextual_journey_add_trip_floating_button));

        Intent form = AppStart.nextScreen();
        assertEquals(MyTripsAddTripActivity.class.getName(), form.getComponent().getClassName());
        MyTripsAddTripActivity addTrip = AppStart.open(form, "add-trip");
        ((TextView) addTrip.findViewById(R.id.add_trip_booking_reference_ticket_number_edittext)).setText(bookingReference);
        ((TextView) addTrip.findViewById(R.id.add_trip_last_name_edittext)).setText(lastName);
        AddTripScreenTest.tap(addTrip.findViewById(R.id.add_trip_button));

        Intent details = AppStart.nextScreen();
        assertEquals(MyTripsViewTripDetailsActivityV2.class.getName(), details.getComponent().getClassName());
        return AppStart.open(details, "trip-details");
    }

    @Test
    public void aBookingAddedByReferenceAndNameShowsItsFlightsAndIsListed() throws Exception {
        MyTripsViewTripDetailsActivityV2 details = addTrip("qvx7kd", "Tan");

        List<String> shown = HomeScreenTest.waitForText(details, "QVX7KD");
        AppStart.save(details, "trip-details-loaded");
        assertTrue(shown + " " + dialog(), shown.contains("QVX7KD"));
        // a page for each flight: to London and back to Singapore
        String pages = String.join(" | ", shown);
        assertTrue(pages, pages.contains("trip to London") && pages.contains("trip to Singapore"));

        FoundationActivity home = tripsTab("trips");
        List<String> listed = HomeScreenTest.waitForText(home, "QVX7KD");
        assertTrue(listed.toString(), listed.contains("QVX7KD"));
    }
}
