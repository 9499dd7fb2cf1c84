/*
 * Drives the debug drawer and the remote config screen as Robolectric activities inside
 * InjectingTestApplication. Its injector, replaced before each test, fills each new activity's
 * members by hand through the generated MembersInjector methods. The drawer's presenter writes to
 * the remote_config_pref preferences and to a DeepLinkProviderImpl that the test keeps, so the
 * assertions read back exactly what the drawer wrote. Tests click views, then idle the main looper
 * so that posted work and fragment transactions run before they assert. The remote config screen
 * gets its flags from ReplacementApi's Retrofit instance and a FeatureFlagCacheProvider over the
 * same preferences.
 */
package com.quavalor.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.baseui.deeplink.DeepLinkKeys;
import com.quavalor.common.DeepLinkProviderImpl;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.debug.remoteconfig.DebugRemoteConfigProvider;
import com.quavalor.debug.remoteconfig.RemoteConfigActivity;
import com.quavalor.debug.remoteconfig.RemoteConfigActivity_MembersInjector;
import com.quavalor.debug.remoteconfig.RemoteConfigPresenter;
import com.quavalor.featureflag.FeatureFlagRemoteConfigProvider;
import com.quavalor.featureflag.GooglePlayServicesUtils;
import com.quavalor.featureflag.persistent.RemoteConfigPersistentImpl;
import com.quavalor.featureflag.remoteconfigprovider.FeatureFlagCacheProvider;
import com.quavalor.featureflag.remoteconfigprovider.FeatureFlagUtil;
import com.quavalor.featureflag.remoteconfigprovider.RemoteConfigProvider;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.mslfeatureflag.MslRemoteConfigLibrary;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The debug drawer as a tester uses it: the switch turns debug mode on and off (kept in the remote
 * config preferences, so the drawer opens again as it was left) and shows the debug options; the
 * custom deep link sheet sets the host that deep links open on; the remote config row lists the
 * flags the API serves and a tap overrides one on this device. Nothing in the app starts the drawer
 * (no intent names it, and the app's graph holds no injector for it), so its members are set the way
 * its generated MembersInjector sets them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class DebugDrawerTest {

    /**
     * Shared by the drawer's presenter and by flags(), so an override the screen writes is seen by
     * a later flags() call.
     */
    private SharedPreferences remoteConfigPreferences;
    /**
     * The same instance the presenter receives, so the assertions see the hosts the sheet sets.
     */
    private DeepLinkProviderImpl deepLinks;

    @Before
    public void injectTheDrawer() {
        InjectingTestApplication app = (InjectingTestApplication) RuntimeEnvironment.getApplication();
        remoteConfigPreferences = app.getSharedPreferences("remote_config_pref", Context.MODE_PRIVATE);
        deepLinks = new DeepLinkProviderImpl();
        // Dispatches on the activity's type. Anything that is not the remote config screen is cast
        // to DebugDrawerActivity, so only these two activities may be created under this injector.
        app.injector = instance -> {
            if (instance instanceof RemoteConfigActivity) {
                injectRemoteConfigScreen(app, (RemoteConfigActivity) instance);
                return;
            }
            DebugDrawerActivity screen = (DebugDrawerActivity) instance;
            // The base activity's members and the deep-link dialog factory get null; the presenter
            // is the member built for real.
            BaseActivity_MembersInjector.injectActivityStateHandler(screen, null);
            BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(screen, null);
            DebugDrawerActivity_MembersInjector.injectPresenter(screen,
                    new DebugDrawerPresenter(new RemoteConfigPersistentImpl(remoteConfigPreferences), deepLinks));
            DebugDrawerActivity_MembersInjector.injectCustomDeepLinkAlertDialogFactory(screen, null);
        };
    }

    private static DebugDrawerActivity openTheDrawer() {
        // setup() runs the activity up to resumed, and idle() then runs whatever it posted.
        DebugDrawerActivity drawer = Robolectric.buildActivity(DebugDrawerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return drawer;
    }

    @Test
    public void theDebugSwitchShowsTheOptionsAndIsKeptForTheNextVisit() {
        DebugDrawerActivity drawer = openTheDrawer();
        SwitchCompat debugSwitch = drawer.findViewById(R.id.debug_drawer_switch);
        View options = drawer.findViewById(R.id.debug_option_parent);
        // The preferences start empty in each test, so debug mode is off and the options are
        // hidden.
        assertFalse(debugSwitch.isChecked());
        assertEquals(View.GONE, options.getVisibility());

        debugSwitch.performClick();

        assertEquals(View.VISIBLE, options.getVisibility());
        // The switch writes debug mode into the preferences under DEBUG_MODE.
        assertTrue(remoteConfigPreferences.getBoolean(RemoteConfigPersistentImpl.DEBUG_MODE, false));

        // A second drawer reads the same preferences and opens as the first was left.
        DebugDrawerActivity again = openTheDrawer();
        assertTrue(((SwitchCompat) again.findViewById(R.id.debug_drawer_switch)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.debug_option_parent).getVisibility());

        ((SwitchCompat) again.findViewById(R.id.debug_drawer_switch)).performClick();
        assertEquals(View.GONE, again.findViewById(R.id.debug_option_parent).getVisibility());
        assertFalse(remoteConfigPreferences.getBoolean(RemoteConfigPersistentImpl.DEBUG_MODE, true));
    }

    private static Fragment deepLinkSheet(DebugDrawerActivity drawer) {
        // The click shows the sheet. Idling commits its fragment transaction, and the sheet is
        // then found by its type among the fragments.
        drawer.findViewById(R.id.custom_deeplink_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : drawer.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DebugDrawerCustomDeepLinkFragment) {
                return fragment;
            }
        }
        throw new AssertionError("the custom deep link sheet is not shown");
    }

    @Test
    public void aChosenEnvironmentOrATypedHostBecomesTheDeepLinkHost() {
        DebugDrawerActivity drawer = openTheDrawer();

        Fragment sheet = deepLinkSheet(drawer);
        RadioGroup environments = sheet.requireView().findViewById(R.id.custom_deeplink_radio_group);
        // The third radio button, the one the assertion below ties to the staging host.
        RadioButton stg = (RadioButton) environments.getChildAt(2);
        stg.performClick();
        sheet.requireView().findViewById(R.id.custom_deeplink_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The chosen environment's host comes back from the UAT lookup.
        assertEquals("https://stg.airline.example/", deepLinks.getCustomDeepLinkUat(DeepLinkKeys.DEEP_LINK_COMMON));

        // Opened again, and this time a typed host is given instead of a chosen environment.
        sheet = deepLinkSheet(drawer);
        ((EditText) sheet.requireView().findViewById(R.id.custom_url_edit_text)).setText("https://mine.airline.example/");
        sheet.requireView().findViewById(R.id.custom_deeplink_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The typed host comes back from the BRT lookup.
        assertEquals("https://mine.airline.example/", deepLinks.getCustomDeepLinkBrt(DeepLinkKeys.DEEP_LINK_COMMON));
        // production never takes the override
        assertEquals("https://www.airline.example/", deepLinks.getCustomDeepLinkPrd());
    }

    /** The remote config screen's members, set as its generated MembersInjector sets them: its flags from the replacement server. */
    private void injectRemoteConfigScreen(InjectingTestApplication app, RemoteConfigActivity screen) {
        BaseActivity_MembersInjector.injectActivityStateHandler(screen, null);
        BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(screen, null);
        // ReplacementApi.retrofit() can throw IOException; wrapping it in AssertionError makes a
        // setup failure fail the test.
        try {
            RemoteConfigProvider server = new RemoteConfigProvider(
                    new MslRemoteConfigLibrary(ReplacementApi.retrofit()).remoteConfigService(),
                    new MslApiConfigurationImpl(app.getCacheDir()));
            RemoteConfigActivity_MembersInjector.injectPresenter(screen, new RemoteConfigPresenter(
                    new DebugRemoteConfigProvider(server, flags()), new CompositeDisposable()));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The app's flags as the debug overrides, the API's cached response and the defaults give them. */
    private FeatureFlagCacheProvider flags() {
        // A new provider on each call, over the same preferences, so every call sees the overrides
        // written up to that point.
        Context context = RuntimeEnvironment.getApplication();
        // flags come from the API and the bundled defaults: Firebase's Remote Config is not asked
        FeatureFlagRemoteConfigProvider notAsked = (FeatureFlagRemoteConfigProvider) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {FeatureFlagRemoteConfigProvider.class},
                (proxy, method, args) -> {
                    throw new AssertionError("Remote Config asked for " + method.getName());
                });
        return new FeatureFlagCacheProvider(context, new RemoteConfigPersistentImpl(remoteConfigPreferences),
                notAsked, new GooglePlayServicesUtils(context), new FeatureFlagUtil());
    }

    @Test
    public void theRemoteConfigRowListsTheServersFlagsAndATapOverridesOne() {
        DebugDrawerActivity drawer = openTheDrawer();
        ((SwitchCompat) drawer.findViewById(R.id.debug_drawer_switch)).performClick();
        drawer.findViewById(R.id.remote_config_view).performClick();
        // The click only records an intent under Robolectric. The test checks its target, then
        // builds the screen from that intent.
        Intent next = shadowOf(drawer).getNextStartedActivity();
        assertEquals(RemoteConfigActivity.class.getName(), next.getComponent().getClassName());
        RemoteConfigActivity remoteConfig = Robolectric.buildActivity(RemoteConfigActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the flags the replacement server gives this version of the app, narrowed by the search
        RecyclerView list = remoteConfig.findViewById(R.id.list_remote_config);
        // Four flags come from the replacement server before any filtering.
        assertEquals(4, list.getAdapter().getItemCount());
        ((EditText) remoteConfig.findViewById(R.id.debug_ff_search_field_edittext)).setText("ecard");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // Measure and layout make the RecyclerView create its row views; before that,
        // getChildAt(0) has no row to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        View row = list.getChildAt(0);
        assertEquals("enableKfEcardRedesign", ((TextView) row.findViewById(R.id.config_text)).getText().toString());
        assertTrue(((SwitchCompat) row.findViewById(R.id.config_toggle)).isChecked());

        // a tap turns the flag off for this device while debug mode is on
        row.performClick();
        assertFalse(((SwitchCompat) row.findViewById(R.id.config_toggle)).isChecked());
        // The override is kept in the preferences, so a fresh provider reads the flag as off.
        // Another flag keeps its value.
        assertFalse(flags().getBoolean("enableKfEcardRedesign"));
        assertTrue(flags().getBoolean("enableKfDashboardOfflineStorage"));
    }
}
