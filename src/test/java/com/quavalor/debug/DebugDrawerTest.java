package com.quavalor.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.InjectingTestApplication;
import com.quavalor.baseui.deeplink.DeepLinkKeys;
import com.quavalor.common.DeepLinkProviderImpl;
import com.quavalor.featureflag.persistent.RemoteConfigPersistentImpl;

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
 * custom deep link sheet sets the host that deep links open on. The screen's members are set the way
 * its generated MembersInjector sets them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = InjectingTestApplication.class)
public class DebugDrawerTest {

    private SharedPreferences remoteConfigPreferences;
    private DeepLinkProviderImpl deepLinks;

    @Before
    public void injectTheDrawer() {
        InjectingTestApplication app = (InjectingTestApplication) RuntimeEnvironment.getApplication();
        remoteConfigPreferences = app.getSharedPreferences("remote_config_pref", Context.MODE_PRIVATE);
        deepLinks = new DeepLinkProviderImpl();
        app.injector = instance -> {
            DebugDrawerActivity screen = (DebugDrawerActivity) instance;
            BaseActivity_MembersInjector.injectActivityStateHandler(screen, null);
            BaseActivity_MembersInjector.injectSqLoadingDialogConfiguration(screen, null);
            DebugDrawerActivity_MembersInjector.injectPresenter(screen,
                    new DebugDrawerPresenter(new RemoteConfigPersistentImpl(remoteConfigPreferences), deepLinks));
            DebugDrawerActivity_MembersInjector.injectCustomDeepLinkAlertDialogFactory(screen, null);
        };
    }

    private static DebugDrawerActivity openTheDrawer() {
        DebugDrawerActivity drawer = Robolectric.buildActivity(DebugDrawerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return drawer;
    }

    @Test
    public void theDebugSwitchShowsTheOptionsAndIsKeptForTheNextVisit() {
        DebugDrawerActivity drawer = openTheDrawer();
        SwitchCompat debugSwitch = drawer.findViewById(R.id.debug_drawer_switch);
        View options = drawer.findViewById(R.id.debug_option_parent);
        assertFalse(debugSwitch.isChecked());
        assertEquals(View.GONE, options.getVisibility());

        debugSwitch.performClick();

        assertEquals(View.VISIBLE, options.getVisibility());
        assertTrue(remoteConfigPreferences.getBoolean(RemoteConfigPersistentImpl.DEBUG_MODE, false));

        DebugDrawerActivity again = openTheDrawer();
        assertTrue(((SwitchCompat) again.findViewById(R.id.debug_drawer_switch)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.debug_option_parent).getVisibility());

        ((SwitchCompat) again.findViewById(R.id.debug_drawer_switch)).performClick();
        assertEquals(View.GONE, again.findViewById(R.id.debug_option_parent).getVisibility());
        assertFalse(remoteConfigPreferences.getBoolean(RemoteConfigPersistentImpl.DEBUG_MODE, true));
    }

    private static Fragment deepLinkSheet(DebugDrawerActivity drawer) {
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
        RadioButton stg = (RadioButton) environments.getChildAt(2);
        stg.performClick();
        sheet.requireView().findViewById(R.id.custom_deeplink_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("https://stg.airline.example/", deepLinks.getCustomDeepLinkUat(DeepLinkKeys.DEEP_LINK_COMMON));

        sheet = deepLinkSheet(drawer);
        ((EditText) sheet.requireView().findViewById(R.id.custom_url_edit_text)).setText("https://mine.airline.example/");
        sheet.requireView().findViewById(R.id.custom_deeplink_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("https://mine.airline.example/", deepLinks.getCustomDeepLinkBrt(DeepLinkKeys.DEEP_LINK_COMMON));
        // production never takes the override
        assertEquals("https://www.airline.example/", deepLinks.getCustomDeepLinkPrd());
    }
}
