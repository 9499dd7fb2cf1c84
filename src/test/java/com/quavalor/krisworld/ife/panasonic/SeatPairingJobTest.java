/*
 * Drives seat pairing the way the pairing screen does, through SeatConnectorPresenter and
 * IFEConnectionManager, against the server held by the Aircraft rule, and checks what the view is
 * told. setUp wires the managers by hand from their generated factories, sharing one preferences
 * file and one playlist manager. The view is a dynamic proxy that appends each call to the screen
 * list, and the tests poll that list and the seat's queue with Aircraft.waitFor. One test enters a
 * wrong passcode and follows the refusal into the lockout counter. The other pairs, queues a film,
 * merges, and checks that the seat's entry was replaced rather than duplicated.
 */
package com.quavalor.krisworld.ife.panasonic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import aero.panasonic.inflight.services.Aircraft;

import com.quavalor.database.krisworld.KrisWorldPersistenceDatabaseModule;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.elibrary.persistence.DisposableManager;
import com.quavalor.krisworld.common.KrisWorldSeatPairLockoutManager;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldDarkThemeHandler_Factory;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldLightThemeHandler_Factory;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager_Factory;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager_Factory;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProvider;
import com.quavalor.krisworld.common.util.manger.KrisWorldPlayListAndContinueWatchingManager;
import com.quavalor.krisworld.common.util.manger.KrisWorldPlayListAndContinueWatchingManager_Factory;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser;
import com.quavalor.krisworld.ife.panasonic.presenter.SeatConnectorPresenter;
import com.quavalor.krisworld.ife.panasonic.remote.MediaQueueRemoteControl_Factory;
import com.quavalor.krisworld.ife.panasonic.remote.MediaRemoteControl_Factory;
import com.quavalor.krisworld.ife.panasonic.remote.PanasonicRemoteControl;
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Connecting to the seat as the pairing screen does it: its presenter asks the app's IFE connection
 * manager, which pairs through the Panasonic provider and the SDK's SeatPairingV1 with the
 * aircraft's server stand-in (seat 31A, passcode 4711). What the screen is told is recorded.
 * A right passcode pairs through the start in InFlightJobsTest; here the refused one, and the
 * playlist merge that follows a pairing.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatPairingJobTest {
    /**
     * As a JUnit rule it is applied around each test, and queued() reads its server's seat
     * properties.
     */
    @Rule
    public final Aircraft aircraft = new Aircraft();

    /**
     * A call with arguments is recorded as its name plus the first argument in brackets, such as
     * "launchMediaListPage(0)"; a call without arguments is recorded by name alone.
     */
    private final List<String> screen = new ArrayList<>();
    private IFEConnectionManager connectionManager;
    private SeatConnectorPresenter presenter;
    private KrisWorldSeatPairLockoutManager lockout;
    private KrisWorldPlayListAndContinueWatchingManager playlist;
    /**
     * Handed to every presenter call in both tests.
     */
    private final DisposableManager disposables = new DisposableManager();

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The data manager, the provider and the lockout manager all read this one file, so the
        // failure count they keep lives where the test's lockout calls see it.
        SharedPreferences preferences = context.getSharedPreferences("kris_world_shared_pref", Context.MODE_PRIVATE);
        AppSchedulerProvider schedulers = new AppSchedulerProvider();
        KrisWorldMediaDataManager dataManager = KrisWorldMediaDataManager_Factory.newKrisWorldMediaDataManager(context, preferences);
        // The one playlist instance goes to the parser, both remote controls and the provider, so
        // the second test's direct addToMoviePlayList reaches the seat.
        playlist = KrisWorldPlayListAndContinueWatchingManager_Factory
                .newKrisWorldPlayListAndContinueWatchingManager(dataManager,
                        new KrisWorldPersistenceDatabaseModule(context).provideKrisWorldPersistenceDaoService());
        KrisWorldDataParser parser = new KrisWorldDataParser(playlist);
        KrisWorldThemeManager themeManager = KrisWorldThemeManager_Factory.newKrisWorldThemeManager(
                KrisWorldLightThemeHandler_Factory.newKrisWorldLightThemeHandler(),
                KrisWorldDarkThemeHandler_Factory.newKrisWorldDarkThemeHandler(), schedulers);
        PanasonicRemoteControl remoteControl = new PanasonicRemoteControl(
                MediaRemoteControl_Factory.newMediaRemoteControl(parser, schedulers, playlist),
                MediaQueueRemoteControl_Factory.newMediaQueueRemoteControl(parser, schedulers, playlist));
        IFEInterface panasonic = PanasonicIfeProvider_Factory.newPanasonicIfeProvider(context, preferences, playlist, null,
                dataManager, parser, schedulers, remoteControl, themeManager);
        // The aircraft here has the Panasonic system only.
        IFEInterface thales = ThalesIfeProvider_Factory.newThalesIfeProvider(() -> false, context);
        // Kept in a field so the first test can drive the failure count itself.
        lockout = new KrisWorldSeatPairLockoutManager(preferences);
        connectionManager = new IFEConnectionManager(dataManager, themeManager, schedulers, lockout,
                new KrisWorldWifiUtilityProvider(context), new IFEInterfacesProvider(panasonic, thales));

        presenter = new SeatConnectorPresenter(schedulers, connectionManager);
        // Every view method is logged and returns null, so the tests learn what the presenter did
        // only from the screen list.
        presenter.takeView((SeatConnectorContract.SeatConnectorView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SeatConnectorContract.SeatConnectorView.class}, (proxy, method, args) -> {
                    screen.add(method.getName() + (args == null ? "" : "(" + args[0] + ")"));
                    return null;
                }));
    }

    @Test
    public void aWrongPasscodeIsRefusedAndCountsTowardsTheLockout() throws Exception {
        presenter.connectIfeWithSeatNumber("31A", disposables);
        // The passcode step is entered only after the view has been told to show step 3.
        Aircraft.waitFor("step 3", () -> screen.contains("launchStep3ForSeatPairing"));

        // The first wait matches any error call, whatever its argument.
        presenter.connectIfeWithSeatCodeNumber("0000", disposables);
        // The manager asks each system in turn for about six seconds before it gives up.
        Aircraft.waitFor("the Panasonic system's refusal", () -> screen.stream().anyMatch(call -> call.startsWith("displaySeatPairingConnectionError")));
        // The final refusal is the error call with an empty first argument. Each waitFor that
        // times out throws an AssertionError, which is caught so the loop can try again, up to
        // three times. If that refusal arrives during the second wait, the loop condition ends the
        // loop there.
        for (int i = 0; i < 3 && !screen.contains("displaySeatPairingConnectionError()"); i++) {
            try {
                Aircraft.waitFor("the last system's refusal", () -> screen.contains("displaySeatPairingConnectionError()"));
            } catch (AssertionError stillAsking) {
                // the manager is still asking the next system
            }
        }
        // The screen list is the failure message, so a miss shows every recorded call.
        assertTrue(screen.toString(), screen.contains("displaySeatPairingConnectionError()"));

        assertFalse(connectionManager.isPanasonicIFEConnected());
        assertFalse(screen.contains("launchMediaListPage(0)"));
        // Two more refusals lock the pairing for an hour.
        assertFalse(lockout.increaseSeatCodeFailureCount());
        assertTrue(lockout.increaseSeatCodeFailureCount());
        assertTrue(lockout.isSeatPairingLockedOut());
    }

    @Test
    public void mergingAfterPairingRequeuesATitleWatchedFurtherOnThePhoneOnce() throws Exception {
        presenter.connectIfeWithSeatNumber("31A", disposables);
        Aircraft.waitFor("step 3", () -> screen.contains("launchStep3ForSeatPairing"));
        presenter.connectIfeWithSeatCodeNumber("4711", disposables);
        // The media list page being launched with 0 marks a completed pairing.
        Aircraft.waitFor("the pairing", () -> screen.contains("launchMediaListPage(0)"));

        // a starred film goes to the seat's queue; the phone has watched five minutes of it
        Item film = new Item();
        film.setMediaUri("movie-2");
        film.setTitle("Cabin Pressure");
        film.setMediaCode(1);
        film.setItemType(1);
        film.setElapsedTime(300);
        playlist.addToMoviePlayList(film);
        // Adding to the playlist pushes the film to the seat asynchronously, so the test polls
        // until exactly one entry shows up.
        Aircraft.waitFor("the seat's queue", () -> queued("movie-2").size() == 1);
        // The id of the seat's entry is kept so a replacement can be told apart from the original.
        String queuedId = queued("movie-2").get(0);

        // merging puts the phone's further-watched entry in place of the seat's
        connectionManager.mergePlayList(() -> { });
        // A different id for the same title shows the merge queued the phone's entry again.
        Aircraft.waitFor("the requeued film", () -> queued("movie-2").stream().anyMatch(id -> !id.equals(queuedId)));
        // Exactly one entry means the old entry was removed and not left beside the new one.
        assertEquals(1, queued("movie-2").size());
    }

    /** The ids of the seat queue's entries of the title. */
    private List<String> queued(String mediaUri) throws Exception {
        // The seat property is a JSON object whose "data" array holds the queue entries.
        JSONArray queue = ((JSONObject) aircraft.server().getSeatProperty("31A", "remote_media_queue")).getJSONArray("data");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < queue.length(); i++) {
            // optString yields an empty string for an entry without "media_uri", so such entries
            // never match a real title.
            if (mediaUri.equals(queue.getJSONObject(i).optString("media_uri"))) {
                ids.add(queue.getJSONObject(i).getString("id"));
            }
        }
        // An empty list means the title is not queued, which lets callers poll on the size.
        return ids;
    }
}
