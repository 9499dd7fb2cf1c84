package com.quavalor.krisworld.ife.panasonic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;

import aero.panasonic.inflight.services.Aircraft;

import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.database.krisworld.KrisWorldPersistenceDatabaseModule;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;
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
import com.quavalor.krisworld.common.util.dataformat.KrisWorldSeatNumberCodeValidations;
import com.quavalor.krisworld.common.util.parser.KrisWorldDataParser;
import com.quavalor.krisworld.ife.panasonic.presenter.SeatConnectorPresenter;
import com.quavalor.krisworld.ife.panasonic.remote.MediaQueueRemoteControl_Factory;
import com.quavalor.krisworld.ife.panasonic.remote.MediaRemoteControl_Factory;
import com.quavalor.krisworld.ife.panasonic.remote.PanasonicRemoteControl;
import com.quavalor.krisworld.ife.panasonic.view.ConnectToSeatActivity;
import com.quavalor.krisworld.ife.panasonic.view.ConnectToSeatActivity_MembersInjector;
import com.quavalor.krisworld.v2.schedule.AppSchedulerProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Connecting to the seat as the pairing screen does it: its presenter asks the app's IFE connection
 * manager, which pairs through the Panasonic provider and the SDK's SeatPairingV1 with the
 * aircraft's server stand-in (seat 31A, passcode 4711). What the screen is told is recorded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class SeatPairingJobTest {
    @Rule
    public final Aircraft aircraft = new Aircraft();

    private final List<String> screen = new ArrayList<>();
    private IFEConnectionManager connectionManager;
    private SeatConnectorPresenter presenter;
    private KrisWorldSeatPairLockoutManager lockout;
    private KrisWorldMediaDataManager dataManager;
    private KrisWorldThemeManager themeManager;
    private final DisposableManager disposables = new DisposableManager();

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences("kris_world_shared_pref", Context.MODE_PRIVATE);
        AppSchedulerProvider schedulers = new AppSchedulerProvider();
        dataManager = KrisWorldMediaDataManager_Factory.newKrisWorldMediaDataManager(context, preferences);
        KrisWorldPlayListAndContinueWatchingManager playlist = KrisWorldPlayListAndContinueWatchingManager_Factory
                .newKrisWorldPlayListAndContinueWatchingManager(dataManager,
                        new KrisWorldPersistenceDatabaseModule(context).provideKrisWorldPersistenceDaoService());
        KrisWorldDataParser parser = new KrisWorldDataParser(playlist);
        themeManager = KrisWorldThemeManager_Factory.newKrisWorldThemeManager(
                KrisWorldLightThemeHandler_Factory.newKrisWorldLightThemeHandler(),
                KrisWorldDarkThemeHandler_Factory.newKrisWorldDarkThemeHandler(), schedulers);
        PanasonicRemoteControl remoteControl = new PanasonicRemoteControl(
                MediaRemoteControl_Factory.newMediaRemoteControl(parser, schedulers, playlist),
                MediaQueueRemoteControl_Factory.newMediaQueueRemoteControl(parser, schedulers, playlist));
        IFEInterface panasonic = PanasonicIfeProvider_Factory.newPanasonicIfeProvider(context, preferences, playlist, null,
                dataManager, parser, schedulers, remoteControl, themeManager);
        // The aircraft here has the Panasonic system only.
        IFEInterface thales = ThalesIfeProvider_Factory.newThalesIfeProvider(() -> false, context);
        lockout = new KrisWorldSeatPairLockoutManager(preferences);
        connectionManager = new IFEConnectionManager(dataManager, themeManager, schedulers, lockout,
                new KrisWorldWifiUtilityProvider(context), new IFEInterfacesProvider(panasonic, thales));

        presenter = new SeatConnectorPresenter(schedulers, connectionManager);
        presenter.takeView((SeatConnectorContract.SeatConnectorView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SeatConnectorContract.SeatConnectorView.class}, (proxy, method, args) -> {
                    screen.add(method.getName() + (args == null ? "" : "(" + args[0] + ")"));
                    return null;
                }));
    }

    @Test
    public void theSeatNumberThenItsPasscodeConnectAndOpenTheMediaList() throws Exception {
        presenter.connectIfeWithSeatNumber("31A", disposables);
        Aircraft.waitFor("step 3", () -> screen.contains("launchStep3ForSeatPairing"));

        presenter.connectIfeWithSeatCodeNumber("4711", disposables);
        Aircraft.waitFor("the media list", () -> screen.contains("launchMediaListPage(0)"));

        assertTrue(connectionManager.isPanasonicIFEConnected());
        assertFalse(screen.toString(), screen.stream().anyMatch(call -> call.startsWith("displaySeatPairingConnectionError")));
    }

    @Test
    public void aWrongPasscodeIsRefusedAndCountsTowardsTheLockout() throws Exception {
        presenter.connectIfeWithSeatNumber("31A", disposables);
        Aircraft.waitFor("step 3", () -> screen.contains("launchStep3ForSeatPairing"));

        presenter.connectIfeWithSeatCodeNumber("0000", disposables);
        // The manager asks each system in turn for about six seconds before it gives up.
        Aircraft.waitFor("the Panasonic system's refusal", () -> screen.stream().anyMatch(call -> call.startsWith("displaySeatPairingConnectionError")));
        for (int i = 0; i < 3 && !screen.contains("displaySeatPairingConnectionError()"); i++) {
            try {
                Aircraft.waitFor("the last system's refusal", () -> screen.contains("displaySeatPairingConnectionError()"));
            } catch (AssertionError stillAsking) {
                // the manager is still asking the next system
            }
        }
        assertTrue(screen.toString(), screen.contains("displaySeatPairingConnectionError()"));

        assertFalse(connectionManager.isPanasonicIFEConnected());
        assertFalse(screen.contains("launchMediaListPage(0)"));
        // Two more refusals lock the pairing for an hour.
        assertFalse(lockout.increaseSeatCodeFailureCount());
        assertTrue(lockout.increaseSeatCodeFailureCount());
        assertTrue(lockout.isSeatPairingLockedOut());
    }

    @Test
    public void onTheKrisWorldWifiTheConnectScreenPairsWithTheSeatAndOpensTheMediaList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        WifiInfo krisWorldWifi = ShadowWifiInfo.newInstance();
        shadowOf(krisWorldWifi).setSSID("KrisWorld");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(krisWorldWifi);
        SeatConnectorPresenter screenPresenter = new SeatConnectorPresenter(new AppSchedulerProvider(), connectionManager);
        ((InjectingTestApplication) context).injector = instance -> ConnectToSeatActivity_MembersInjector.create(() -> null,
                () -> null, KrisWorldSeatNumberCodeValidations::new, () -> screenPresenter, () -> disposables,
                () -> dataManager, () -> themeManager, () -> new KrisWorldWifiUtilityProvider(context))
                .injectMembers((ConnectToSeatActivity) instance);

        ConnectToSeatActivity activity = Robolectric.buildActivity(ConnectToSeatActivity.class).setup().get();
        View step3 = activity.findViewById(R.id.connect_to_seat_step_3_container);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.connect_to_seat_step_2_container).getVisibility());

        ((EditText) activity.findViewById(R.id.krisworld_seatnumber_seatback_number)).setText("31A");
        activity.findViewById(R.id.krisworld_continue_btn).performClick();
        Aircraft.waitFor("step 3", () -> step3.getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.krisworld_seatcode_number)).setText("4711");
        activity.findViewById(R.id.krisworld_connect_btn).performClick();
        Aircraft.waitFor("the media list", activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(KrisWorldMediaListActivity.class.getName(), next.getComponent().getClassName());
    }
}

