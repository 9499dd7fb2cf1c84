package com.quavalor.booking.flightsearch;

import static com.quavalor.AppStart.idleUntil;
import static com.quavalor.AppStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.AppStart;
import com.quavalor.R;
import com.quavalor.baseui.calendarview.CalendarPickerView;
import com.quavalor.SqApplication;
import com.quavalor.baseui.widgets.DepartureReturnDateWidget;
import com.quavalor.baseui.widgets.RedeemFlightsWidget;
import com.quavalor.booking.costbreakdown.CostBreakdownActivity;
import com.quavalor.booking.flightsearch.flexibledate.FlexibleDateActivity;
import com.quavalor.booking.flightsearch.promocode.PromoCodeDetailsActivity;
import com.quavalor.booking.flightsearch.promocode.PromoCodeSearchActivity;
import com.quavalor.booking.flightselection.FlightSelectionActivityV2;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsActivity;
import com.quavalor.booking.showflights.comparefare.CompareFareTypesActivityV2;
import com.quavalor.booking.showflights.flightdetails.FlightDetailsActivityV2;
import com.quavalor.booking.tripsummary.TripSummaryActivityV2;
import com.quavalor.booking.tripsummary.list.fareconditions.link.FareConditionsLinkViewHolder;
import com.quavalor.flightsearch.promocode.KrisFlyerConditions;
import com.quavalor.flightsearch.promocode.PromoCodeDetails;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.foundation.HomeScreenTest;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.msl.common.CslSession;
import com.quavalor.orb.flightselection.OrbFlightSelectionActivity;

import com.squareup.timessquare.CalendarCellView;

import java.lang.reflect.Method;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The flight search jobs as a user runs them from the home screen's search tab under the app's
 * SqApplication, against the API replacement server: the form's airport pickers, date, passengers
 * and cabin, the search, and the screens it leads to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SqApplication.class)
public class FlightSearchJobsTest {

    @BeforeClass
    public static void prepareTheDevice() throws Exception {
        AppStart.prepare();
    }

