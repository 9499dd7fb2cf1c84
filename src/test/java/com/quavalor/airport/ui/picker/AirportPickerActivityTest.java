/*
 * These tests open the airport picker screen with its own generated MembersInjector. The injector
 * is given a presenter built on the replacement API's airport provider and the SAME_THREAD
 * scheduler configuration. The @Before installs that injector on the test application before any
 * test builds a picker. picker() then starts the screen from its intent extras. list() idles the
 * main looper and lays the list out so its rows exist, codes() reads each row's code, and type()
 * enters a keyword and idles again. The recentAirports field links setup to the recent-airport
 * test.
 */
package com.quavalor.airport.ui.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.airport.ui.helpers.KeyboardManager;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.airport.AirportObjectGraph;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.recentsearch.RecentAirportLibrary;
import com.quavalor.recentsearch.RecentAirportStore;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The airport picker of the search form (job: search flights): the screen, injected by its own
 * generated MembersInjector with the presenter the graph builds, lists the airports of the API
 * replacement server; a code typed in full comes first, the origin limits the destinations, and the
 * recent airports head the list. Typing and tapping an airport run in FlightSearchJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class AirportPickerActivityTest {
    /**
     * This is the same store the presenter's recent-airport provider reads, so what a test saves
     * here shows up in the picker it opens afterwards.
     */
    private RecentAirportStore recentAirports;

    @Before
    public void injectThePicker() throws Exception {
        // The single provider instance goes to the presenter, the list provider and the recent
        // view model provider, so all of them read the same airports.
        AirportProvider airportProvider = new AirportObjectGraph(ReplacementApi.retrofit()).airportProvider();
        recentAirports = new RecentAirportLibrary(RuntimeEnvironment.getApplication()).recentAirportProvider();
        SchedulerConfiguration sameThread = ReplacementApi.SAME_THREAD;
        InjectingTestApplication app = (InjectingTestApplication) RuntimeEnvironment.getApplication();
        // Every instance the application injects is cast to AirportPickerActivity. Each presenter
        // request builds a new presenter with a fresh CompositeDisposable.
        app.injector = instance -> AirportPickerActivity_MembersInjector.create(() -> null, () -> null,
                () -> new AirportPickerPresenter(airportProvider, new AirportPickerViewModelFactory(),
                        new AirportInfoKeywordMatcher(), new AirportSortingTransformer(), new AirportListProvider(airportProvider),
                        new RecentAirportViewModelFactory(RuntimeEnvironment.getApplication(),
                                new RecentAirportViewModelProvider(recentAirports, airportProvider)),
                        sameThread, new CompositeDisposable()),
                KeyboardManager::new, AlertDialogFactory::new).injectMembers((AirportPickerActivity) instance);
    }

    /**
     * An origin picker passes null as the origin code. setup() runs create, start and resume, and
     * visible() attaches the window so the list can be laid out.
     */
    private static AirportPickerActivity picker(String pickerType, String originAirportCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirportPickerActivity.class)
                .putExtra(AirportPickerActivity.ResultIntentExtras.PICKER_TYPE, pickerType)
                .putExtra(AirportPickerActivity.ResultIntentExtras.ORIGIN_AIRPORT_CODE, originAirportCode)
                .putExtra(AirportPickerActivity.ResultIntentExtras.CATEGORY, "BO");
        return Robolectric.buildActivity(AirportPickerActivity.class, intent).setup().visible().get();
    }

    /**
     * Idling first lets posted work finish. The explicit measure and layout into a 1080 by 1920
     * box then makes the RecyclerView bind view holders; without a layout,
     * findViewHolderForAdapterPosition has no holder to return.
     */
    private static RecyclerView list(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.airportpicker_airport_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The airport codes of the rows (recent and listed), headers left aside. */
    private static List<String> codes(Activity activity) {
        RecyclerView list = list(activity);
        List<String> codes = new ArrayList<>();
        // Every adapter position must fit inside the 1920 px layout, because a row that is not
        // laid out has no holder here.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView code = holder.itemView.findViewById(R.id.airportpicker_airport_list_item_code);
            // The listed-airport row is tried first, then the recent-airport row; a letter header
            // has neither view and adds nothing.
            if (code == null) {
                code = holder.itemView.findViewById(R.id.airportpicker_recentairport_list_item_code);
            }
            if (code != null) {
                codes.add(code.getText().toString());
            }
        }
        return codes;
    }

    /**
     * Idling after setText lets the keyword filtering reach the list before codes() reads it.
     */
    private static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.airportpicker_search_field_edittext)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAirportCodeTypedInFullComesFirst() {
        AirportPickerActivity activity = picker(AirportPickerType.ORIGIN, null);

        // "syd" is Sydney's code; no other airport's name holds it
        type(activity, "syd");

        // Only the first row is checked, so other matches may follow SYD.
        assertEquals("SYD", codes(activity).get(0));
    }

    @Test
    public void theDestinationsLeaveOutWhatTheOriginExcludes() {
        // Tokyo does not fly to Sydney
        AirportPickerActivity activity = picker(AirportPickerType.DESTINATION, "NRT");

        // For example, with NRT as the origin, LHR stays in the list and SYD is dropped.
        List<String> codes = codes(activity);
        assertTrue(codes.contains("LHR"));
        assertFalse(codes.contains("SYD"));
    }

    @Test
    public void recentAirportsHeadTheListUntilAKeywordIsTyped() {
        // blockingFirst waits for the save to emit before the picker is built, so the screen's
        // first load already sees both recent airports.
        recentAirports.saveRecentAirports("SYD", "NRT", com.quavalor.recentsearch.entity.Category.RECENT_SEARCHES).blockingFirst();
        AirportPickerActivity activity = picker(AirportPickerType.ORIGIN, null);

        List<String> codes = codes(activity);
        // the two recent airports, then every airport again under its letter
        assertEquals(7, codes.size());
        // Only the first two rows are checked, in either order, since the recent order is not
        // asserted.
        assertTrue(codes.subList(0, 2).containsAll(List.of("SYD", "NRT")));

        // Once a keyword is typed the recent rows drop out, so "tok" leaves only Tokyo's listed
        // row.
        type(activity, "tok");
        assertEquals(List.of("NRT"), codes(activity));
    }
}
