package com.quavalor.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.database.flightsearch.FlightSearchDatabaseLibrary;
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearch;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivityV2;
import com.quavalor.splashscreen.SplashScreenActivity;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home screen (job 2) as the app opens it: the home shell's first tab (the contextual home the
 * default flags pick) shows the marketing panels and fare deal cards that the API replacement
 * server computes for the user's airport from its data file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class HomeScreenTest {

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /** Every text the screen shows now. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The view that shows the text, or null. */
    public static View showing(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = showing(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The contrast of two colours (1 to 21), from their luminance: text needs 3 or more to read on its background. */
    public static double contrast(int colour, int background) {
        double a = android.graphics.Color.luminance(colour) + 0.05;
        double b = android.graphics.Color.luminance(background) + 0.05;
        return Math.max(a, b) / Math.min(a, b);
    }

    /** The colour a background drawable paints in its middle (drawn from a copy, so the view's own bounds stay). */
    public static int colourOf(android.graphics.drawable.Drawable background) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.drawable.Drawable copy = background.getConstantState() != null ? background.getConstantState().newDrawable() : background;
        copy.setState(background.getState());
        copy.setBounds(0, 0, 8, 8);
        copy.draw(new android.graphics.Canvas(bitmap));
        return bitmap.getPixel(4, 4);
    }

    /** Runs the main thread until the screen shows the text (the server answers on other threads). */
    public static List<String> waitForText(android.app.Activity screen, String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        List<String> shown = texts(screen.getWindow().getDecorView());
        while (!shown.contains(text) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            shown = texts(screen.getWindow().getDecorView());
        }
        return shown;
    }

    /**
     * The home shell, opened once the splash has routed the app on, as on the device: the splash
     * makes the app's flag provider, whose bundled defaults (they switch the home's panels, deals and
     * recent searches on) load in the background while the splash asks the server where to go.
     */
    private static FoundationActivity home(String name) throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        AppStart.nextScreen();
        return AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class), name);
    }

    @Test
    public void theHomeScreenShowsTheMarketingPanelsOfTheUsersAirportForAndroid() throws Exception {
        // Robolectric installs no content providers: Picasso's hands it the app's context in a built app
        Robolectric.setupContentProvider(PicassoProvider.class);
        FoundationActivity screen = home("home");

        List<String> shown = waitForText(screen, "Fly to London");
        AppStart.save(screen, "home-cards");
        assertTrue(shown.toString(), shown.contains("Fly to London"));
        assertFalse("a panel for another device", shown.contains("Get the watch app"));
        // the home's bar shows the logo and no title
        assertFalse(shown.toString(), shown.contains("Empty string"));
        // signed out, the profile bar offers the sign-in and shows no member's details
        assertTrue(screen.findViewById(R.id.home_profile_bar_login_or_register).isShown());
        assertFalse(screen.findViewById(R.id.home_profile_bar_kf_number).isShown());
    }

    /** The marketing panel's image on the page that shows the header. */
    private static View panel(FoundationActivity screen, String header) throws InterruptedException {
        waitForText(screen, header);
        return ((View) showing(screen.getWindow().getDecorView(), header).getParent()).findViewById(R.id.home_marketing_panel_image);
    }

    @Test
    public void theMarketingPanelsOpenTheirScreenInTheAppOrTheirPageInTheWebView() throws Exception {
        FoundationActivity screen = home("home-panels");

        // an in-app panel goes through the link screen to the screen its link names
        AppStart.tap(panel(screen, "Fly to London"));
        Intent link = AppStart.nextScreen();
        assertEquals(DeepLinkActivity.class.getName(), link.getComponent().getClassName());
        AppStart.open(link, "home-panel-link");
        Intent deals = AppStart.nextScreen();
        assertEquals(FoundationOverflowActivity.class.getName(), deals.getComponent().getClassName());
        assertEquals(OverflowMenu.FARE_DEALS, deals.getSerializableExtra(FoundationOverflowActivity.Extras.MENU_TO_LAUNCH));

        // a web-view panel opens its page
        AppStart.tap(panel(screen, "Travel advisories"));
        Intent page = AppStart.nextScreen();
        assertEquals(WebViewProgressActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.airline.example/travel-advisories", page.getStringExtra("url"));
    }

    @Test
    public void aFareDealCardOpensItsDetailsAndSeeAllOpensTheDealsFromTheUsersAirport() throws Exception {
        FoundationActivity screen = home("home-deals");
        // the deals' row, below the panels, laid out as a taller screen shows it
        RecyclerView rows = screen.findViewById(R.id.contextual_home_list);
        AppStart.idleUntil(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
            return screen.findViewById(R.id.home_fare_deals_list) != null
                    && ((RecyclerView) screen.findViewById(R.id.home_fare_deals_list)).getChildCount() > 0;
        });
        RecyclerView deals = screen.findViewById(R.id.home_fare_deals_list);
        // the row's link to all deals says so, and no second title stands under the row's title
        assertEquals("See all", ((TextView) screen.findViewById(R.id.home_fare_deals_see_all)).getText().toString());

        AppStart.tap(deals.getChildAt(0).findViewById(R.id.home_fare_deal_item_container));
        Intent details = AppStart.nextScreen();
        assertEquals(FareDetailsActivityV2.class.getName(), details.getComponent().getClassName());
        AppStart.open(details, "home-deal-details");

        // back on the home screen, the user scrolls down to the deals' row again
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        AppStart.tap(screen.findViewById(R.id.home_fare_deals_see_all));
        Intent all = AppStart.nextScreen();
        assertEquals(OverflowMenu.FARE_DEALS, all.getSerializableExtra(FoundationOverflowActivity.Extras.MENU_TO_LAUNCH));
        assertEquals("SIN", all.getBundleExtra(FoundationOverflowActivity.Extras.BUNDLE_FOR_SUB_MENU).getString("origin_airport_code"));
    }

    @Test
    public void aRecentSearchOnTheHomeScreenOpensTheFlightSearch() throws Exception {
        // a search the user made before, kept where the flight search keeps it
        HomeRecentFlightSearch before = new HomeRecentFlightSearch(0, "R", "SIN", "LHR", "2030-03-02", "2030-03-09", 1, 0, 0, "Y", System.currentTimeMillis());
        Thread save = new Thread(() -> new FlightSearchDatabaseLibrary(RuntimeEnvironment.getApplication()).homeRecentSearchProvider().saveHomeRecentSearch(before));
        save.start();
        save.join();
        FoundationActivity screen = home("home-recent-search");
        RecyclerView rows = screen.findViewById(R.id.contextual_home_list);
        AppStart.idleUntil(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
            return showing(rows, "London") != null;
        });

        View shown = showing(rows, "London");
        while (!shown.hasOnClickListeners() && shown.getParent() instanceof View) {
            shown = (View) shown.getParent();
        }
        AppStart.tap(shown);
        assertEquals(R.id.action_search, ((BottomNavigationView) screen.findViewById(R.id.foundation_bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void offlineTheHomeShellShowsTheOfflineBarAboveItsBottomBar() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        FoundationActivity screen = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class), "home-offline");

        assertEquals(View.VISIBLE, screen.findViewById(R.id.offline_bar).getVisibility());
        int bottomBar = screen.findViewById(R.id.foundation_bottom_navigation).getHeight();
        assertTrue(bottomBar > 0);
        assertEquals(bottomBar, ((ViewGroup.MarginLayoutParams) screen.findViewById(R.id.offline_bar_main).getLayoutParams()).bottomMargin);
    }
}