    /** Lays the list out so that its rows exist. */
    public static <T extends View> T laidOut(T list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The screen the app started for a result, finished by the user, hands its result back. */
    public static void handBack(Activity caller, Intent started, Activity screen) {
        shadowOf(caller).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types in the airport picker the form opens and taps the airport once the list shows it alone. */
    static void pickAirport(Activity home, int field, String typed, String code, String name) throws Exception {
        tap(home.findViewById(field));
        Intent started = AppStart.nextScreen();
        Activity picker = AppStart.open(started, name);
        RecyclerView airports = picker.findViewById(R.id.airportpicker_airport_list);
        // the user types once the picker's list shows (its first load and the search's race otherwise)
        idleUntil(() -> airports.getAdapter().getItemCount() > 0);
        ((EditText) picker.findViewById(R.id.airportpicker_search_field_edittext)).setText(typed);
        idleUntil(() -> HomeScreenTest.texts(laidOut(airports)).stream().filter(text -> text.matches("[A-Z]{3}")).collect(Collectors.toList()).equals(List.of(code)));
        tap(airports.findViewHolderForAdapterPosition(0).itemView);
        handBack(home, started, picker);
    }

    /** The flight numbers the flight list shows, in its order. */
    static List<String> flightNumbers(RecyclerView flights) {
        return HomeScreenTest.texts(laidOut(flights)).stream().filter(text -> text.matches("[A-Z]{2} \\d+")).collect(Collectors.toList());
    }

    /** Taps the day on the calendar screen the form opens, then Done. */
    static void pickOnCalendar(Activity home, LocalDate date, boolean flexible) throws Exception {
        tap(home.findViewById(R.id.departure_date_container));
        Intent started = AppStart.nextScreen();
        Activity calendar = AppStart.open(started, "calendar");
        CalendarPickerView days = calendar.findViewById(R.id.flightsearch_calendar_picker_calendar_view);
        Date day = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
        days.scrollToDate(day);
        laidOut(days);
        tap(cell(days, day));
        if (flexible) {
            ((CheckBox) calendar.findViewById(R.id.flightsearch_calendar_flexible_date_checkbox)).setChecked(true);
        }
        tap(calendar.findViewById(R.id.flightsearch_calendar_done_button));
        handBack(home, started, calendar);
    }

    /** The calendar's cell of the day (each cell carries its day as its tag). */
    private static View cell(View view, Date day) throws Exception {
        if (view instanceof CalendarCellView && view.getTag() != null) {
            Method date = view.getTag().getClass().getMethod("getDate");
            date.setAccessible(true);
            if (day.equals(date.invoke(view.getTag())) && ((CalendarCellView) view).isCurrentMonth()) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cell(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The search form as the home screen's search tab shows it, for a one-way trip Singapore to Tokyo on the date. */
    static FoundationActivity searchForm(LocalDate date, boolean flexible) throws Exception {
        FoundationActivity home = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class)
                .putExtra("foundationTab", R.id.action_search), "search-form");
        oneWay(home, "tok", "NRT", date, flexible);
        return home;
    }

    /** Fills the form for a one-way trip from Singapore to the city typed, on the date. */
    public static void oneWay(Activity home, String typed, String code, LocalDate date, boolean flexible) throws Exception {
        pickAirport(home, R.id.odselector_origin_container, "singapore", "SIN", "origin-picker");
        pickAirport(home, R.id.odselector_destination_container, typed, code, "destination-picker");
        tap(home.findViewById(R.id.flightsearch_trip_type_one_way_button));
        pickOnCalendar(home, date, flexible);
    }

    /** The price cells of the fare calendar that show the fare: the fare is in the cell the user taps. */
    static List<View> priceCells(RecyclerView calendar, String fare) {
        List<View> cells = new ArrayList<>();
        laidOut(calendar);
        for (int i = 0; i < calendar.getChildCount(); i++) {
            View cell = calendar.getChildAt(i).findViewById(R.id.flexibledate_price_container);
            if (cell != null && HomeScreenTest.texts(cell).contains(fare)) {
                cells.add(cell);
            }
        }
        return cells;
    }

    /** Runs the form's search and opens the flight selection it leads to, once its flights show. */
    static FlightSelectionActivityV2 search(Activity home) throws Exception {
        tap(home.findViewById(R.id.flightsearch_search_button));
        Intent next = AppStart.nextScreen();
        assertEquals(FlightSelectionActivityV2.class.getName(), next.getComponent().getClassName());
        FlightSelectionActivityV2 selection = AppStart.open(next, "flight-selection");
        idleUntil(() -> !flightNumbers(selection.findViewById(R.id.flightsearch_flights)).isEmpty());
        return selection;
    }

    /** Taps the trip summary's link to the full fare conditions, the list's last such row. */
    public static void tapFareConditionsLink(TripSummaryActivityV2 summary) throws Exception {
        RecyclerView list = summary.findViewById(R.id.tripsummary_list);
        int link = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(link);
        while (!(laidOut(list).findViewHolderForAdapterPosition(link) instanceof FareConditionsLinkViewHolder)) {
            list.scrollToPosition(--link);
        }
        tap(list.findViewHolderForAdapterPosition(link).itemView.findViewById(R.id.fare_conditions_link));
    }

    /** A placeholder text of a view that the code fills, in a flight card, a list row or a screen of the booking. */
    static boolean placeholder(String text) {
        return text.matches("(Flightnumber|Stops count|Flightinfo (stop|departure|arrival)|Fare conditions|Fullfare condition|Trip summary flightcard|Compare fare conditions|Farefamily (name|price)|Flightdetails|Costbreakdown) .*");
    }

    /** The next screen the app starts, checked to be the one expected, opened. */
    public static <T extends Activity> T next(Class<T> screen, String name) throws Exception {
        Intent next = AppStart.nextScreen();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return AppStart.open(next, name);
    }

    @Test
    public void searchingSingaporeToTokyoForTwoAdultsShowsTheDaysFlights() throws Exception {
        // SQ12 flies daily, SQ638 on Mondays
        LocalDate monday = LocalDate.now().plusDays(7).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY));
        FoundationActivity home = searchForm(monday, false);
        View avatar = home.findViewById(R.id.flight_search_login_avatar);
        assertTrue("the search tab's toolbar shows no avatar", avatar != null && avatar.isShown());
        // signed out, the redeem card asks to sign in and has no switch
        assertTrue(home.findViewById(R.id.redeem_flights_login_text).isShown());
        assertFalse(home.findViewById(R.id.redeem_flights_loggedin_switch).isShown());

        tap(home.findViewById(R.id.flightsearch_passengers_cabin_class_widget));
        Intent started = AppStart.nextScreen();
        Activity passengers = AppStart.open(started, "passengers");
        // each count's row says which passengers it counts
        for (int row : new int[] {R.id.passenger_count_adult_widget, R.id.passenger_count_child_widget, R.id.passenger_count_infant_widget}) {
            TextView type = passengers.findViewById(row).findViewById(R.id.passengerselection_type);
            assertFalse(passengers.getResources().getResourceEntryName(row), type.getText().toString().isEmpty());
        }
        tap(passengers.findViewById(R.id.passenger_count_adult_widget).findViewById(R.id.passengerselection_plus));
        shadowOf(passengers).clickMenuItem(R.id.toolbar_done_button);
        handBack(home, started, passengers);

        FlightSelectionActivityV2 selection = search(home);
        RecyclerView flights = selection.findViewById(R.id.flightsearch_flights);
        // the toast that tells of a flight picked waits for the pick
        assertFalse(selection.findViewById(R.id.flight_selection_toast_container).isShown());
        // the day's two flights to Tokyo, each at its fare of the cheapest fare family
        assertEquals(List.of("SQ 12", "SQ 638"), flightNumbers(flights));
        assertTrue(HomeScreenTest.texts(flights).containsAll(List.of("740.00", "690.00", "SGD")));
        // the fare family picked names itself in words that read on its card
        TextView family = laidOut((RecyclerView) selection.findViewById(R.id.flightsearch_fare_families))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.farefamily_name);
        View card = (View) family.getParent();
        while (card.getBackground() == null) {
            card = (View) card.getParent();
        }
        assertTrue(HomeScreenTest.contrast(family.getCurrentTextColor(), HomeScreenTest.colourOf(card.getBackground())) >= 3);

        // the toolbar's sort menu: by price, the cheaper late flight comes first
        ((Toolbar) selection.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.filter_price, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.save(selection, "flight-selection-by-price");
        assertEquals(List.of("SQ 638", "SQ 12"), flightNumbers(flights));
        // by arrival, the morning flight lands first again
        ((Toolbar) selection.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.filter_arrival_time, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("SQ 12", "SQ 638"), flightNumbers(flights));
    }

    @Test
    public void pickingAFlightComparesItsFareFamiliesAndPricesTheTripWithItsCostBreakdown() throws Exception {
        LocalDate monday = LocalDate.now().plusDays(7).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY));
        FlightSelectionActivityV2 selection = search(searchForm(monday, false));
        RecyclerView flights = selection.findViewById(R.id.flightsearch_flights);
        // each card shows its flight's route and number, and no placeholder of a view that nothing fills
        List<String> cards = HomeScreenTest.texts(laidOut(flights));
        assertTrue(cards.toString(), cards.containsAll(List.of("SIN", "NRT", "SQ 12")));
        assertFalse(cards.toString(), cards.stream().anyMatch(FlightSearchJobsTest::placeholder));
        // nothing marks a flight as recommended
        assertFalse(cards.toString(), cards.contains("Flightinfo recommended flight"));

