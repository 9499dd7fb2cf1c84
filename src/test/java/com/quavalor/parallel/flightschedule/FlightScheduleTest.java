/*
 * Runs the flight schedule form as a fragment inside a plain started activity. It checks that
 * choosing both airports enables the search, and that a round-trip or one-way search starts the
 * schedule web page with the route and dates as its params. Before the fragment is added, setup
 * registers an injector on the test application that fills the fragment's date helpers, settings
 * and presenter. Airports arrive through the fragment's activity-result path, as the picker would
 * return them. A search is read back as the next activity the host started.
 */
package com.quavalor.parallel.flightschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.internal.DebouncingOnClickListener;

import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.msl.airport.Airport;
import com.quavalor.parallel.R;
import com.quavalor.support.preferences.SettingsPreferenceProvider;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Job: flight schedules. The schedule form (its presenter and query builder as the graph builds
 * them, the one-way switch on as the app's default flags set it) takes a route from the airport
 * picker and opens the schedule page with the search as its post data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class FlightScheduleTest {

    private static final String DAY = "dd/MM/yyyy";

    private AppCompatActivity host;
    private FlightScheduleFragment form;

    @Before
    public void openTheForm() {
        Context context = RuntimeEnvironment.getApplication();
        DateFormatter dateFormatter = new DateFormatter(new LocaleFormatPattern());
        // Built over a preferences file this test writes nothing to, so the form sees default
        // settings.
        SettingsPreferenceProvider settings = new SettingsPreferenceProvider(new SettingsPreferencesStoreImpl(
                new SettingsPreferencesStorage(context.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE))),
                null, null);
        ((InjectingTestApplication) context).injector = instance -> {
            // Runs when the fragment asks the application to inject it; each call builds a new
            // presenter but reuses the formatter and settings made above.
            FlightScheduleFragment fragment = (FlightScheduleFragment) instance;
            FlightScheduleFragment_MembersInjector.injectDateProvider(fragment, new DateProvider());
            FlightScheduleFragment_MembersInjector.injectDateFormatter(fragment, dateFormatter);
            FlightScheduleFragment_MembersInjector.injectSettingsPreferenceProvider(fragment, settings);
            // FLIGHTSCHEDULES_ONEWAY, on in default_feature_flag.xml
            FlightScheduleFragment_MembersInjector.injectPresenter(fragment,
                    new FlightSchedulePresenter(new FlightScheduleQueryBuilder(dateFormatter), () -> true));
        };
        // started, not resumed: the base fragment's resume logs to Firebase Crashlytics, which the
        // app's content provider starts and Robolectric does not
        host = Robolectric.buildActivity(AppCompatActivity.class).create().start().get();
        form = FlightScheduleFragment.newInstance();
        // commitNow attaches the fragment at once, so its view exists for every test without
        // idling the looper first.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
    }

    /**
     * Feeds a chosen airport back as a picker result, with request code 101, RESULT_OK and a
     * pickerType of origin or destination; the airport's name is the city plus " airport", and its
     * other fields are empty or null.
     */
    private void pick(String pickerType, String code, String city) {
        Airport airport = new Airport(code, city + " airport", city, "", "", null, null, null);
        form.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("airport", airport).putExtra("pickerType", pickerType));
    }

    /**
     * A tap as ButterKnife's bound listeners take it: their debounce re-enables taps through a handler
     * of the main looper it first saw, which an earlier screen test of this JVM may own.
     */
    private static void tap(View view) {
        // Running the debounce's re-enable step before the click keeps a debounce closed by an
        // earlier tap from swallowing this one.
        try {
            Field enableAgain = DebouncingOnClickListener.class.getDeclaredField("ENABLE_AGAIN");
            enableAgain.setAccessible(true);
            ((Runnable) enableAgain.get(null)).run();
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test outright instead of tapping with the
            // debounce state unknown.
            throw new AssertionError(e);
        }
        view.performClick();
    }

    private Intent search() {
        tap(form.getView().findViewById(R.id.flightschedule_search_button));
        // Idling the main looper lets work posted by the click run before the started activity is
        // read; the result is null if nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity();
    }

    private static String day(LocalDate date) {
        // The same day/month/year pattern the expected params use, with two-digit day and month.
        return date.format(DateTimeFormatter.ofPattern(DAY));
    }

    @Test
    public void theSearchStaysOffUntilBothAirportsAreChosen() {
        View search = form.getView().findViewById(R.id.flightschedule_search_button);
        // Off with no airports, and still off with only an origin.
        assertFalse(search.isEnabled());
        pick("origin", "SIN", "Singapore");
        assertFalse(search.isEnabled());
        pick("destination", "LHR", "London");
        assertTrue(search.isEnabled());
    }

    @Test
    public void aRoundTripSearchOpensTheSchedulePageWithTheRouteAndDates() {
        pick("origin", "SIN", "Singapore");
        pick("destination", "LHR", "London");

        Intent page = search();

        // The page opens in the web view activity, with its address under the url extra and the
        // form's search under params.
        assertEquals(WebViewProgressActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.airline.example/flight-schedule", page.getStringExtra("url"));
        // departure today and return a week later, as the form sets them
        LocalDate today = LocalDate.now();
        // The expected string is built at run time because the form's default dates are taken from
        // today.
        assertEquals("BoardingPoint=SIN&DestinationPoint=LHR&DepartureDate=" + day(today)
                + "&ReturnDate=" + day(today.plusDays(7)) + "&tripType=Round Trip", page.getStringExtra("params"));
    }

    @Test
    public void aOneWaySearchSendsNoReturnDate() {
        pick("origin", "SIN", "Singapore");
        pick("destination", "FRA", "Frankfurt");
        // The one-way switch sits in the shared base UI layout, hence that module's R.
        tap(form.getView().findViewById(com.quavalor.baseui.R.id.flightsearch_trip_type_one_way_button));

        Intent page = search();

        // Switching to one way hides the return date field, and the query keeps the ReturnDate key
        // with an empty value.
        assertEquals(View.GONE, form.getView().findViewById(com.quavalor.baseui.R.id.departurereturndate_return_container).getVisibility());
        assertEquals("BoardingPoint=SIN&DestinationPoint=FRA&DepartureDate=" + day(LocalDate.now())
                + "&ReturnDate=&tripType=One Way", page.getStringExtra("params"));
    }
}
