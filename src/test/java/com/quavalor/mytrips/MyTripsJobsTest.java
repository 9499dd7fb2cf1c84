package com.quavalor.mytrips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.client.android.Intents;
import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.mytrips.addtrip.MyTripsAddTripActivity;
import com.quavalor.mytrips.addtrip.MyTripsScanTripActivity;
import com.quavalor.mytrips.airportmap.AirportMapActivity;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsActivity;
import com.quavalor.mytrips.details.v2.MyTripsViewTripDetailsActivityV2;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * My trips as a user reaches it in the app: the home shell's trips tab, the add-trip form it opens,
 * the trip details and the screens they lead to, under SqApplication against the API replacement
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class MyTripsJobsTest {

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /** The home shell on its trips tab, as the launcher's next screen starts it. */
    private static FoundationActivity tripsTab(String name) throws Exception {
        return AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class)
                .putExtra("foundationTab", R.id.action_my_trips), name);
    }

    /** The texts of the dialog shown last, if any. */
    private static List<String> dialog() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? List.of() : HomeScreenTest.texts(dialog.getWindow().getDecorView());
    }

    /** The add-trip form, as the empty trips tab's add button opens it. */
    private static MyTripsAddTripActivity addTripForm() throws Exception {
        FoundationActivity home = tripsTab("trips-empty");
        HomeScreenTest.waitForText(home, home.getString(R.string.trip_listing_no_trips_non_logged_in_title));
        AppStart.tap(home.findViewById(R.id.my_trips_contextual_journey_add_trip_floating_button));

        Intent form = AppStart.nextScreen();
        assertEquals(MyTripsAddTripActivity.class.getName(), form.getComponent().getClassName());
        return AppStart.open(form, "add-trip");
    }

    /** The trip details screen that the app opens next. */
    private static MyTripsViewTripDetailsActivityV2 tripDetails() throws Exception {
        Intent details = AppStart.nextScreen();
        assertEquals(MyTripsViewTripDetailsActivityV2.class.getName(), details.getComponent().getClassName());
        return AppStart.open(details, "trip-details");
    }

    /** Adds the booking through the trips tab's add-trip form and returns the trip details screen it opens. */
    private static MyTripsViewTripDetailsActivityV2 addTrip(String bookingReference, String lastName) throws Exception {
        return tripDetails(addTripForm(), bookingReference, lastName);
    }

    /** Adds the booking through the add-trip form and returns the trip details screen it opens. */
    private static MyTripsViewTripDetailsActivityV2 tripDetails(MyTripsAddTripActivity addTrip, String bookingReference, String lastName)
            throws Exception {
        ((TextView) addTrip.findViewById(R.id.add_trip_booking_reference_ticket_number_edittext)).setText(bookingReference);
        ((TextView) addTrip.findViewById(R.id.add_trip_last_name_edittext)).setText(lastName);
        AppStart.tap(addTrip.findViewById(R.id.add_trip_button));
        return tripDetails();
    }

    /** The first view of that id that the screen shows (the trip details pages repeat their views). */
    private static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The view of that id on the trip details page of that flight, its list scrolled until it
     * shows it.
     */
    private static View onFlightPage(MyTripsViewTripDetailsActivityV2 details, int flight, int id) {
        ViewPager pager = (ViewPager) shown(details.getWindow().getDecorView(), R.id.my_trips_view_trip_details);
        pager.setCurrentItem(flight, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == flight * pager.getWidth()) {
                RecyclerView list = (RecyclerView) shown(page, R.id.my_trips_view_trip_details_item_container);
                for (int item = 0; item < list.getAdapter().getItemCount(); item++) {
                    list.scrollToPosition(item);
                    shadowOf(Looper.getMainLooper()).idle();
                    View found = shown(list, id);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        throw new AssertionError("the page of flight " + flight + " shows no " + details.getResources().getResourceEntryName(id));
    }

    @Test
    public void aBookingAddedByReferenceAndNameShowsItsFlightsAndIsListed() throws Exception {
        MyTripsViewTripDetailsActivityV2 details = addTrip("qvx7kd", "Tan");

        List<String> shown = HomeScreenTest.waitForText(details, "QVX7KD");
        AppStart.save(details, "trip-details-loaded");
        assertTrue(shown + " " + dialog(), shown.contains("QVX7KD"));
        // a page for each flight: to London and back to Singapore
        String pages = String.join(" | ", shown);
        assertTrue(pages, pages.contains("Trip to London") && pages.contains("Trip to Singapore"));
        // the dots over the two pages (the tabs' backgrounds, which the tab draws under its ripple) tell the page shown from the other
        TabLayout dots = details.findViewById(R.id.my_trips_view_trip_details_page_indicator);
        assertEquals(2, dots.getTabCount());
        Drawable shownDot = ReflectionHelpers.getField(dots.getTabAt(0).view, "baseBackgroundDrawable");
        Drawable otherDot = ReflectionHelpers.getField(dots.getTabAt(1).view, "baseBackgroundDrawable");
        assertTrue("the page dots show nothing", shownDot != null && otherDot != null
                && HomeScreenTest.contrast(HomeScreenTest.colourOf(shownDot), HomeScreenTest.colourOf(otherDot)) >= 3);

        FoundationActivity home = tripsTab("trips");
        // the trips tab's list of all trips holds it
        AppStart.idleUntil(() -> HomeScreenTest.texts(home.findViewById(R.id.my_trips_listing_list)).contains("QVX7KD"));
    }

    @Test
    public void aTicketNumberInPlaceOfTheReferenceAddsItsBooking() throws Exception {
        // Wei Tan's ticket on QVX7KD
        MyTripsViewTripDetailsActivityV2 details = addTrip("6182401234582", "Tan");

        List<String> shown = HomeScreenTest.waitForText(details, "QVX7KD");
        assertTrue(shown + " " + dialog(), shown.contains("QVX7KD"));
    }

    @Test
    public void aGroupBookingIsRefusedWithTheGroupBookingMessageAndTheFormStays() throws Exception {
        MyTripsAddTripActivity addTrip = addTripForm();
        // the data's group booking
        ((TextView) addTrip.findViewById(R.id.add_trip_booking_reference_ticket_number_edittext)).setText("QVG4RP");
        ((TextView) addTrip.findViewById(R.id.add_trip_last_name_edittext)).setText("Ito");
        AppStart.tap(addTrip.findViewById(R.id.add_trip_button));

        String message = addTrip.getString(R.string.trip_listing_group_booking_failure_popup);
        AppStart.idleUntil(() -> dialog().contains(message) || dialog().contains(addTrip.getString(R.string.add_trip_popup_error)));
        assertEquals(List.of(addTrip.getString(R.string.trip_listing_group_booking_failure_popup_title), message), dialog().subList(0, 2));
        assertFalse(addTrip.isFinishing());
    }

    @Test
    public void aScannedBoardingPassAddsItsBookingAndShowsItsTrip() throws Exception {
        MyTripsAddTripActivity addTrip = addTripForm();
        AppStart.tap(addTrip.findViewById(R.id.scan_trip_button));

        Intent scanner = AppStart.nextScreen();
        assertEquals(MyTripsScanTripActivity.class.getName(), scanner.getComponent().getClassName());
        // the camera is a device: the scanner hands back what it read from the boarding pass's barcode
        shadowOf(addTrip).receiveResult(scanner, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, "M1NAIR/ARJUN MR        EQVR2PL SINSYDSQ 0221 063Y041A0001 100")
                .putExtra(Intents.Scan.RESULT_FORMAT, "PDF_417"));

        MyTripsViewTripDetailsActivityV2 details = tripDetails();
        List<String> shown = HomeScreenTest.waitForText(details, "QVR2PL");
        AppStart.save(details, "scanned-trip-details");
        String pages = String.join(" | ", shown);
        assertTrue(pages, shown.contains("QVR2PL") && pages.contains("Trip to Sydney"));
    }

    @Test
    public void theBaggageStatusOfACheckedInFlightListsEachBagWithItsLastStatus() throws Exception {
        MyTripsViewTripDetailsActivityV2 details = addTrip("QVX7KD", "Tan");
        HomeScreenTest.waitForText(details, "QVX7KD");
        onFlightPage(details, 0, R.id.my_trips_view_trip_details_baggage_status_container).performClick();

        Intent next = AppStart.nextScreen();
        assertEquals(BaggageDetailsActivity.class.getName(), next.getComponent().getClassName());
        BaggageDetailsActivity bags = AppStart.open(next, "baggage-status");
        List<String> shown = HomeScreenTest.texts(bags.findViewById(R.id.baggage_details_list));
        assertTrue(shown.toString(), shown.contains("Bag tag 0618123401") && shown.contains("Bag tag 0618123402"));
        assertTrue(shown.toString(), shown.contains("Loaded on flight"));
    }

    @Test
    public void aConnectionsRouteToTheDepartureGateOpensTheAirportMap() throws Exception {
        // Sydney to Singapore, then on to London the same evening: a connection at Singapore
        MyTripsViewTripDetailsActivityV2 details = addTrip("QVT8CN", "Lim");
        HomeScreenTest.waitForText(details, "QVT8CN");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        onFlightPage(details, 1, R.id.my_trips_next_trip_route_to_departure_container).performClick();

        Intent next = AppStart.nextScreen();
        assertEquals(AirportMapActivity.class.getName(), next.getComponent().getClassName());
        AirportMapActivity map = AppStart.open(next, "airport-map");
        // the connection's flights are in the trips store: the map's input is built, no error
        assertEquals(View.GONE, map.findViewById(R.id.airport_map_error_container).getVisibility());
    }

    @Test
    public void manageBookingPostsTheBookingToTheManageBookingPage() throws Exception {
        MyTripsViewTripDetailsActivityV2 details = addTrip("QVX7KD", "Tan");
        HomeScreenTest.waitForText(details, "QVX7KD");
        // the flight home is not open for check-in yet: its page offers to manage the booking
        onFlightPage(details, 1, R.id.my_trips_next_trip_manage_booking_button).performClick();

        Intent next = AppStart.nextScreen();
        assertEquals(WebViewProgressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bookingReference=QVX7KD&lastName=Tan", next.getStringExtra("params"));
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").endsWith("/managebooking"));
        WebViewProgressActivity page = AppStart.open(next, "manage-booking");
        assertTrue(page.findViewById(R.id.webview_progress).isShown());
        assertFalse(page.isFinishing());
    }

    @Test
    public void theSecondTripOfTheTripListOpensItsOwnDetails() throws Exception {
        HomeScreenTest.waitForText(addTrip("QVX7KD", "Tan"), "QVX7KD");
        FoundationActivity one = tripsTab("trips-one");
        HomeScreenTest.waitForText(one, "QVX7KD");
        AppStart.tap(one.findViewById(R.id.my_trips_contextual_journey_add_trip_floating_button));
        MyTripsViewTripDetailsActivityV2 added = tripDetails(AppStart.open(AppStart.nextScreen(), "add-trip-second"), "QVT8CN", "Lim");
        HomeScreenTest.waitForText(added, "QVT8CN");
        // the stored trips are read at once, before the tab's first frame, as on a fast device
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        FoundationActivity home;
        try {
            home = tripsTab("trips-two");
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // soonest first: Singapore - London on 3 March, then Sydney - London on 5 March (the tab lists
        // the stored trips, then builds its list again once the server has refreshed them)
        List<String> soonestFirst = List.of("QVX7KD", "Singapore - London", "3 Mar 2030", "QVT8CN", "Sydney - London", "5 Mar 2030");
        // the refresh builds the pages again, with a new list that is laid out on a later frame
        RecyclerView[] list = {home.findViewById(R.id.my_trips_listing_list)};
        try {
            AppStart.idleUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                list[0] = home.findViewById(R.id.my_trips_listing_list);
                return HomeScreenTest.texts(list[0]).equals(soonestFirst);
            });
        } catch (AssertionError notShown) {
            throw new AssertionError("the list shows " + HomeScreenTest.texts(list[0]), notShown);
        }
        AppStart.tap(list[0].getChildAt(1));

        MyTripsViewTripDetailsActivityV2 details = tripDetails();
        String pages = String.join(" | ", HomeScreenTest.waitForText(details, "QVT8CN"));
        assertTrue(pages, pages.contains("QVT8CN") && pages.contains("SQ 222") && !pages.contains("QVX7KD"));
    }

    @Test
    public void aMemberSigningInFromTheTripsTabsAvatarHasTheirOwnBookingListed() throws Exception {
        FoundationActivity home = tripsTab("trips-avatar");
        HomeScreenTest.waitForText(home, home.getString(R.string.trip_listing_no_trips_non_logged_in_title));
        View avatar = home.findViewById(R.id.my_trips_toolbar_menu_avatar);
        assertTrue("the trips tab's toolbar shows no avatar", avatar != null && avatar.isShown());
        AppStart.tap(avatar);

        Intent request = AppStart.nextScreen();
        assertEquals(KrisFlyerLoginActivity.class.getName(), request.getComponent().getClassName());
        KrisFlyerLoginActivity signIn = AppStart.open(request, "trips-sign-in");
        // the member who booked QVX7KD
        ((TextView) signIn.findViewById(R.id.login_appliance_number)).setText("8812345678");
        ((TextView) signIn.findViewById(R.id.login_pin_field)).setText("Orchid#2030");
        signIn.findViewById(R.id.login_btn).performClick();
        AppStart.idleUntil(signIn::isFinishing);

        FoundationActivity again = tripsTab("trips-member");
        AppStart.idleUntil(() -> HomeScreenTest.texts(again.findViewById(R.id.my_trips_listing_list)).contains("QVX7KD"));
    }

    /** The window the app opened last (a popup menu is a window of its own). */
    @SuppressWarnings("unchecked")
    private static View lastWindow() {
        List<View> windows = (List<View>) ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return windows.get(windows.size() - 1);
    }

    @Test
    public void aTripRemovedFromTheTripListLeavesIt() throws Exception {
        HomeScreenTest.waitForText(addTrip("QVX7KD", "Tan"), "QVX7KD");
        FoundationActivity home = tripsTab("trips-to-remove");
        AppStart.idleUntil(() -> HomeScreenTest.showing(home.findViewById(R.id.my_trips_listing_list), "QVX7KD") != null);
        View list = home.findViewById(R.id.my_trips_listing_list);
        View row = HomeScreenTest.showing(list, "QVX7KD");
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        AppStart.tap(row.findViewById(R.id.my_trips_listing_item_more_button));

        // the row's menu offers to remove the trip, and the app asks to confirm
        View remove = HomeScreenTest.showing(lastWindow(), home.getString(R.string.remove));
        assertTrue("the row's menu holds no remove item", remove != null);
        while (!(remove.getParent() instanceof ListView)) {
            remove = (View) remove.getParent();
        }
        ListView menu = (ListView) remove.getParent();
        menu.performItemClick(remove, menu.getPositionForView(remove), 0);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> confirm = dialog();
        assertTrue(confirm.toString(), confirm.contains(home.getString(R.string.trip_listing_menu_dropdown_remove_trip_popup_title)));
        AppStart.tap(HomeScreenTest.showing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.remove)));

        // the server no longer lists it for the device
        FoundationActivity again = tripsTab("trips-removed");
        List<String> shown = HomeScreenTest.waitForText(again, again.getString(R.string.trip_listing_no_trips_non_logged_in_title));
        assertFalse(shown.toString(), shown.contains("QVX7KD"));
    }
}
