/*
 * Checks, under Robolectric, which screen each kind of link opens and which navigation keys a
 * link's path produces. screenFor asks the app's package manager which activity answers a
 * browsable view intent, so the manifest's link filters are checked directly. resolve and the
 * Branch test compare the resolver's key map against maps built by nav. The last two tests join
 * the web-link resolver and a shared BranchDeepLinkNavigationHelper through
 * DeepLinkNavPresenterImpl. They read the helper's flags back and count splash-screen starts
 * through a lambda view.
 */
package com.quavalor.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.quavalor.baseui.branchdeeplink.BranchDeepLinkNavigationHelper;
import com.quavalor.branchdeeplink.BranchDeepLinkUrlResolver;
import com.quavalor.foundation.DeepLinkTargets;
import com.quavalor.splashscreen.DeepLinkNavPresenterImpl;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Links: the manifest hands sqmobile:// links (the hosts of DeepLinkTargets) to DeepLinkActivity
 * and the web paths the app reads to DeepLinkNavActivity; DeepLinkUrlResolver (plain web links)
 * and BranchDeepLinkUrlResolver (the canonical URL of a Branch link) read a link's path into the
 * navigation keys, and the deep-link screen's presenter hands them to the navigation helper the
 * splash and home screens follow.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /**
     * Every path is appended straight after this host, so each path passed to resolve or screenFor
     * must begin with "/".
     */
    private static final String SITE = "https://www.airline.example";

    /**
     * JUnit builds a new test instance for each test, so each test gets its own resolver; the
     * presenter tests pass this same resolver in.
     */
    private final DeepLinkUrlResolver resolver = new DeepLinkUrlResolver();

    /**
     * Builds an expected map from alternating key and value arguments, so an even count is needed.
     * For example, nav("navId", "fare-deal") gives {navId=fare-deal}, and nav() gives an empty
     * map, which is what an unrecognised link must resolve to.
     */
    private static Map<String, String> nav(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private Map<String, String> resolve(String path) {
        // The resolver is given the full URL, not just the path, and its result is copied into a
        // new HashMap before it is compared.
        return new HashMap<>(resolver.resolveUrl(SITE + path));
    }

    private static String screenFor(String link) {
        // Adding CATEGORY_BROWSABLE means only intent filters that declare that category can
        // match, as for a link opened from a browser.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // MATCH_DEFAULT_ONLY also limits the match to filters that carry CATEGORY_DEFAULT.
        ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        // Null means no activity claims the link, which the assertions below use to prove a link
        // is left unhandled.
        return screen == null ? null : screen.activityInfo.name;
    }

    @Test
    public void sqmobileLinksOfEveryTargetGoToTheDeepLinkScreenAndWebLinksToTheWebLinkScreen() throws Exception {
        // Reflection walks every field declared on DeepLinkTargets, and get(null) reads each one
        // as a static value, so every declared field must be static; its value becomes the host of
        // an sqmobile link.
        for (Field target : DeepLinkTargets.class.getDeclaredFields()) {
            assertEquals("com.quavalor.foundation.DeepLinkActivity", screenFor("sqmobile://" + target.get(null)));
        }
        // A host that is not one of the targets matches nothing, so the sqmobile filters must list
        // exact hosts and not every host.
        assertNull(screenFor("sqmobile://unknown_target"));

        assertEquals("com.quavalor.splashscreen.DeepLinkNavActivity",
                screenFor(SITE + "/sg_en/promotions/special-offers/flight-from-singapore-to-new-york_123/"));
        assertEquals("com.quavalor.splashscreen.DeepLinkNavActivity", screenFor(SITE + "/en_UK/sg/manage-booking/checkIN"));
        // This path is left unclaimed by the manifest, yet the resolver still maps it to an empty
        // map below.
        assertNull(screenFor(SITE + "/en_UK/sg/about-us/"));
    }

    @Test
    public void specialOffersLinksOpenFareDealsWithTheCitiesAndDealTheyName() {
        // With no flight segment, only navId is set, and even the locale is left out.
        assertEquals(nav("navId", "fare-deal"), resolve("/sg_en/promotions/special-offers/"));
        // Trace: "flight-from-singapore-to-new-york_123" splits into fromCity "singapore" and
        // toCity "new-york", whose hyphen becomes a space to give "new york". The part after "_"
        // becomes fareDealId "123", and the first path segment "sg_en" becomes the locale.
        assertEquals(nav("navId", "fare-deal", "locale", "sg_en", "fromCity", "singapore", "toCity", "new york",
                "fareDealId", "123"), resolve("/sg_en/promotions/special-offers/flight-from-singapore-to-new-york_123/"));
        // The origin and destination may also sit in two segments, "flight-from-…" followed by
        // "to-…".
        assertEquals(nav("navId", "fare-deal", "locale", "sg_en", "fromCity", "singapore", "toCity", "london"),
                resolve("/sg_en/promotions/special-offers/flight-from-singapore/to-london/"));
        // With only an origin, no toCity key is set at all; multi-word cities still turn hyphens
        // into spaces.
        assertEquals(nav("navId", "fare-deal", "locale", "sg_en", "fromCity", "new york"),
                resolve("/sg_en/promotions/special-offers/flight-from-new-york/"));
        // The trailing slash is optional.
        assertEquals(nav("navId", "fare-deal", "locale", "sg_en", "fromCity", "kuala lumpur"),
                resolve("/sg_en/promotions/special-offers/flight-from-kuala-lumpur"));
    }

    @Test
    public void destinationLinksOpenFareDealsToTheCity() {
        // Destination links take the locale from the first segment, "en_UK", not from "sg".
        assertEquals(nav("navId", "fare-deal", "locale", "en_UK", "toCity", "tokyo"),
                resolve("/en_UK/sg/plan-travel/destinations/flights-to-tokyo/"));
        assertEquals(nav("navId", "fare-deal"), resolve("/en_UK/sg/plan-travel/destinations/"));
    }

    @Test
    public void flightsLinksTakeTheLocaleRightBeforeThemAndTheCitiesTheyName() {
        // Unlike destination links, "flights-…" links take the segment just before them, here
        // "sg", as the locale.
        assertEquals(nav("navId", "fare-deal", "locale", "sg", "fromCity", "singapore", "toCity", "new york"),
                resolve("/en_UK/sg/flights-from-singapore-to-new-york"));
        assertEquals(nav("navId", "fare-deal", "locale", "sg", "fromCity", "singapore"),
                resolve("/en_UK/sg/flights-from-singapore"));
        assertEquals(nav("navId", "fare-deal", "locale", "sg", "toCity", "tokyo"), resolve("/en_UK/sg/flights-to-tokyo"));
    }

    @Test
    public void checkInAndFlightSearchLinksOpenTheirScreensAndOtherLinksNone() {
        assertEquals(nav("navId", "my-trips"), resolve("/en_UK/sg/manage-booking/checkIN"));
        // The query string (pnr) adds no keys, and "icheckIN" maps to the same my-trips screen as
        // "manage-booking/checkIN".
        assertEquals(nav("navId", "my-trips"), resolve("/en_UK/sg/icheckIN?pnr=ABC123"));
        assertEquals(nav("navId", "searchFlightId"), resolve("/en_UK/plan-and-book/your-booking/searchflight"));
        // An unrecognised path gives an empty map, not null.
        assertEquals(nav(), resolve("/en_UK/sg/about-us/"));
    }

    @Test
    public void branchLinksOpenOnlyTheFareDealsTheyNameAndCheckIn() {
        BranchDeepLinkUrlResolver branch = new BranchDeepLinkUrlResolver();
        assertEquals(nav("navId", "fare-deal", "locale", "sg_en", "fromCity", "singapore", "toCity", "new york",
                "fareDealId", "123"), new HashMap<>(branch.resolveUrl(SITE + "/sg_en/promotions/special-offers/flight-from-singapore-to-new-york_123/")));
        assertEquals(nav("navId", "fare-deal", "locale", "sg_en", "fromCity", "singapore"),
                new HashMap<>(branch.resolveUrl(SITE + "/sg_en/promotions/special-offers/flight-from-singapore/")));
        assertEquals(nav("navId", "fare-deal", "locale", "en_UK", "toCity", "tokyo"),
                new HashMap<>(branch.resolveUrl(SITE + "/en_UK/sg/plan-travel/destinations/flights-to-tokyo/")));
        // The Branch resolver maps check-in without the manage-booking segment.
        assertEquals(nav("navId", "my-trips"), new HashMap<>(branch.resolveUrl(SITE + "/en_UK/sg/checkIN")));
        // unlike a plain web link, an offers page that names no flight opens nothing
        assertEquals(nav(), new HashMap<>(branch.resolveUrl(SITE + "/sg_en/promotions/special-offers/")));
    }

    @Test
    public void theDeepLinkScreenHandsTheResolvedLinkOnAndGoesToTheSplashScreen() {
        // The helper holds the navigation state the presenter fills in, and the test reads that
        // state back from it.
        BranchDeepLinkNavigationHelper navigation = new BranchDeepLinkNavigationHelper();
        DeepLinkNavPresenterImpl presenter = new DeepLinkNavPresenterImpl(resolver, navigation);
        int[] splashStarts = {0};
        // The view is a lambda that counts splash starts; it is attached before any link is
        // handled.
        presenter.attachView(() -> splashStarts[0]++);

        presenter.handleDeepLink(Uri.parse(SITE + "/sg_en/promotions/special-offers/flight-from-singapore-to-new-york_123/"));

        assertEquals(1, splashStarts[0]);
        // The branch flow flag is set even though the link went through the plain web-link
        // resolver.
        assertTrue(navigation.isBranchDeepLinkFlow());
        assertTrue(navigation.isFareDealFlow());
        assertEquals("singapore", navigation.getOriginCity());
        assertEquals("new york", navigation.getToCity());
        assertEquals("123", navigation.getFareId());

        // The same helper handles a second link; isFareDealFlow turning false shows that each link
        // replaces the state of the one before.
        presenter.handleDeepLink(Uri.parse(SITE + "/en_UK/sg/checkIN"));
        assertTrue(navigation.isMyTripsFlow());
        assertFalse(navigation.isFareDealFlow());
        assertEquals(2, splashStarts[0]);
    }

    @Test
    public void aLinkThatNamesNoScreenOrNoLinkJustStartsTheApp() {
        BranchDeepLinkNavigationHelper navigation = new BranchDeepLinkNavigationHelper();
        DeepLinkNavPresenterImpl presenter = new DeepLinkNavPresenterImpl(resolver, navigation);
        int[] splashStarts = {0};
        presenter.attachView(() -> splashStarts[0]++);

        // A null Uri leaves the nav mapper null, but the splash screen is still started; the count
        // of 2 below covers both calls.
        presenter.handleDeepLink(null);
        assertNull(navigation.getNavMapper());

        presenter.handleDeepLink(Uri.parse(SITE + "/en_UK/sg/about-us/"));
        // A link that resolves to no keys leaves the branch flow off, yet it still starts the
        // splash screen.
        assertFalse(navigation.isBranchDeepLinkFlow());
        assertEquals(2, splashStarts[0]);
    }
}
