/*
 * Runs the flight status, flight schedule and help screens inside the app under Robolectric with
 * native graphics. Each test starts from the home shell on a chosen tab or from a screen of its
 * more menu, acts on controls and follows the intents they fire. AppStart prepares the device once
 * for the class. It also opens activities from intents and returns the next started screen, so a
 * test taps, reads the started intent and usually opens it to go on. Airport choices are handed
 * straight to the fragments' onActivityResult. The follow tests check that a followed flight shows
 * in a later home shell.
 */
package com.quavalor.parallel;

import static com.quavalor.AppStart.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.contactus.HelpContactUsCityOfficeActivity;
import com.quavalor.airport.ui.picker.AirportPickerActivity;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.flightstatus.FlightStatusFragment;
import com.quavalor.flightstatus.widget.FlightCarrierCodesWidget;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsActivity;
import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightActivity;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.foundation.OverflowMenu;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.moremenu.MoreMenuJobsTest;
import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.flightstatus.Flight;
import com.quavalor.msl.flightstatus.Segment;
import com.quavalor.odpicker.OdPickerActivity;
import com.quavalor.parallel.flightschedule.FlightScheduleFragment;
import com.quavalor.parallel.help.faq.HelpFaqActivity;
import com.quavalor.parallel.help.faq.HelpFaqTopicActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Flight status, flight schedules and help as a user reaches them in the app (the home
 * shell's flight status tab, the more menu's screens), under the app's SqApplication against the
 * API replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SqApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TravelInfoJobsTest {

    /**
     * Runs once for the whole class, before the first test opens any screen.
     */
    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /** The home shell on one of its tabs, as the launcher's next screen starts it. */
    private static FoundationActivity home(int tab, String name) throws Exception {
        // The tab is picked by the menu item id passed as the foundationTab extra, and name is
        // handed on to AppStart.open together with the intent.
        return AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class).putExtra("foundationTab", tab), name);
    }

    /** A screen of the more menu, started as its rows start it. */
    private static <T extends Activity> T openFromTheMoreMenu(OverflowMenu screen, String name) throws Exception {
        // A home shell is opened on the more tab to start the overflow screen from.
        // AppStart.nextScreen then returns the intent that startInstance started, and open brings
        // it up as whatever type the caller expects.
        FoundationOverflowActivity.startInstance(home(R.id.action_more, "more"), screen);
        return AppStart.open(AppStart.nextScreen(), name);
    }

    @Test
    public void flightStatusByNumberFindsTodaysFlightUnderEachCarrierAndAnUnknownNumberNone() throws Exception {
        FoundationActivity home = home(R.id.action_flight_status, "flight-status");

        TextView number = home.findViewById(R.id.flightstatus_flight_number_flight_number_edittext);
        // The number is typed first; the search below sends whatever the fields hold when it is
        // clicked.
        number.setText("308");
        // the other carrier and arriving are chosen, then the screen's own carrier and departing again
        FlightCarrierCodesWidget carriers = home.findViewById(R.id.flightstatus_flight_number_carrier_codes_widget);
        // The code is read before any click, so ownCarrier is the code the screen started with,
        // which the failure message is expected to quote.
        String ownCarrier = carriers.getFlightCarrierCode();
        View direction = home.findViewById(R.id.flightstatus_flight_number_flight_direction_widget);
        // The clicks run in list order. The last two restore the starting carrier and direction,
        // so the search below runs with the same choices as at the start, after every button has
        // been pressed once.
        for (View choice : List.<View>of(carriers.findViewById(R.id.flight_status_carrier_codes_mi_button), direction.findViewById(R.id.flightstatus_arrive_button),
                carriers.findViewById(R.id.flight_status_carrier_codes_sq_button), direction.findViewById(R.id.flightstatus_depart_button))) {
            choice.performClick();
        }
        View search = home.findViewById(R.id.flightstatus_flight_number_search_button);
        search.performClick();
        // The wait requires text in the dialog as well as a showing dialog, so the message read
        // next is never taken from a window that is still empty.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && HomeScreenTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).size() > 0);

        // the server's answer for the screen's carrier code and today's date (308 flies on 3 March 2030 alone)
        String message = String.join(" ", HomeScreenTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // The message must hold both the no-flight wording and the carrier code and number
        // followed by the departure wording; the failing assertion prints the whole message.
        assertTrue(message, message.contains("There is no flight") && message.contains(ownCarrier + "308 departing on 20"));
        ShadowDialog.getLatestDialog().dismiss();

        // the daily flights leave today: SQ12 under the first carrier, MI11 under the second, each opening its status
        for (String[] asked : new String[][] {{"12", "SQ 12"}, {"11", "MI 11"}}) {
            // Only the second pass presses the other carrier's button; the first pass searches
            // under the carrier the loop above left selected.
            if (asked[0].equals("11")) {
                carriers.findViewById(R.id.flight_status_carrier_codes_mi_button).performClick();
            }
            number.setText(asked[0]);
            search.performClick();
            // A found flight starts the details screen, so the started intent is read straight
            // away. Its flight extra is a parcel whose first segment's airline code and number are
            // compared with the expected text.
            Intent next = AppStart.nextScreen();
            assertEquals(FlightStatusFlightDetailsActivity.class.getName(), next.getComponent().getClassName());
            Segment found = ((Flight) next.getParcelableExtra("flight")).getSegments().get(0);
            assertEquals(asked[1], found.getAirlineCode() + " " + found.getFlightNumber());
        }
    }

    @Test
    public void theRouteSearchStaysOffUntilBothAirportsAreChosenWhichThenStandInTheirFields() throws Exception {
        FoundationActivity home = home(R.id.action_flight_status, "flight-status-route-empty");
        Fragment status = home.getSupportFragmentManager().findFragmentByTag(FlightStatusFragment.TAG);
        View search = home.findViewById(R.id.flightstatus_route_search_button);
        // With no airport chosen, the route search starts disabled.
        assertFalse(search.isEnabled());
        View origin = home.findViewById(R.id.odselector_origin_empty_container);
        View destination = home.findViewById(R.id.odselector_destination_empty_container);
        assertTrue(origin.isShown() && destination.isShown());
        assertFalse("the airport fields show no word to tap", HomeScreenTest.texts(origin).isEmpty() || HomeScreenTest.texts(destination).isEmpty());
        // the destination field stands on the page under the origin's, not below the page's foot
        Rect shown = new Rect();
        // getGlobalVisibleRect is true when any part of the view is visible; also requiring the
        // visible height to equal the full height rejects a field cut off at the bottom of the
        // page.
        assertTrue("the destination field is off the page", destination.getGlobalVisibleRect(shown) && shown.height() == destination.getHeight());
        // and the search comes onto the page when the user scrolls to it
        search.requestRectangleOnScreen(new Rect(0, 0, search.getWidth(), search.getHeight()), true);
        // requestRectangleOnScreen with immediate set to true scrolls without animation, so the
        // visibility check can follow at once.
        assertTrue("the search is off the page", search.getGlobalVisibleRect(shown) && shown.height() == search.getHeight());
        AppStart.tap(origin);
        Intent picker = AppStart.nextScreen();
        assertEquals(AirportPickerActivity.class.getName(), picker.getComponent().getClassName());
        // Tapping the empty origin field starts the airport picker with pickerType "origin", the
        // same key the results below carry to tell origin from destination.
        assertEquals("origin", picker.getStringExtra("pickerType"));
        // Results go straight to the fragment with request code 201. A single airport on its own
        // leaves the search disabled.
        status.onActivityResult(201, Activity.RESULT_OK, new Intent().putExtra("pickerType", "origin")
                .putExtra("airport", new Airport("SIN", "Changi Airport", "Singapore", "Singapore", "SG", true, true, null)));
        assertFalse(search.isEnabled());
        status.onActivityResult(201, Activity.RESULT_OK, new Intent().putExtra("pickerType", "destination")
                .putExtra("airport", new Airport("NRT", "Narita International Airport", "Tokyo", "Japan", "JP", true, true, null)));
        assertTrue(search.isEnabled());
        // the chosen airports stand in the fields the user taps to choose again
        View chosenOrigin = home.findViewById(R.id.odselector_origin_container);
        View chosenDestination = home.findViewById(R.id.odselector_destination_container);
        // Once both airports are chosen, the filled containers replace the empty ones: each filled
        // one is shown and each empty one no longer is.
        assertTrue(chosenOrigin.isShown() && chosenDestination.isShown() && !origin.isShown() && !destination.isShown());
        List<String> chosen = new ArrayList<>(HomeScreenTest.texts(chosenOrigin));
        chosen.addAll(HomeScreenTest.texts(chosenDestination));
        // Each filled field reads the airport code and then the city, with the origin before the
        // destination.
        assertEquals(List.of("SIN", "Singapore", "NRT", "Tokyo"), chosen);
    }

    /** Hands the route page Singapore and Tokyo as the airport picker hands them back. */
    private static void singaporeToTokyo(Fragment status) {
        // The origin is handed over first and the destination second, with the same request code
        // and extras as in the route test above; the search only enables after both.
        status.onActivityResult(201, Activity.RESULT_OK, new Intent().putExtra("pickerType", "origin")
                .putExtra("airport", new Airport("SIN", "Changi Airport", "Singapore", "Singapore", "SG", true, true, null)));
        status.onActivityResult(201, Activity.RESULT_OK, new Intent().putExtra("pickerType", "destination")
                .putExtra("airport", new Airport("NRT", "Narita International Airport", "Tokyo", "Japan", "JP", true, true, null)));
    }

    @Test
    public void aRouteSearchOpensTheDaysFlightAndFollowingItPutsItOnTheFollowingPage() throws Exception {
        FoundationActivity home = home(R.id.action_flight_status, "flight-status-route");
        Fragment status = home.getSupportFragmentManager().findFragmentByTag(FlightStatusFragment.TAG);
        // what the airport picker hands back
        singaporeToTokyo(status);
        // of the five days offered, one when only the daily SQ12 leaves for Tokyo (SQ638 flies on Mondays, Wednesdays, Fridays and Sundays)
        int day = 0;
        // The code takes entry day of the date dialog to be today plus day minus two. The loop
        // stops at the first entry on a Tuesday, Thursday or Saturday. At most two excluded days
        // fall in a row (Sunday and Monday), so day ends at 2 or less. For example, if today is
        // Wednesday, entry 0 is Monday and is skipped, and entry 1 is Tuesday, so day ends at 1.
        while (List.of(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY, DayOfWeek.SUNDAY)
                .contains(LocalDate.now().plusDays(day - 2).getDayOfWeek())) {
            day++;
        }
        // the date the search sends stands in the field the user taps to change it
        assertTrue(HomeScreenTest.texts(home.findViewById(R.id.flightstatus_route_date_selection_container)).contains(
                ((TextView) home.findViewById(R.id.flightstatus_route_date_selection_value)).getText().toString()));
        // Clicking the date field opens the list dialog that the next line reads as the latest
        // dialog.
        home.findViewById(R.id.flightstatus_route_date_selection_container).performClick();
        AlertDialog dates = (AlertDialog) ShadowDialog.getLatestDialog();
        // The day index is passed as both position and id, and the main looper is then idled so
        // the chosen date is applied before the search is clicked.
        dates.getListView().performItemClick(null, day, day);
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.flightstatus_route_search_button).performClick();
        // A day with a single flight on the route goes straight to that flight's details rather
        // than to a list.
        Intent next = AppStart.nextScreen();
        assertEquals(FlightStatusFlightDetailsActivity.class.getName(), next.getComponent().getClassName());
        FlightStatusFlightDetailsActivity details = AppStart.open(next, "flight-status-details");
        // The follow control may not exist yet when the screen opens, so the wait checks that it
        // is found before reading its visibility.
        idleUntil(() -> details.findViewById(R.id.flightstatus_follow_the_flight) != null
                && details.findViewById(R.id.flightstatus_follow_the_flight).getVisibility() == View.VISIBLE);
        List<String> shown = HomeScreenTest.texts(details.getWindow().getDecorView());
        // Either spelling of the flight number, with or without a space, is accepted.
        assertTrue(shown.toString(), shown.contains("SQ 12") || shown.contains("SQ12"));
        details.findViewById(R.id.flightstatus_follow_the_flight).performClick();
        idleUntil(() -> details.findViewById(R.id.flightstatus_following_the_flight).getVisibility() == View.VISIBLE);
        AppStart.save(details, "flight-status-followed");

        // A new home shell on the flight status tab reads the followed flight back. Its list fills
        // later, hence the wait for a first child.
        FoundationActivity again = home(R.id.action_flight_status, "flight-status-following");
        RecyclerView following = again.findViewById(R.id.following_flight_list);
        idleUntil(() -> following.getChildCount() > 0);
        List<String> followed = HomeScreenTest.texts(following);
        assertTrue(followed.toString(), followed.contains("SQ 12") || followed.contains("SQ12"));
        // the followed flight's row asks for its status again and opens it
        AppStart.tap(following.getChildAt(0));
        // Tapping the followed flight's row starts the details screen again.
        assertEquals(FlightStatusFlightDetailsActivity.class.getName(), AppStart.nextScreen().getComponent().getClassName());
    }

    @Test
    public void aRouteWithTwoFlightsThatDayListsThemAndTheLaterOneIsFollowedAndUnfollowed() throws Exception {
        FoundationActivity home = home(R.id.action_flight_status, "flight-status-route-list");
        Fragment status = home.getSupportFragmentManager().findFragmentByTag(FlightStatusFragment.TAG);
        singaporeToTokyo(status);
        // of the five days offered, one when SQ638 leaves for Tokyo as well as the daily SQ12
        int day = 0;
        // The reverse of the loop in the previous test: it stops at the first entry on a Monday,
        // Wednesday, Friday or Sunday. None of Tuesday, Thursday and Saturday are adjacent, so day
        // ends at 0 or 1. For example, if today is Thursday, entry 0 is Tuesday and is skipped,
        // and entry 1 is Wednesday.
        while (!List.of(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY, DayOfWeek.SUNDAY)
                .contains(LocalDate.now().plusDays(day - 2).getDayOfWeek())) {
            day++;
        }
        home.findViewById(R.id.flightstatus_route_date_selection_container).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, day, day);
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.flightstatus_route_search_button).performClick();

        Intent next = AppStart.nextScreen();
        // Two flights that day send the search to the flight list screen instead of straight to a
        // flight's details.
        assertEquals(FlightStatusByRouteSelectFlightActivity.class.getName(), next.getComponent().getClassName());
        FlightStatusByRouteSelectFlightActivity flights = AppStart.open(next, "flight-status-route-flights");
        RecyclerView list = flights.findViewById(R.id.flightstatus_by_route_select_flight_list);
        List<String> numbers = new ArrayList<>();
        View later = null;
        // Rows without a flight number view are skipped. later ends as the last row that has one,
        // which the order check below shows is the later flight.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView number = list.getChildAt(i).findViewById(R.id.flightstatus_by_route_select_flight_number);
            if (number != null) {
                numbers.add(number.getText().toString());
                later = list.getChildAt(i);
            }
        }
        // in departure order: SQ12 at 08:05, SQ638 at 22:45
        assertTrue(numbers.toString(), numbers.size() == 2 && numbers.get(0).endsWith("12") && numbers.get(1).endsWith("638"));
        // the later flight's departure time stands apart from its arrival time, which lands the next day
        View departs = later.findViewById(R.id.flightstatus_by_route_select_flight_departing_time);
        View arrives = later.findViewById(R.id.flightstatus_by_route_select_flight_arriving_time);
        // getLocationInWindow fills x then y. The arrival time must start to the right of the
        // departure time's right edge, and the width check makes sure the departure time was laid
        // out at all.
        int[] departsAt = new int[2];
        int[] arrivesAt = new int[2];
        departs.getLocationInWindow(departsAt);
        arrives.getLocationInWindow(arrivesAt);
        assertTrue("the departure and arrival times run together", departs.getWidth() > 0 && arrivesAt[0] > departsAt[0] + departs.getWidth());
        AppStart.tap(later);

        Intent details = AppStart.nextScreen();
        assertEquals(FlightStatusFlightDetailsActivity.class.getName(), details.getComponent().getClassName());
        FlightStatusFlightDetailsActivity screen = AppStart.open(details, "flight-status-route-later");
        idleUntil(() -> screen.findViewById(R.id.flightstatus_follow_the_flight) != null
                && screen.findViewById(R.id.flightstatus_follow_the_flight).getVisibility() == View.VISIBLE);
        assertTrue(HomeScreenTest.texts(screen.getWindow().getDecorView()).toString().contains("638"));
        // followed, then tapped again: the flight is no longer followed
        screen.findViewById(R.id.flightstatus_follow_the_flight).performClick();
        idleUntil(() -> screen.findViewById(R.id.flightstatus_following_the_flight).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.flightstatus_following_the_flight).performClick();
        idleUntil(() -> screen.findViewById(R.id.flightstatus_follow_the_flight).getVisibility() == View.VISIBLE);
        FoundationActivity again = home(R.id.action_flight_status, "flight-status-unfollowed");
        // With nothing followed, the new home shell hides the following list entirely.
        assertEquals(View.GONE, again.findViewById(R.id.following_flight_list).getVisibility());
        // the following page then says that no flight is followed, and shows nothing else
        View empty = again.findViewById(R.id.following_flight_empty_state);
        List<String> page = HomeScreenTest.texts((View) empty.getParent());
        // The empty state's texts must equal every text under its parent, so no other text stands
        // beside it; the non-empty check keeps two empty lists from passing.
        assertTrue(page.toString(), !page.isEmpty() && page.equals(HomeScreenTest.texts(empty)));
    }

    @Test
    public void theFlightStatusTabsAvatarOpensTheSignIn() throws Exception {
        FoundationActivity home = home(R.id.action_flight_status, "flight-status-avatar");
        View avatar = home.findViewById(R.id.flight_status_login_avatar);
        // The null check comes first, so a missing avatar fails with the message instead of
        // throwing.
        assertTrue("the flight status tab's toolbar shows no avatar", avatar != null && avatar.isShown());
        AppStart.tap(avatar);

        assertEquals(KrisFlyerLoginActivity.class.getName(), AppStart.nextScreen().getComponent().getClassName());
    }

    @Test
    public void theFlightStatusTabShownAgainKeepsItsThreePages() throws Exception {
        FoundationActivity home = home(R.id.action_flight_status, "flight-status-first");
        // The test switches to the more tab and back to the flight status tab, and the flight
        // status pager must then still hold exactly three tabs.
        AppStart.tap(home.findViewById(R.id.action_more));
        AppStart.tap(home.findViewById(R.id.action_flight_status));

        assertEquals(3, ((TabLayout) home.findViewById(R.id.flightstatus_tab_view)).getTabCount());
    }

    @Test
    public void flightSchedulesOpenTheSchedulePageForTheChosenRoute() throws Exception {
        AppCompatActivity screen = openFromTheMoreMenu(OverflowMenu.FLIGHT_SCHEDULES, "flight-schedules");
        Fragment form = null;
        // The loop takes the last FlightScheduleFragment among the activity's fragments.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FlightScheduleFragment) {
                form = fragment;
            }
        }
        // what the airport picker hands back
        form.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("pickerType", "origin")
                .putExtra("airport", new Airport("SIN", "Changi Airport", "Singapore", "Singapore", "SG", true, true, null)));
        // This form takes the picker's results with request code 101, unlike the route page's 201.
        form.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("pickerType", "destination")
                .putExtra("airport", new Airport("LHR", "Heathrow Airport", "London", "United Kingdom", "GB", true, true, null)));
        screen.findViewById(R.id.flightschedule_search_button).performClick();

        Intent page = AppStart.nextScreen();
        assertEquals(WebViewProgressActivity.class.getName(), page.getComponent().getClassName());
        // The schedule opens in a web view whose params extra must begin with the two airport
        // codes in origin-then-destination order; the rest of the query is not checked.
        assertTrue(page.getStringExtra("params"), page.getStringExtra("params").startsWith("BoardingPoint=SIN&DestinationPoint=LHR&"));
        AppStart.open(page, "flight-schedule-page");
    }

    @Test
    public void helpOpensTheFaqWithItsTopics() throws Exception {
        AppCompatActivity screen = openFromTheMoreMenu(OverflowMenu.HELP, "help");
        MoreMenuJobsTest.barReads(screen, R.string.help_page_title, true);
        screen.findViewById(R.id.help_faq_container).performClick();

        Intent faq = AppStart.nextScreen();
        assertEquals(HelpFaqActivity.class.getName(), faq.getComponent().getClassName());
        HelpFaqActivity topics = AppStart.open(faq, "help-faq");
        // The topics load after the screen opens. Waiting for the last expected topic means the
        // list holds both topics before it is compared exactly.
        idleUntil(() -> HomeScreenTest.texts(topics.findViewById(R.id.help_faq_list)).contains("Check-in"));
        assertEquals(List.of("Baggage", "Check-in"), HomeScreenTest.texts(topics.findViewById(R.id.help_faq_list)));

        // a topic's answers, and its up arrow back to the topics
        AppStart.tap(((ViewGroup) topics.findViewById(R.id.help_faq_list)).getChildAt(1));
        HelpFaqTopicActivity answers = AppStart.open(AppStart.nextScreen(), "help-faq-topic");
        // android.R.id.home is the toolbar's up arrow, and pressing it must leave the topic screen
        // finishing.
        shadowOf(answers).clickMenuItem(android.R.id.home);
        assertTrue(answers.isFinishing());
    }

    @Test
    public void contactUsFindsTheTypedCityAndShowsItsOffice() throws Exception {
        AppCompatActivity screen = openFromTheMoreMenu(OverflowMenu.HELP, "help");
        screen.findViewById(R.id.help_contact_us_container).performClick();

        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(OdPickerActivity.class.getName(), picker.getComponent().getClassName());
        OdPickerActivity cities = AppStart.open(picker, "contact-us-cities");
        ((TextView) cities.findViewById(R.id.odpicker_search_field_edittext)).setText("Lond");
        RecyclerView list = cities.findViewById(R.id.odpicker_list);
        // the whole list shows first; the typed name then leaves London alone
        idleUntil(() -> !HomeScreenTest.texts(list).contains("Singapore") && HomeScreenTest.texts(list).contains("London"));
        AppStart.save(cities, "contact-us-typed");
        // The single matching row shows the city and then its country.
        assertEquals(List.of("London", "United Kingdom"), HomeScreenTest.texts(list));
        list.getChildAt(0).performClick();

        Intent office = AppStart.nextScreen();
        assertEquals(HelpContactUsCityOfficeActivity.class.getName(), office.getComponent().getClassName());
        HelpContactUsCityOfficeActivity details = AppStart.open(office, "contact-us-office");
        List<String> shown = HomeScreenTest.texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("+44 20 5550 0199"));
    }
    @Test
    public void anotherCitysOfficeShowsEachOfItsCategoriesWithItsNumberAndEmailAsLinks() throws Exception {
        AppCompatActivity screen = openFromTheMoreMenu(OverflowMenu.HELP, "help-sg");
        screen.findViewById(R.id.help_contact_us_container).performClick();
        OdPickerActivity cities = AppStart.open(shadowOf(screen).getNextStartedActivity(), "contact-us-cities-sg");
        ((TextView) cities.findViewById(R.id.odpicker_search_field_edittext)).setText("Sing");
        RecyclerView list = cities.findViewById(R.id.odpicker_list);
        // the whole list, which shows first, holds Singapore too: the click waits for the typed name's list alone
        idleUntil(() -> HomeScreenTest.texts(list).equals(List.of("Singapore", "Singapore")));
        list.getChildAt(0).performClick();

        HelpContactUsCityOfficeActivity details = AppStart.open(AppStart.nextScreen(), "contact-us-office-sg");
        RecyclerView office = details.findViewById(R.id.help_contact_us_city_office_details);
        // The office list is measured and laid out at a fixed 1080 by 4000 pixels so that it binds
        // its rows and every category's text can be read.
        office.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        office.layout(0, 0, 1080, 4000);
        List<String> shown = HomeScreenTest.texts(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Reservations", "Ticket office", "Daily 06:00-22:00")));
        TextView phone = (TextView) HomeScreenTest.showing(details.getWindow().getDecorView(), "+65 6555 0100");
        TextView email = (TextView) HomeScreenTest.showing(details.getWindow().getDecorView(), "reservations.sg@airline.example");
        // Each contact text carries a URLSpan: the phone's URL uses the tel: scheme with the
        // spaces removed, and the email's uses mailto: with the address unchanged.
        assertEquals("tel:+6565550100", ((Spanned) phone.getText()).getSpans(0, phone.length(), URLSpan.class)[0].getURL());
        assertEquals("mailto:reservations.sg@airline.example", ((Spanned) email.getText()).getSpans(0, email.length(), URLSpan.class)[0].getURL());
    }
}
