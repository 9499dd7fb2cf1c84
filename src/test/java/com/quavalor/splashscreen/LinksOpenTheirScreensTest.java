/*
 * Drives DeepLinkActivity and DeepLinkNavActivity with link intents and checks, through
 * AppStart.nextScreen, which screen each link asks for and with which extras. AppStart.prepare
 * runs once before all tests. Each test builds the link activity with Robolectric and reads the
 * next screen. For most links it then opens that screen with AppStart.open under a label, so the
 * screen itself is created too. The fare-deal test chains three screens in order: the splash, the
 * home shell, then the overflow screen carrying the deal's cities.
 */
package com.quavalor.splashscreen;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import com.quavalor.AppStart;
import com.quavalor.SqApplication;
import com.quavalor.foundation.DeepLinkActivity;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.foundation.OverflowMenu;
import com.quavalor.R;
import com.quavalor.elibrary.ELibraryMainActivity;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaListActivity;
import com.quavalor.translator.assistant.main.LanguageAssistantActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Links (job 44) as the system hands them to the app: a sqmobile:// link opens its screen through
 * DeepLinkActivity, and a web link of a fare deal starts the app again from the splash screen and
 * ends on the fare deals of the cities it names.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class LinksOpenTheirScreensTest {

    /**
     * Static and run once per class, so every test shares what AppStart.prepare sets up.
     */
    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /**
     * Builds the intent the system delivers for a tapped link: ACTION_VIEW with the parsed URI, in
     * the BROWSABLE category.
     */
    private static Intent view(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    /**
     * Reads the class the intent is addressed to; an intent with no component makes getComponent
     * return null and this throw NullPointerException.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void anAppLinkOpensItsTabOfTheHomeShell() throws Exception {
        // setup() takes the activity through create, start and resume, so the link is handled
        // before nextScreen is read.
        Robolectric.buildActivity(DeepLinkActivity.class, view("sqmobile://more")).setup();

        Intent next = AppStart.nextScreen();
        assertEquals(FoundationActivity.class.getName(), screen(next));
        // -1 is what getIntExtra returns when the extra is absent, so a missing tab fails against
        // R.id.action_more.
        assertEquals(R.id.action_more, next.getIntExtra("foundationTab", -1));
        // Opening the home shell checks that the extra is honoured: the bottom navigation must
        // come up with the more item selected.
        FoundationActivity home = AppStart.open(next, "link-more");
        assertEquals(R.id.action_more, ((BottomNavigationView) home.findViewById(R.id.foundation_bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void theHomeLinkOpensTheHomeShell() throws Exception {
        Robolectric.buildActivity(DeepLinkActivity.class, view("sqmobile://home")).setup();

        assertEquals(FoundationActivity.class.getName(), screen(AppStart.nextScreen()));
    }

    @Test
    public void aWebLinkOfAFareDealStartsTheAppOnTheDealsOfItsCities() throws Exception {
        // Writes the saved state of a user who finished the first start, so the splash routes home
        // instead of into the first-start screens.
        SplashRoutingTest.returningUser();
        // A web link goes to DeepLinkNavActivity, not DeepLinkActivity; its path names the origin
        // city london and the destination singapore.
        Robolectric.buildActivity(DeepLinkNavActivity.class,
                view("https://www.airline.example/sg_en/promo/special-offers/flight-from-london-to-singapore_42/")).setup();

        Intent next = AppStart.nextScreen();
        assertEquals(SplashScreenActivity.class.getName(), screen(next));
        // Each screen is opened in turn so that its own routing runs and AppStart.nextScreen then
        // reports the screen it asked for.
        AppStart.open(next, "web-link-splash");
        next = AppStart.nextScreen();
        assertEquals(FoundationActivity.class.getName(), screen(next));
        AppStart.open(next, "web-link-home");

        next = AppStart.nextScreen();
        assertEquals(FoundationOverflowActivity.class.getName(), screen(next));
        // MENU_TO_LAUNCH carries the OverflowMenu enum as a Serializable; assertEquals compares it
        // with the constant by equals.
        assertEquals(OverflowMenu.FARE_DEALS, next.getSerializableExtra(FoundationOverflowActivity.Extras.MENU_TO_LAUNCH));
        // the link's lower-case origin city is found, not the fallback origin (SIN)
        assertEquals("LHR", next.getBundleExtra("bundle_for_sub_menu").getString("origin_airport_code"));
        assertEquals("singapore", next.getBundleExtra("bundle_for_sub_menu").getString("to_city_name"));
    }
    @Test
    public void everyOtherAppLinkOpensItsScreen() throws Exception {
        // LinkedHashMap keeps insertion order, so links are handled in the order written. The kind
        // of each value chooses the check below: a Class for a screen started directly, an
        // OverflowMenu for an overflow item, an Integer for a home-shell tab.
        Map<String, Object> screens = new LinkedHashMap<>();
        screens.put("login", KrisFlyerLoginActivity.class);
        screens.put("translation_assistant", LanguageAssistantActivity.class);
        screens.put("feedback", OverflowMenu.FEEDBACK);
        screens.put("inbox", OverflowMenu.INBOX);
        screens.put("e_library", ELibraryMainActivity.class);
        screens.put("krisworld", KrisWorldMediaListActivity.class);
        screens.put("fare_deals", OverflowMenu.FARE_DEALS);
        screens.put("flight_schedules", OverflowMenu.FLIGHT_SCHEDULES);
        // follow_a_flight and flight_status both expect the same tab, action_flight_status.
        screens.put("follow_a_flight", R.id.action_flight_status);
        screens.put("my_trips", R.id.action_my_trips);
        screens.put("flight_status", R.id.action_flight_status);
        screens.put("search_flight", R.id.action_search);
        // Every link builds its own DeepLinkActivity within this one test, so nextScreen is read
        // straight after each build.
        for (Map.Entry<String, Object> link : screens.entrySet()) {
            Robolectric.buildActivity(DeepLinkActivity.class, view("sqmobile://" + link.getKey())).setup();
            Intent next = AppStart.nextScreen();
            if (link.getValue() instanceof OverflowMenu) {
                // The link's name is the assertion message, so a failure says which link went
                // wrong.
                assertEquals(link.getKey(), link.getValue(), next.getSerializableExtra(FoundationOverflowActivity.Extras.MENU_TO_LAUNCH));
            } else if (link.getValue() instanceof Integer) {
                // getIntExtra returns an int, which is boxed to Integer to compare with the map
                // value; the -1 default makes a missing extra fail.
                assertEquals(link.getKey(), link.getValue(), next.getIntExtra("foundationTab", -1));
            } else {
                assertEquals(link.getKey(), ((Class<?>) link.getValue()).getName(), screen(next));
            }
            // the in-flight screens bind the seat's service, which InFlightJobsTest gives them
            if (link.getValue() != KrisWorldMediaListActivity.class) {
                // The label is the link's name with a link- prefix, for example link-login.
                AppStart.open(next, "link-" + link.getKey());
            }
        }
    }
}