        // the fare families' conditions side by side
        tap(selection.findViewById(R.id.flightsearch_compare_fare_types));
        CompareFareTypesActivityV2 compare = next(CompareFareTypesActivityV2.class, "compare-fare-types");
        List<String> conditions = HomeScreenTest.texts(laidOut((View) compare.findViewById(R.id.fare_conditions)));
        assertTrue(conditions.toString(), conditions.containsAll(List.of("25kg", "SGD 150", "SGD 300")));
        List<String> compared = HomeScreenTest.texts(compare.getWindow().getDecorView());
        assertFalse(compared.toString(), compared.stream().anyMatch(FlightSearchJobsTest::placeholder));

        // the flight's details: nonstop, 6 h 50 min
        tap(laidOut(flights).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flightinfo_more_details));
        FlightDetailsActivityV2 details = next(FlightDetailsActivityV2.class, "flight-details");
        List<String> legs = HomeScreenTest.texts(details.getWindow().getDecorView());
        assertTrue(legs.toString(), legs.stream().anyMatch(text -> text.endsWith(" 6h 50m")));
        assertFalse(legs.toString(), legs.stream().anyMatch(FlightSearchJobsTest::placeholder));

        // SQ12 in Economy Lite: the trip summary prices it for the one adult
        tap(laidOut(flights).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flightinfo_overview_container));
        TripSummaryActivityV2 summary = next(TripSummaryActivityV2.class, "trip-summary");
        // the fare and the departure tax of Singapore
        idleUntil(() -> HomeScreenTest.texts(summary.getWindow().getDecorView()).contains("813.20"));
        AppStart.save(summary, "trip-summary-priced");
        List<String> shown = HomeScreenTest.texts(summary.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("813.20", "SGD")));
        // its flight card: SQ12 from Singapore to Tokyo
        assertTrue(shown.toString(), shown.containsAll(List.of("SQ 12", "SIN", "NRT")));
        assertFalse(shown.toString(), shown.stream().anyMatch(FlightSearchJobsTest::placeholder));

        tap(summary.findViewById(R.id.trip_summary_total_fare));
        CostBreakdownActivity costs = next(CostBreakdownActivity.class, "cost-breakdown");
        List<String> breakdown = HomeScreenTest.texts(laidOut((View) costs.findViewById(R.id.costbreakdown_list)));
        assertTrue(breakdown.toString(), breakdown.contains("740.00"));
        assertFalse(breakdown.toString(), breakdown.stream().anyMatch(FlightSearchJobsTest::placeholder));

        // a search session the server no longer holds has timed out: picking the flight again says so
        ((SqApplication) RuntimeEnvironment.getApplication()).getAppComponent().scopeManager().getFlightSearchComponent()
                .flightSearchSessionProvider().saveSession(new CslSession("session-1", "1"));
        tap(laidOut(flights).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flightinfo_overview_container));
        // the loading dialog shows first; the server's answer brings the timeout
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog timeout = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(timeout.isShowing());
        assertEquals(selection.getString(R.string.session_timeout_error_popup_message),
                ((TextView) timeout.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theTripSummarysFareConditionsLinkOpensTheFullConditionsOfTheFarePicked() throws Exception {
        LocalDate monday = LocalDate.now().plusDays(7).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY));
        RecyclerView flights = search(searchForm(monday, false)).findViewById(R.id.flightsearch_flights);
        tap(laidOut(flights).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flightinfo_overview_container));
        TripSummaryActivityV2 summary = next(TripSummaryActivityV2.class, "trip-summary");
        idleUntil(() -> HomeScreenTest.texts(summary.getWindow().getDecorView()).contains("813.20"));

        tapFareConditionsLink(summary);
        FullFareConditionsActivity conditions = next(FullFareConditionsActivity.class, "full-fare-conditions");
        // SQ12 in Economy Lite: its route, and its cancellation, change and no-show conditions, each under its title
        List<String> shown = HomeScreenTest.texts(laidOut(conditions.getWindow().getDecorView()));
        assertTrue(shown.toString(), shown.containsAll(List.of(conditions.getString(R.string.full_fare_conditions_od_format_title, "Singapore", "Tokyo"),
                conditions.getString(R.string.full_fare_conditions_cancellation_refund), "Not allowed",
                conditions.getString(R.string.full_fare_conditions_itinerary_change), "SGD 150",
                conditions.getString(R.string.full_fare_conditions_no_show_fee), "SGD 300")));
        assertFalse(shown.toString(), shown.stream().anyMatch(FlightSearchJobsTest::placeholder));
    }

    /** Opens the form's passengers and cabin screen, picks the cabin and adds a passenger on each row named. */
    static void passengersAndCabin(Activity home, int cabin, int... rows) throws Exception {
        tap(home.findViewById(R.id.flightsearch_passengers_cabin_class_widget));
        Intent started = AppStart.nextScreen();
        Activity passengers = AppStart.open(started, "passengers");
        // a change of cabin starts the counts over: the cabin first
        tap(passengers.findViewById(cabin));
        for (int row : rows) {
            tap(passengers.findViewById(row).findViewById(R.id.passengerselection_plus));
        }
        shadowOf(passengers).clickMenuItem(R.id.toolbar_done_button);
        handBack(home, started, passengers);
    }

    @Test
    public void aFamilyFindsNoBusinessFaresToTokyoAndPaysTheChildAndInfantFaresInEconomy() throws Exception {
        LocalDate monday = LocalDate.now().plusDays(7).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY));
        FoundationActivity home = searchForm(monday, false);
        passengersAndCabin(home, R.id.cabin_class_selection_business, R.id.passenger_count_child_widget, R.id.passenger_count_infant_widget);
        tap(home.findViewById(R.id.flightsearch_search_button));
        // no business class to Tokyo: the form says the search found nothing
        String failed = home.getString(R.string.search_flight_error_popup_title);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && HomeScreenTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(failed));
        ShadowDialog.getLatestDialog().dismiss();

        // in economy, SQ12's Economy Lite: 740 and 73.20 of taxes for the adult, 555 and the taxes for the child, 74 for the infant
        passengersAndCabin(home, R.id.cabin_class_selection_economy, R.id.passenger_count_child_widget, R.id.passenger_count_infant_widget);
        RecyclerView flights = search(home).findViewById(R.id.flightsearch_flights);
        tap(laidOut(flights).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flightinfo_overview_container));
        TripSummaryActivityV2 summary = next(TripSummaryActivityV2.class, "trip-summary-family");
        idleUntil(() -> HomeScreenTest.texts(summary.getWindow().getDecorView()).stream().anyMatch(text -> text.replace(",", "").equals("1515.40")));
        tap(summary.findViewById(R.id.trip_summary_total_fare));
        CostBreakdownActivity costs = next(CostBreakdownActivity.class, "cost-breakdown-family");
        List<String> breakdown = HomeScreenTest.texts(laidOut((View) costs.findViewById(R.id.costbreakdown_list)));
        assertTrue(breakdown.toString(), breakdown.containsAll(List.of("740.00", "555.00", "74.00")));
    }

    @Test
    public void aDayWithoutFlightsToSydneyOpensTheFareCalendarWhoseWednesdayIsSearched() throws Exception {
        // SQ231 flies to Sydney on Wednesdays alone
        LocalDate monday = LocalDate.now().plusDays(14).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY));
        FoundationActivity home = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class)
                .putExtra("foundationTab", R.id.action_search), "search-form");
        oneWay(home, "syd", "SYD", monday, false);
        tap(home.findViewById(R.id.flightsearch_search_button));

        FlexibleDateActivity fares = next(FlexibleDateActivity.class, "no-flights-fare-calendar");
        RecyclerView calendar = fares.findViewById(R.id.flexibledate_list_return_dates);
        // the days around Monday, Wednesday the only one with a fare
        idleUntil(() -> calendar.getAdapter() != null && calendar.getAdapter().getItemCount() == 5);
        assertEquals(1, priceCells(calendar, "880.00").size());
        // the fare stands on the row of its day in the date column, right of it
        int wednesday = calendar.getChildAdapterPosition((View) priceCells(calendar, "880.00").get(0).getParent());
        View screen = fares.getWindow().getDecorView();
        calendar.requestLayout();
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        RecyclerView.ViewHolder day = ((RecyclerView) fares.findViewById(R.id.flexibledate_list_departure_dates)).findViewHolderForAdapterPosition(wednesday);
        assertNotNull("the date column does not show the fare's day", day);
        int[] fare = new int[2];
        int[] date = new int[2];
        calendar.findViewHolderForAdapterPosition(wednesday).itemView.getLocationInWindow(fare);
        day.itemView.getLocationInWindow(date);
        assertEquals("the fare's row", date[1], fare[1]);
        assertTrue(fare[0] + " / " + date[0], fare[0] > date[0]);
        // the day's date stands on the mark the column gives the day picked
        assertStandsOn(day.itemView.findViewById(R.id.flexibledate_departure_header_container),
                day.itemView.findViewById(R.id.flexibledate_departure_header_date));
        tap(priceCells(calendar, "880.00").get(0));
        tap(fares.findViewById(R.id.flexibledate_search_button));
        FlightSelectionActivityV2 selection = next(FlightSelectionActivityV2.class, "no-flights-wednesday");
        RecyclerView flights = selection.findViewById(R.id.flightsearch_flights);
        idleUntil(() -> !flightNumbers(flights).isEmpty());
        assertEquals(List.of("SQ 231"), flightNumbers(flights));
    }

    @Test
    public void flexibleDatesShowTheFareCalendarAndSearchTheDayPicked() throws Exception {
        LocalDate monday = LocalDate.now().plusDays(14).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY));
        FoundationActivity home = searchForm(monday, true);
        tap(home.findViewById(R.id.flightsearch_search_button));

        FlexibleDateActivity fares = next(FlexibleDateActivity.class, "flexible-dates");
        RecyclerView calendar = fares.findViewById(R.id.flexibledate_list_return_dates);
        idleUntil(() -> !priceCells(calendar, "740.00").isEmpty());
        // SQ638 (690) flies Mondays, Wednesdays, Fridays and Sundays; on the other days only SQ12 (740)
        assertFalse(priceCells(calendar, "690.00").isEmpty());
        List<String> shown = HomeScreenTest.texts(fares.getWindow().getDecorView());
        assertFalse(shown.toString(), shown.stream().anyMatch(text -> text.matches("Flexibledate (departure header|return header|currency code|price).*")));

        tap(priceCells(calendar, "740.00").get(0));
        tap(fares.findViewById(R.id.flexibledate_search_button));
        FlightSelectionActivityV2 selection = next(FlightSelectionActivityV2.class, "flexible-dates-flights");
        RecyclerView flights = selection.findViewById(R.id.flightsearch_flights);
        idleUntil(() -> !flightNumbers(flights).isEmpty());
        assertEquals(List.of("SQ 12"), flightNumbers(flights));
    }

    @Test
    public void aReturnTripWithFlexibleDatesMarksTheReturnDaySearchedOnTheFareCalendar() throws Exception {
        LocalDate out = LocalDate.now().plusDays(14).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY));
        tap(returnToTokyo(out, out.plusDays(4), true).findViewById(R.id.flightsearch_search_button));

        FlexibleDateActivity fares = next(FlexibleDateActivity.class, "flexible-dates-return");
        RecyclerView calendar = fares.findViewById(R.id.flexibledate_list_return_dates);
        // five return days, each a header over the fares of the five days out
        idleUntil(() -> calendar.getAdapter() != null && calendar.getAdapter().getItemCount() == 30);
        AppStart.save(fares, "flexible-dates-return-fares");
        // the return day searched, the middle one, stands on the mark the grid gives the day picked
        View day = laidOut(calendar).findViewHolderForAdapterPosition(12).itemView;
        assertStandsOn(day.findViewById(R.id.flexibledate_return_header_container), day.findViewById(R.id.flexibledate_return_header_date));
    }

    /** The day's text stands within the height of the mark the calendar gives the day picked. */
    private static void assertStandsOn(View mark, View shown) {
        int[] markAt = new int[2];
        int[] shownAt = new int[2];
        mark.getLocationInWindow(markAt);
        shown.getLocationInWindow(shownAt);
        assertTrue(markAt[1] + " + " + mark.getHeight() + " / " + shownAt[1],
                shownAt[1] >= markAt[1] && shownAt[1] + shown.getHeight() <= markAt[1] + mark.getHeight());
    }

    @Test
    public void aReturnTripOnOneDayTakesThatDayBothWays() throws Exception {
        LocalDate day = LocalDate.now().plusDays(10);
        FoundationActivity home = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class)
                .putExtra("foundationTab", R.id.action_search), "search-form");
        tap(home.findViewById(R.id.flightsearch_trip_type_return_button));
        tap(home.findViewById(R.id.departurereturndate_departure_container));
        Intent started = AppStart.nextScreen();
        Activity calendar = AppStart.open(started, "calendar-return");
        CalendarPickerView days = calendar.findViewById(R.id.flightsearch_calendar_picker_calendar_view);
        Date date = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
        days.scrollToDate(date);
        // the day tapped twice: out and back on the same day
        tap(cell(laidOut(days), date));
        tap(cell(laidOut(days), date));
        tap(calendar.findViewById(R.id.flightsearch_calendar_done_button));
        handBack(home, started, calendar);

        DepartureReturnDateWidget dates = home.findViewById(R.id.flightsearch_departure_return_date_widget);
        assertEquals(day.toString(), String.valueOf(dates.getDepartureDate()));
        assertEquals(day.toString(), String.valueOf(dates.getReturnDate()));
    }

    @Test
    public void aReturnTripToTokyoPicksEachWaysFlightAndPricesBothWithTheirTaxes() throws Exception {
        FlightSelectionActivityV2 selection = returnToTokyo();
        assertEquals(List.of("SQ 12", "SQ 638"), flightNumbers(selection.findViewById(R.id.flightsearch_flights)));
        // Economy Lite both ways (740 and 680) with the taxes of Singapore (73.20) and Tokyo (24.00)
        bothWays(selection, 0, "1517.20");
    }

    @Test
    public void backFromTheWayBackPicksTheWayOutAgain() throws Exception {
        FlightSelectionActivityV2 selection = returnToTokyo();
        tap(laidOut((RecyclerView) selection.findViewById(R.id.flightsearch_flights)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.flightinfo_overview_container));
        idleUntil(() -> selection.getSupportFragmentManager().findFragmentByTag("1") != null);
        // back on the way back's page: the way out's page again, where SQ638 (690) is picked instead
        selection.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, selection.getSupportFragmentManager().findFragmentByTag("1"));
        assertFalse(selection.isFinishing());
        bothWays(selection, 1, "1467.20");
    }

    /**
     * Picks the way out's flight at the position and then MI11 on the way back's page, which comes on
     * top of the way out's, and waits for the trip summary's total.
     */
    static void bothWays(FlightSelectionActivityV2 selection, int out, String total) throws Exception {
        tap(laidOut((RecyclerView) selection.findViewById(R.id.flightsearch_flights)).findViewHolderForAdapterPosition(out).itemView
                .findViewById(R.id.flightinfo_overview_container));
        idleUntil(() -> selection.getSupportFragmentManager().findFragmentByTag("1") != null
                && flightNumbers(selection.getSupportFragmentManager().findFragmentByTag("1").requireView().findViewById(R.id.flightsearch_flights)).equals(List.of("MI 11")));
        RecyclerView returns = selection.getSupportFragmentManager().findFragmentByTag("1").requireView().findViewById(R.id.flightsearch_flights);
        // the way out's page shows nowhere through the way back's: the screen looks the same without it
        View wayOut = selection.getSupportFragmentManager().findFragmentByTag("0").requireView();
        Bitmap shown = AppStart.drawn(selection);
        wayOut.setVisibility(View.INVISIBLE);
        assertTrue(shown.sameAs(AppStart.drawn(selection)));
        wayOut.setVisibility(View.VISIBLE);
        tap(laidOut(returns).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flightinfo_overview_container));
        TripSummaryActivityV2 summary = next(TripSummaryActivityV2.class, "trip-summary-return");
        idleUntil(() -> HomeScreenTest.texts(summary.getWindow().getDecorView()).stream().anyMatch(text -> text.replace(",", "").equals(total)));
    }

    /** The flights out of a return trip to Tokyo, out on a Monday and back on the Friday. */
    static FlightSelectionActivityV2 returnToTokyo() throws Exception {
        LocalDate out = LocalDate.now().plusDays(7).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY));
        // out: the day's two flights to Tokyo; the way back lists MI11 (daily)
        return search(returnToTokyo(out, out.plusDays(4), false));
    }

    /** The search form of a return trip to Tokyo on the dates, with flexible dates or not. */
    static FoundationActivity returnToTokyo(LocalDate out, LocalDate back, boolean flexible) throws Exception {
        FoundationActivity home = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class)
                .putExtra("foundationTab", R.id.action_search), "search-form");
        pickAirport(home, R.id.odselector_origin_container, "singapore", "SIN", "origin-picker");
        pickAirport(home, R.id.odselector_destination_container, "tok", "NRT", "destination-picker");
        tap(home.findViewById(R.id.flightsearch_trip_type_return_button));
        tap(home.findViewById(R.id.departurereturndate_departure_container));
        Intent started = AppStart.nextScreen();
        Activity calendar = AppStart.open(started, "calendar-return");
        CalendarPickerView days = calendar.findViewById(R.id.flightsearch_calendar_picker_calendar_view);
        for (LocalDate day : List.of(out, back)) {
            Date date = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
            days.scrollToDate(date);
            tap(cell(laidOut(days), date));
        }
        if (flexible) {
            ((CheckBox) calendar.findViewById(R.id.flightsearch_calendar_flexible_date_checkbox)).setChecked(true);
        }
        tap(calendar.findViewById(R.id.flightsearch_calendar_done_button));
        handBack(home, started, calendar);
        return home;
    }

    @Test
    public void aPromoCodeFoundAndAppliedShowsOnTheSearchForm() throws Exception {
        ActivityController<FoundationActivity> homeScreen = Robolectric.buildActivity(FoundationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class).putExtra("foundationTab", R.id.action_search)).setup();
        FoundationActivity home = homeScreen.get();
        tap(home.findViewById(R.id.flightsearch_promo_code_link));
        PromoCodeSearchActivity search = next(PromoCodeSearchActivity.class, "promo-code-search");
        homeScreen.pause();

        ((EditText) search.findViewById(R.id.promo_code_input_field)).setText(" summer30 ");
        tap(search.findViewById(R.id.promo_code_search_button));
        Intent started = AppStart.nextScreen();
        assertEquals(PromoCodeDetailsActivity.class.getName(), started.getComponent().getClassName());
        PromoCodeDetailsActivity details = AppStart.open(started, "promo-code-details");
        assertEquals("Economy fares to London", ((TextView) details.findViewById(R.id.promo_code_details_description)).getText().toString());

        tap(details.findViewById(R.id.promo_code_details_apply_button));
        handBack(search, started, details);
        assertTrue(search.isFinishing());

        homeScreen.resume();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.save(home, "search-form-promo-code");
        assertEquals("SUMMER30", ((TextView) home.findViewById(R.id.flightsearch_promo_code_name)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.promoCodeContainer).getVisibility());

        // searched again, the applied code is listed, with a passenger icon for each of the two it needs
        tap(home.findViewById(R.id.flightsearch_promo_code_link));
        View applied = laidOut((RecyclerView) next(PromoCodeSearchActivity.class, "promo-code-search-applied")
                .findViewById(R.id.promo_code_list)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("SUMMER30", ((TextView) applied.findViewById(R.id.promo_code_search_promo_code)).getText().toString());
        assertEquals(2, ((ViewGroup) applied.findViewById(R.id.promo_code_search_minimum_pax_value)).getChildCount());
    }

    @Test
    public void aMembersPromoCodeAsksToSignInAndOnceSignedInCanBeApplied() throws Exception {
        FoundationActivity home = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class)
                .putExtra("foundationTab", R.id.action_search), "search-form");
        tap(home.findViewById(R.id.flightsearch_promo_code_link));
        PromoCodeSearchActivity search = next(PromoCodeSearchActivity.class, "promo-code-search");
        ((EditText) search.findViewById(R.id.promo_code_input_field)).setText("goldsyd");
        tap(search.findViewById(R.id.promo_code_search_button));
        PromoCodeDetailsActivity details = next(PromoCodeDetailsActivity.class, "promo-code-details-members");
        // a promo of the programme's gold tiers: apply waits for the member to sign in
        View apply = details.findViewById(R.id.promo_code_details_apply_button);
        View signInNotice = details.findViewById(R.id.promo_details_login_notification);
        assertFalse(apply.isEnabled());
        assertEquals(View.VISIBLE, signInNotice.getVisibility());

        tap(details.findViewById(R.id.promo_login_notification_link));
        Intent started = AppStart.nextScreen();
        assertEquals(KrisFlyerLoginActivity.class.getName(), started.getComponent().getClassName());
        Activity signIn = AppStart.open(started, "promo-member-sign-in");
        ((EditText) signIn.findViewById(com.quavalor.krisflyer.ui.R2.id.login_appliance_number)).setText("8812345678");
        ((EditText) signIn.findViewById(com.quavalor.krisflyer.ui.R2.id.login_pin_field)).setText("Orchid#2030");
        tap(signIn.findViewById(com.quavalor.krisflyer.ui.R2.id.login_btn));
        idleUntil(signIn::isFinishing);
        handBack(details, started, signIn);
        // the code searched again for the gold member: it applies
        idleUntil(() -> apply.isEnabled() && signInNotice.getVisibility() == View.GONE);
        tap(apply);
        assertTrue(details.isFinishing());
    }

    @Test
    public void aPromoWhoseMilesConditionsOnlyAllowUpgradesShowsTheUpgradeRow() throws Exception {
        // the programme's conditions name no miles earned, only upgrades with miles
        PromoCodeDetails promo = new PromoCodeDetails("UPGRADESYD", "Upgrades to Sydney", null, null, null, null, "O", null,
                new KrisFlyerConditions(null, "Upgrades with miles are allowed."), null, null, null, null, null, null, null, false, false, false);
        PromoCodeDetailsActivity details = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), PromoCodeDetailsActivity.class)
                .putExtra("PROMO_DETAILS_RESPONSE", promo), "promo-code-details-upgrade");
        assertEquals(View.GONE, details.findViewById(R.id.promo_code_details_earn_krisflyer_miles).getVisibility());
        assertEquals("Upgrades with miles are allowed.",
                ((TextView) details.findViewById(R.id.promo_code_details_upgrade_with_miles_value)).getText().toString());
    }

    /**
     * A member signs in from the search tab's redeem card and searches award flights to Sydney
     * (SQ231 flies on Wednesdays, with award seats): the award flight selection it starts.
     */
    public static OrbFlightSelectionActivity awardFlightsToSydney() throws Exception {
        return awardFlightsToSydney(0);
    }

    /** The award search to Sydney for the member and as many more adults. */
    public static OrbFlightSelectionActivity awardFlightsToSydney(int moreAdults) throws Exception {
        return awardFlightsToSydney(R.id.cabin_class_selection_economy, moreAdults);
    }

    /** The award search to Sydney in the cabin for the member and as many more adults. */
    public static OrbFlightSelectionActivity awardFlightsToSydney(int cabin, int moreAdults) throws Exception {
        FoundationActivity home = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), FoundationActivity.class)
                .putExtra("foundationTab", R.id.action_search), "search-form");
        // redeeming flights asks the member to sign in first
        tap(home.findViewById(R.id.redeem_flights_widget));
        Intent started = AppStart.nextScreen();
        assertEquals(KrisFlyerLoginActivity.class.getName(), started.getComponent().getClassName());
        Activity signIn = AppStart.open(started, "member-sign-in");
        ((EditText) signIn.findViewById(com.quavalor.krisflyer.ui.R2.id.login_appliance_number)).setText("8812345678");
        ((EditText) signIn.findViewById(com.quavalor.krisflyer.ui.R2.id.login_pin_field)).setText("Orchid#2030");
        tap(signIn.findViewById(com.quavalor.krisflyer.ui.R2.id.login_btn));
        idleUntil(signIn::isFinishing);
        handBack(home, started, signIn);
        idleUntil(() -> ((RedeemFlightsWidget) home.findViewById(R.id.redeem_flights_widget)).isRedeemFlightSwitchEnabled());
        // signed in, it has the switch and no more the sign-in prompt
        assertTrue(home.findViewById(R.id.redeem_flights_loggedin_switch).isShown());
        assertFalse(home.findViewById(R.id.redeem_flights_login_text).isShown());
        AppStart.save(home, "search-form-redeem");

        oneWay(home, "syd", "SYD", LocalDate.now().plusDays(7).with(TemporalAdjusters.nextOrSame(DayOfWeek.WEDNESDAY)), false);
        if (moreAdults > 0 || cabin != R.id.cabin_class_selection_economy) {
            int[] adults = new int[moreAdults];
            java.util.Arrays.fill(adults, R.id.passenger_count_adult_widget);
            passengersAndCabin(home, cabin, adults);
        }
        tap(home.findViewById(R.id.flightsearch_search_button));
        return next(OrbFlightSelectionActivity.class, "award-flight-selection");
    }
}
