/*
 * Runs three checks against the app's managers. The first checks the movie tab's rows as the view
 * model factory builds them for a paired seat that is browsing. The second checks the flight data
 * the seat reports after pairing alone. The third checks the Wi-Fi receiver's report as the active
 * network's name changes. Each test that builds an OnBoard stops its seat host in leave(), while
 * the Wi-Fi test builds none and works through Robolectric shadows of the connectivity and Wi-Fi
 * services.
 */
package com.quavalor.krisworld.thales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.common.receiver.ThalesWifiUtilityProvider_Factory;
import com.quavalor.krisworld.thales.common.receiver.WifiStateReceiver;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesSpotlight;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListCatalogViewModel;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModel;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory_Factory;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.robolectric.Shadows.shadowOf;

/**
 * The second in-flight system's movie rows and its Wi-Fi state receiver, through the app's own
 * managers against the seat host stand-in. Its other jobs (a title's detail, sound and subtitles
 * played on the seat, the playlist's see-all list) run through the start in InFlightJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class ThalesJobsTest {

    private OnBoard onBoard;

    @After
    public void leave() throws Exception {
        // onBoard stays null in the Wi-Fi test, which never creates an OnBoard.
        if (onBoard != null) {
            onBoard.stop();
        }
    }

    @Test
    public void browseTheCatalogue() throws Exception {
        onBoard = OnBoard.paired().browsing();
        // A fresh handler, since the one browsing() used is not reused.
        OnBoard.Catalogue catalogue = new OnBoard.Catalogue();

        onBoard.ife.getMovieCategory(catalogue, onBoard.disposables);
        // Java evaluates arguments left to right, so movies.get() is read only after awaitValue
        // has seen the categories, which the success callback sets just before the movies.
        List<ThalesMediaListViewModel> rows = ThalesMediaListViewModelFactory_Factory
                .newThalesMediaListViewModelFactory(onBoard.format)
                .generateCatalogViewModelMovie(OnBoard.awaitValue(catalogue.movieCategories), catalogue.movies.get());

        // What the movie tab lists: a row per genre, the airline's marked titles first.
        assertEquals(List.of(
                "Exclusive: The Premiere",
                "Popular: Window Seat",
                "Comedy: The Premiere, Window Seat",
                "Drama: Paper Lanterns, The Long Harbour"), shown(rows));
    }

    @Test
    public void theSpotlightTellsTheFlightsTimesAndAirports() throws Exception {
        // The seat is only paired, not browsing: the flight data is read straight from the
        // connection manager.
        onBoard = OnBoard.paired();
        ThalesSpotlight flight = onBoard.ife.getSpotlightFlightData();

        // The seat's flight: Singapore (UTC+8) to London (UTC), 95 of its 780 minutes flown.
        assertEquals("SIN", flight.getOriginAirport());
        assertEquals("LHR", flight.getDestinationAirport());
        // 780 - 95 = 685 minutes left, which shows as 11h 25m.
        assertEquals("11h 25m", flight.getTimeToDestination());
        // Whatever the getter returns is turned into text and must parse as an ISO local time.
        LocalTime origin = LocalTime.parse(String.valueOf(flight.getLocalTimeNowInOrigin()));
        LocalTime destination = LocalTime.parse(String.valueOf(flight.getLocalTimeNowInDestination()));
        // Origin minus destination in minutes since midnight, wrapped into 0..1439. Origin 20:00
        // (1200) and destination 12:00 (720) give 480. Origin 02:00 (120) and destination 18:00
        // (1080) give -960, which floorMod turns into 480. Both ints widen to double for the delta
        // of 1, which allows one minute if the two times straddle a minute.
        assertEquals(8 * 60, Math.floorMod(origin.toSecondOfDay() / 60 - destination.toSecondOfDay() / 60, 24 * 60), 1);
    }

    @Test
    public void theWifiReceiverReportsTheAircraftsNetwork() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        WifiStateReceiver receiver = new WifiStateReceiver(ThalesWifiUtilityProvider_Factory.newThalesWifiUtilityProvider(context));
        List<Boolean> reported = new ArrayList<>();
        // Every value the receiver emits is collected, so the list shows both how many reports
        // came and what each said.
        receiver.getWifiConnectionStatusObservable().subscribe(reported::add);
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // Registered with the local broadcast manager, so only the broadcasts sent through it
        // below reach the receiver.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);

        joinWifi(context, "Airport Free WiFi");
        // sendBroadcastSync delivers before it returns, so the assertion after it already sees the
        // receiver's result.
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // A connected Wi-Fi network under another name produces no report at all.
        assertTrue(reported.isEmpty());

        joinWifi(context, "KrisWorld");
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // Joining under the aircraft network's name produces exactly one report, and it is true.
        assertEquals(List.of(true), reported);
    }

    private static void joinWifi(Context context, String ssid) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the active network as connected Wi-Fi (TYPE_WIFI, subtype 0, available), the same
        // in both steps of the test.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The WifiInfo gets the new SSID and is set back so the next lookup returns it; between
        // the two joins only the name differs.
        WifiInfo info = wifi.getConnectionInfo();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
    }

    /**
     * Turns each row into "Category: title, title" in row and item order, so one list comparison
     * checks both the row order and each row's titles.
     */
    private static List<String> shown(List<ThalesMediaListViewModel> rows) {
        List<String> shown = new ArrayList<>();
        for (ThalesMediaListViewModel row : rows) {
            // Any row that isn't a catalogue view model throws ClassCastException here.
            ThalesMediaListCatalogViewModel catalogRow = (ThalesMediaListCatalogViewModel) row;
            List<String> titles = new ArrayList<>();
            for (Item item : catalogRow.getItemList()) {
                titles.add(item.getTitle());
            }
            shown.add(catalogRow.getCategory() + ": " + String.join(", ", titles));
        }
        return shown;
    }
}
