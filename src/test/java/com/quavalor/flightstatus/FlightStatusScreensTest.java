/*
 * Runs a route search through RouteStatusPresenter against the ReplacementApi Retrofit service,
 * with a view that turns the presenter's answers into started screens. It then builds the
 * select-flight screen from the captured intent, checks the header and rows, and taps a flight to
 * capture the details intent. The @Before step installs the injector that fills the select-flight
 * screen's adapter and presenter, so it must be in place before that screen is built.
 */
package com.quavalor.flightstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsActivity;
import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightActivity;
import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightActivityMembersInjector;
import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightAdapter;
import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightPresenter;
import com.quavalor.flightstatus.selectflight.SelectFlightItemMapper;
import com.quavalor.moremenu.settings.SettingsPreferencesStorage;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.flightstatus.Flight;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Flight status by route, as the route page hands on its answer: a search with several flights opens
 * the select-flight screen (injected as the app's graph injects it), which lists them; tapping one
 * opens the flight's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class FlightStatusScreensTest {

    @Before
    public void injectScreens() {
        // The cast below holds because @Config makes InjectingTestApplication the application.
        Context context = RuntimeEnvironment.getApplication();
        // One DateFormatter serves both the adapter and the item mapper's DateTimeFormatter, so
        // the header date and the row times share one locale pattern.
        DateFormatter dateFormatter = new DateFormatter(new LocaleFormatPattern());
        // The app module's settings preferences (AppModule.SETTINGS_PREFERENCES_SHARED_PREFS)
        SettingsPreferencesStore settings = new SettingsPreferencesStoreImpl(new SettingsPreferencesStorage(
                context.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE)));
        InjectingTestApplication app = (InjectingTestApplication) context;
        // The lambda casts every instance it receives to the select-flight screen with no type
        // check, so any other instance passed to it fails with ClassCastException.
        app.injector = instance -> {
            FlightStatusByRouteSelectFlightActivity screen = (FlightStatusByRouteSelectFlightActivity) instance;
            // The generated members-injector methods set the screen's fields directly, as a
            // dependency graph would, without building one.
            FlightStatusByRouteSelectFlightActivityMembersInjector.injectAdapter(screen,
                    new FlightStatusByRouteSelectFlightAdapter(dateFormatter, settings));
            // The presenter maps each Flight to a row item with a FlightNumberFormatter and a
            // settings-aware DateTimeFormatter.
            FlightStatusByRouteSelectFlightActivityMembersInjector.injectPresenter(screen, new FlightStatusByRouteSelectFlightPresenter(
                    new SelectFlightItemMapper(new FlightNumberFormatter(), new DateTimeFormatter(dateFormatter, settings))));
        };
    }

    /** The route page's part: the answer of several flights starts the select-flight screen. */
    private static Intent searchRoute(Activity host, String origin, String destination, String date) throws Exception {
        // Uses the same collaborators as the search tests, so the answer comes from
        // ReplacementApi.retrofit() through the repository factory.
        RouteStatusPresenter presenter = new RouteStatusPresenter(new RouteRequestBuilder(new DateFormatter(new LocaleFormatPattern())),
                FlightStatusRepositoryFactory.provideRepository(FlightStatusServiceFactory.provideService(ReplacementApi.retrofit())),
                new CompositeDisposable(), new DateProvider());
        // Both error callbacks throw AssertionError, so a refused or failed search fails the test
        // at once; the spinner callbacks do nothing.
        presenter.attachView(new RouteContract.View() {
            @Override
            public void showError(String title, String message) {
                throw new AssertionError(message);
            }

            @Override
            public void showSingleFlight(Flight flight, String direction, String currentLocalDate) {
                // One flight skips the list and starts the details screen from the host, as the
                // route page does.
                FlightStatusFlightDetailsActivity.start(host, flight, currentLocalDate, false, direction);
            }

            @Override
            public void showFlightList(String originCityName, String destinationCityName, String direction, String travelDate,
                                       List<Flight> flights, String currentLocalDate) {
                FlightStatusByRouteSelectFlightActivity.start(host, originCityName, destinationCityName, direction, travelDate, flights,
                        currentLocalDate);
            }

            @Override
            public void hideLoadingSpinner() {
            }

            @Override
            public void showGenericError() {
                throw new AssertionError("generic error");
            }

            @Override
            public void showLoadingSpinner() {
            }
        });
        // The "DEPARTING" direction with date 2030-03-03 is expected to return several flights,
        // which takes the showFlightList branch.
        presenter.loadFlightStatus(origin, destination, "DEPARTING", date);
        // Robolectric records activity starts instead of launching them; this returns the first
        // one recorded, or null if nothing was started.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void aRouteSearchListsItsFlightsAndATappedFlightOpensItsDetails() throws Exception {
        // A plain, fully set-up Activity serves only as the context that the start calls are
        // recorded against.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent selectFlight = searchRoute(host, "SIN", "LHR", "2030-03-03");
        // Checking the component class proves the several-flights branch ran rather than the
        // single-flight one.
        assertEquals(FlightStatusByRouteSelectFlightActivity.class.getName(), selectFlight.getComponent().getClassName());

        FlightStatusByRouteSelectFlightActivity screen = Robolectric.buildActivity(FlightStatusByRouteSelectFlightActivity.class, selectFlight)
                .setup().get();
        RecyclerView list = screen.findViewById(R.id.flightstatus_by_route_select_flight_list);
        // RecyclerView attaches children only after a layout pass; a 5000-pixel height keeps the
        // header and every flight row attached, so getChildAt can reach them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        // Child 0 is the header row, which carries the origin-destination and date views.
        String header = ((TextView) list.getChildAt(0).findViewById(R.id.flightstatus_by_route_select_flight_origin_destination)).getText().toString();
        assertTrue(header, header.contains("Singapore") && header.contains("London"));
        String date = ((TextView) list.getChildAt(0).findViewById(R.id.flightstatus_by_route_select_flight_departing_date)).getText().toString();
        // endsWith leaves room for any prefix the header puts before the formatted date.
        assertTrue(date, date.endsWith("03 Mar 2030"));

        // row stays -1 if no row shows 308; the null check skips rows without a number view, such
        // as the header.
        int row = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView number = list.getChildAt(i).findViewById(R.id.flightstatus_by_route_select_flight_number);
            if (number != null && number.getText().toString().contains("308")) {
                row = i;
                assertEquals("09:05", ((TextView) list.getChildAt(i).findViewById(R.id.flightstatus_by_route_select_flight_departing_time))
                        .getText().toString());
            }
        }
        // the day's flights come in departure order: SQ308 (09:05) right under the header, then SQ322 (23:15)
        assertEquals(1, row);
        // Clicking the row must make the screen start the details activity, which its shadow
        // records.
        list.getChildAt(row).performClick();

        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(FlightStatusFlightDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The chosen Flight travels as the "flight" parcelable extra, and "D" is the direction the
        // presenter passed for "DEPARTING".
        Flight flight = details.getParcelableExtra("flight");
        assertEquals("308", flight.getSegments().get(0).getFlightNumber());
        assertEquals("D", details.getStringExtra("direction"));
    }
}
