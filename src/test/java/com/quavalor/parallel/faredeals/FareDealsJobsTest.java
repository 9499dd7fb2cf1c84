/*
 * Drives fare deals through the running app under Robolectric, one user journey per test. The
 * shared helper fareDeals opens the more tab, starts the fare deals screen and waits for its
 * tiles; each test then taps onward. Every step reads the intent the last tap started with
 * AppStart.nextScreen, checks where it leads, and opens it with AppStart.open. Because data and
 * images load asynchronously, idleUntil waits for each awaited state before anything is asserted.
 * The assertions depend on the deals, fares and flights the test data serves, such as the SGD
 * prices from the default airport and the GBP deals from London.
 */
package com.quavalor.parallel.faredeals;

import static com.quavalor.AppStart.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.captureanddiscover.askforrecommendation.main.AskForRecommendationActivity;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.foundation.OverflowMenu;
import com.quavalor.msl.airport.Airport;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivityV2;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarActivity;
import com.quavalor.parallel.faredeals.faredetails.otherconditions.OtherConditionsActivity;
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionActivity;
import com.quavalor.parallel.faredeals.farelisting.FareListingActivity;
import com.quavalor.booking.flightsearch.FlightSearchJobsTest;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.booking.flightselection.FlightSelectionActivityV2;
import com.squareup.picasso.PicassoProvider;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * Fare deals as a user reaches them in the app: the more menu's fare deals screen with an origin
 * from the airport picker, a deal's listing, its details and other conditions, and the travel
 * dates and passengers of its booking, under the app's SqApplication against the API replacement
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class FareDealsJobsTest {

    /**
     * Runs once for the class, before any test opens a screen.
     */
    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /** The texts the view shows, in layout order. */
    private static List<String> texts(View view) {
        // Reuses the home screen test's text reader, so all screens are read in the same layout
        // order.
        return HomeScreenTest.texts(view);
    }

    private static List<String> texts(Activity screen) {
        // The decor view covers the whole window, including the toolbar and its title.
        return texts(screen.getWindow().getDecorView());
    }

    /** Whether the screen's bar stands above its content, at the top of the screen. */
    private static boolean barAbove(Activity screen, int content) {
        // getLocationInWindow fills [x, y]. Only the y values are compared, so a bar at y 0 over
        // content at y 56 gives true, and equal tops give false.
        int[] bar = new int[2];
        int[] below = new int[2];
        screen.findViewById(R.id.toolbar).getLocationInWindow(bar);
        screen.findViewById(content).getLocationInWindow(below);
        return bar[1] < below[1];
    }

    /** The fare deals screen as the more menu's row starts it, on the deals from the user's airport. */
    public static RecyclerView fareDeals() throws Exception {
        // Robolectric installs no content providers: Picasso's hands it the app's context in a built app
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The more tab is selected through the foundationTab extra, as the bottom navigation would
        // select it.
        FoundationActivity more = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class)
                .putExtra("foundationTab", R.id.action_more), "more");
        // Starts fare deals the way the overflow menu's row does; the intent this produces is then
        // opened with nextScreen.
        FoundationOverflowActivity.startInstance(more, OverflowMenu.FARE_DEALS);
        AppCompatActivity screen = AppStart.open(AppStart.nextScreen(), "fare-deals");
        RecyclerView list = screen.findViewById(R.id.faredeals_list);
        // More than one child means at least two deal tiles have been bound from the loaded data.
        idleUntil(() -> list.getChildCount() > 1);
        AppStart.save(screen, "fare-deals-shown");
        return list;
    }

    /** A deal's details as the first tile's listing opens them. */
    private static FareDetailsActivityV2 firstDealsDetails(RecyclerView deals) throws Exception {
        // The tap goes to the tile's picture, the view the user taps.
        deals.getChildAt(0).findViewById(R.id.faredeals_grid_city_image).performClick();
        Intent next = AppStart.nextScreen();
        // The destination is checked before the screen opens, so a wrong navigation fails here
        // with the class names shown.
        assertEquals(FareListingActivity.class.getName(), next.getComponent().getClassName());
        FareListingActivity listing = AppStart.open(next, "fare-listing");
        RecyclerView fares = listing.findViewById(R.id.faredeals_fare_listing_list);
        // The first deal has two fares, and both prices are checked next.
        idleUntil(() -> fares.getChildCount() >= 2);
        AppStart.save(listing, "fare-listing-fares");
        assertTrue("the listing's bar, with the city and the back mark, stands above its fares", barAbove(listing, R.id.faredeals_fare_listing_list));
        List<String> shown = texts(fares);
        // The first deal's two fares at SGD 1188 and 1288.
        assertTrue(shown.toString(), shown.contains("From SGD 1188") && shown.contains("From SGD 1288"));
        // a fare's advance purchase label stands right above its days, not above the book-by date
        assertEquals(shown.toString(), shown.indexOf("14 days") - 1, shown.indexOf("Advance purchase"));

        // Selecting the first fare leads to its details.
        fares.getChildAt(0).findViewById(R.id.faredeals_fare_listing_select_button).performClick();
        next = AppStart.nextScreen();
        assertEquals(FareDetailsActivityV2.class.getName(), next.getComponent().getClassName());
        return AppStart.open(next, "fare-details");
    }

    @Test
    public void theFirstDealOpensItsListingDetailsAndOtherConditions() throws Exception {
        RecyclerView deals = fareDeals();
        List<String> tiles = texts(deals);
        // Cities and prices from both deal tiles, so the check needs at least the first two tiles
        // bound.
        assertTrue(tiles.toString(), tiles.containsAll(List.of("London", "Tokyo", "From SGD 1188", "From SGD 688")));
        // the deal's picture, which the user taps, shows
        ImageView picture = deals.getChildAt(0).findViewById(R.id.faredeals_grid_city_image);
        // The image arrives through Picasso after the tile is bound, so the test waits for the
        // drawable.
        idleUntil(() -> picture.getDrawable() != null);
        // the screen's bar names it
        Activity screen = (Activity) deals.getContext();
        // The title comes from the string resource, so the check holds in any language.
        assertTrue(texts(screen).toString(), texts(screen).contains(screen.getString(R.string.fare_deals_page_title)));

        FareDetailsActivityV2 details = firstDealsDetails(deals);
        // The details bar must stand above the scroll view that holds the details.
        assertTrue("the details' bar stands above them", barAbove(details, R.id.fareDealsFareDetailsScroll));
        List<String> shown = texts(details);
        assertTrue(shown.toString(), shown.contains("From SGD 1188") && shown.contains("Changes are allowed for a fee of 100 SGD before departure."));

        // the link to the other conditions lies below the others: the screen scrolls to it, as a user does, and shows it
        View other = details.findViewById(R.id.faredeals_fare_details_other_conditions_label);
        // With immediate set to true the enclosing scroll view jumps at once, so
        // getGlobalVisibleRect can be checked with no animation to wait for.
        other.requestRectangleOnScreen(new Rect(0, 0, other.getWidth(), other.getHeight()), true);
        assertTrue(other.getGlobalVisibleRect(new Rect()));
        other.performClick();
        Intent next = AppStart.nextScreen();
        // The label's click must start the other conditions screen.
        assertEquals(OtherConditionsActivity.class.getName(), next.getComponent().getClassName());
        OtherConditionsActivity conditions = AppStart.open(next, "fare-other-conditions");
        assertTrue(texts(conditions).toString(), texts(conditions).contains("Fares include airport taxes and surcharges. Seats are limited."));
    }

    @Test
    public void bookingADealFromAnotherOriginTakesTheTravelDatesThenThePassengers() throws Exception {
        RecyclerView deals = fareDeals();
        // The loop keeps the last FareDealsFragment it finds; the onActivityResult call below
        // needs one.
        Fragment form = null;
        for (Fragment fragment : ((AppCompatActivity) deals.getContext()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FareDealsFragment) {
                form = fragment;
            }
        }
        // London, as the airport picker hands it back: its business deal to Tokyo runs from three weeks after today
        form.onActivityResult(303, Activity.RESULT_OK, new Intent().putExtra("pickerType", "origin")
                .putExtra("airport", new Airport("LHR", "Heathrow Airport", "London", "United Kingdom", "GB", true, true, null)));
        // The picker's result is handed straight to the fragment with request code 303, and the
        // test waits until the London deals, priced in GBP, replace the first ones.
        idleUntil(() -> texts(deals).contains("From GBP 2450"));
        assertTrue(texts(deals).toString(), texts(deals).containsAll(List.of("Singapore", "Tokyo", "From GBP 699", "From GBP 2450")));
        // Picks child 0 or 1 depending on which city's text comes first; for example, texts with
        // Singapore before Tokyo give child 1, the second tile.
        View tokyo = deals.getChildAt(texts(deals).indexOf("Tokyo") < texts(deals).indexOf("Singapore") ? 0 : 1);
        tokyo.findViewById(R.id.faredeals_grid_city_image).performClick();
        // The London deal's listing, then its first fare's details.
        FareListingActivity listing = AppStart.open(AppStart.nextScreen(), "fare-listing-london");
        RecyclerView fares = listing.findViewById(R.id.faredeals_fare_listing_list);
        idleUntil(() -> fares.getChildCount() >= 1);
        fares.getChildAt(0).findViewById(R.id.faredeals_fare_listing_select_button).performClick();
        FareDetailsActivityV2 details = AppStart.open(AppStart.nextScreen(), "fare-details-london");

        // Book leads to the calendar screen, which this test checks by class name.
        details.findViewById(R.id.faredeals_fare_details_book_button).performClick();
        Intent next = AppStart.nextScreen();
        assertEquals(FareDetailsCalendarActivity.class.getName(), next.getComponent().getClassName());
        FareDetailsCalendarActivity calendar = AppStart.open(next, "fare-calendar");

        // a departure a month from today, then a return five days later (the deal's stay: three days to a month)
        LocalDate departure = LocalDate.now().plusDays(30);
        // A five-day stay, inside the deal's three days to one month.
        LocalDate back = departure.plusDays(5);
        // The listener takes a 0-based month, as CalendarView gives it, so getMonthValue is
        // reduced by one.
        calendar.onSelectedDayChange(calendar.findViewById(R.id.fare_deals_fare_details_departure_calendar),
                departure.getYear(), departure.getMonthValue() - 1, departure.getDayOfMonth());
        // Done confirms the departure, which must reveal the return calendar.
        shadowOf(calendar).clickMenuItem(R.id.toolbar_done_button);
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.fare_deals_fare_details_return_calendar).getVisibility());
        // a return the next day is shorter than the deal's stay: the screen asks first, naming the minimum stay
        LocalDate tooSoon = departure.plusDays(1);
        // A one-day stay is too short for the deal's three-day minimum.
        calendar.onSelectedDayChange(calendar.findViewById(R.id.fare_deals_fare_details_return_calendar),
                tooSoon.getYear(), tooSoon.getMonthValue() - 1, tooSoon.getDayOfMonth());
        shadowOf(calendar).clickMenuItem(R.id.toolbar_done_button);
        // The confirmation opens as a dialog, so the test waits until it is showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        List<String> asked = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(asked.toString(), asked.stream().anyMatch(text -> text.contains("3 days")));
        // The dialog is closed without confirming, so a valid return can be picked next.
        ShadowDialog.getLatestDialog().dismiss();
        calendar.onSelectedDayChange(calendar.findViewById(R.id.fare_deals_fare_details_return_calendar),
                back.getYear(), back.getMonthValue() - 1, back.getDayOfMonth());
        // Done on the five-day return must go straight on to the passengers with no question.
        shadowOf(calendar).clickMenuItem(R.id.toolbar_done_button);

        next = AppStart.nextScreen();
        assertEquals(FareDetailsPassengerSelectionActivity.class.getName(), next.getComponent().getClassName());
        // The serialized dates are compared as text, in ISO form such as 2030-03-05.
        assertEquals(departure.toString(), String.valueOf(next.getSerializableExtra("departureDate")));
        assertEquals(back.toString(), String.valueOf(next.getSerializableExtra("returnDate")));
        // The cabin of the London deal to Tokyo must reach the passenger screen.
        assertEquals("J", next.getStringExtra("cabinClassCode"));
        FareDetailsPassengerSelectionActivity passengers = AppStart.open(next, "fare-passengers");
        // the deal's one passenger, as the screen starts: the search of the dates and passengers runs, and the
        // data has no flight between London and Tokyo, so the screen says the search found nothing
        passengers.findViewById(R.id.fare_deals_fare_details_choose_pax_next_button).performClick();
        String failed = passengers.getString(com.quavalor.R.string.search_flight_error_popup_title);
        // The search runs after the tap, so the test waits for the dialog that carries the
        // no-result title.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(failed));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(failed));
    }

    @Test
    public void aFamilyBookingTheTokyoDealFindsTheFlightsOfItsDates() throws Exception {
        RecyclerView deals = fareDeals();
        View tokyo = null;
        // The loop keeps the last tile whose texts name Tokyo.
        for (int i = 0; i < deals.getChildCount(); i++) {
            if (texts(deals.getChildAt(i)).contains("Tokyo")) {
                tokyo = deals.getChildAt(i);
            }
        }
        tokyo.findViewById(R.id.faredeals_grid_city_image).performClick();
        FareListingActivity listing = AppStart.open(AppStart.nextScreen(), "fare-listing-tokyo");
        RecyclerView fares = listing.findViewById(R.id.faredeals_fare_listing_list);
        idleUntil(() -> fares.getChildCount() >= 1);
        fares.getChildAt(0).findViewById(R.id.faredeals_fare_listing_select_button).performClick();
        FareDetailsActivityV2 details = AppStart.open(AppStart.nextScreen(), "fare-details-tokyo");
        details.findViewById(R.id.faredeals_fare_details_book_button).performClick();
        FareDetailsCalendarActivity calendar = AppStart.open(AppStart.nextScreen(), "fare-calendar-tokyo");

        // out on a Monday of the deal's travel period, back on the Saturday
        LocalDate departure = LocalDate.now().plusDays(28).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY));
        // nextOrSame moves today plus 28 days forward to a Monday, for example 5 days when it
        // lands on a Wednesday, so the departure falls 28 to 34 days ahead; five days later is the
        // Saturday.
        LocalDate back = departure.plusDays(5);
        calendar.onSelectedDayChange(calendar.findViewById(R.id.fare_deals_fare_details_departure_calendar),
                departure.getYear(), departure.getMonthValue() - 1, departure.getDayOfMonth());
        shadowOf(calendar).clickMenuItem(R.id.toolbar_done_button);
        calendar.onSelectedDayChange(calendar.findViewById(R.id.fare_deals_fare_details_return_calendar),
                back.getYear(), back.getMonthValue() - 1, back.getDayOfMonth());
        // A stay inside the deal's limits goes straight to the passenger screen.
        shadowOf(calendar).clickMenuItem(R.id.toolbar_done_button);
        FareDetailsPassengerSelectionActivity passengers = AppStart.open(AppStart.nextScreen(), "fare-passengers-tokyo");
        // each row's title stands above its count, and no error shows before one is made
        List<String> childRow = texts(passengers.findViewById(R.id.passenger_count_child_widget));
        // Index 0 is the first text in layout order, so the title must come before the count.
        assertEquals(childRow.toString(), passengers.getString(R.string.passenger_count_child_title), childRow.get(0));
        // isShown is false whenever the error view or any of its parents is hidden.
        assertFalse(passengers.findViewById(R.id.passenger_count_widget_error).isShown());
        // the infant row, below the others, scrolls into view
        View infants = passengers.findViewById(R.id.passenger_count_infant_widget);
        // The scroll brings the infant row into view. The row counts as fully visible only when
        // its visible height equals its whole height.
        infants.requestRectangleOnScreen(new Rect(0, 0, infants.getWidth(), infants.getHeight()), true);
        Rect seen = new Rect();
        assertTrue(seen.toString(), infants.getGlobalVisibleRect(seen) && seen.height() == infants.getHeight());

        // an adult and a child: the search of the deal's dates opens the flights out, SQ12 and SQ638 on Mondays
        passengers.findViewById(R.id.passenger_count_child_widget).findViewById(R.id.passengerselection_plus).performClick();
        // One adult, as the screen starts, plus the child just added.
        passengers.findViewById(R.id.fare_deals_fare_details_choose_pax_next_button).performClick();
        Intent next = AppStart.nextScreen();
        assertEquals(FlightSelectionActivityV2.class.getName(), next.getComponent().getClassName());
        FlightSelectionActivityV2 selection = AppStart.open(next, "fare-deal-flights");
        RecyclerView flights = selection.findViewById(R.id.flightsearch_flights);
        // The flights load after the screen opens, so the test waits until the laid-out list names
        // both flights.
        idleUntil(() -> texts(FlightSearchJobsTest.laidOut(flights)).containsAll(List.of("SQ 12", "SQ 638")));
        // The session's passenger count is read back from the flight search scope that the
        // selection screen uses.
        assertEquals(new PassengerCountModel(1, 1, 0), ((SqApplication) selection.getApplication()).getAppComponent().scopeManager()
                .getFlightSearchComponent().flightSearchSessionProvider().getPassengerCount());
    }

    @Test
    public void theExplorerOffersItsTwoSearchesAndAsksForARecommendation() throws Exception {
        RecyclerView deals = fareDeals();
        AppCompatActivity screen = (AppCompatActivity) deals.getContext();
        // The microphone permission is granted before the explorer opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        screen.findViewById(R.id.search_des_with_ai).performClick();
        // Running the main looper lets the dialog fragment's pending transaction commit, so it can
        // be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up by its class's simple name, used as the fragment tag.
        ExplorerFareDealBottomDialog choices = (ExplorerFareDealBottomDialog) screen.getSupportFragmentManager()
                .findFragmentByTag(ExplorerFareDealBottomDialog.class.getSimpleName());
        List<String> offered = texts(choices.getDialog().getWindow().getDecorView());
        assertTrue(offered.toString(), offered.containsAll(List.of("Search by image", "Ask for a recommendation")));

        // Tapping the recommendation choice starts an intent identified only by its action.
        choices.getDialog().findViewById(R.id.ask_for_recommendation).performClick();
        Intent next = AppStart.nextScreen();
        assertEquals("com.quavalor.ASK_FOR_RECOMMENDATION", next.getAction());
        // The package manager resolves that action through the manifest to the
        // ask-for-recommendation activity.
        assertEquals(AskForRecommendationActivity.class.getName(),
                screen.getPackageManager().resolveActivity(next, 0).activityInfo.name);
    }
}
