/*
 * Checks the booking rules of a fare deal directly on its two presenters, with no activity
 * started. The calendar presenter is tied to a recording fake view; each scenario drives it
 * through its departure step and then its return step, and the test reads back the last outcome
 * the presenter reported. The passenger presenter gets an inline view that records whether it went
 * on or refused. Each scenario builds a fresh presenter, and the call order is always the same:
 * set the view, set the deal's data, then act.
 */
package com.quavalor.parallel.faredeals;

import static org.junit.Assert.assertEquals;

import com.quavalor.baseui.DateProvider;
import com.quavalor.faredeals.OutboundPeriods;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDealsLocalDateFormatter;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarContract;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDateUtility;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarDaysFormatter;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarFactory;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarPresenter;
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionContract;
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.time.ZoneId;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

/**
 * The rules a fare deal's booking rests on: the travel dates the calendar lets through (the
 * deal's outbound period and advance purchase for the departure, its minimum and maximum stay for
 * the return) and the passengers the deal and its cabin allow.
 */
@RunWith(RobolectricTestRunner.class)
public class FareDealBookingRulesTest {

    /** What the calendar screen is told: the departure's earliest day and the step it leads to. */
    private static class Calendar implements FareDetailsCalendarContract.View {
        /**
         * Last minimum the presenter gave the departure calendar, in epoch milliseconds; a later
         * calendarOf call overwrites it.
         */
        long departureMinDate;
        /**
         * Last outcome reported through the view as text, for example "minimum stay 2030-03-05
         * 2030-03-07"; returnOn returns it.
         */
        String next;

        @Override public void setTitle(int title) { }
        @Override public void setPageStatus(boolean departureDateSelected) { }
        @Override public void finishActivity() { next = "closed"; }
        @Override public void setDepartureCalendarMinDate(long minDate) { departureMinDate = minDate; }
        @Override public void setDepartureCalendarMaxDate(long maxDate) { }
        @Override public void setDepartureCalendarVisible() { }
        @Override public void setReturnCalendarVisible() { }
        @Override public void setReturnCalendarMinDate(long minDate) { }
        @Override public void setReturnCalendarMaxDate(long maxDate) { }
        @Override public void showMinimumStayConfirmation(LocalDate departureDate, LocalDate returnDate) { next = "minimum stay " + departureDate + " " + returnDate; }
        @Override public void showMaximumStayConfirmation(LocalDate departureDate, LocalDate returnDate) { next = "maximum stay " + departureDate + " " + returnDate; }
        @Override public void proceedToPassengerSelection(LocalDate departureDate, LocalDate returnDate) { next = "passengers " + departureDate + " " + returnDate; }
    }

    /**
     * Reduces epoch milliseconds to a calendar day in the device's zone, so assertions do not
     * depend on the time of day inside the value.
     */
    private static java.time.LocalDate day(long millis) {
        return java.time.Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * JUnit creates a new test instance for each test method, so this fake starts empty in each
     * test; every presenter built by calendarOf reports into it.
     */
    private final Calendar calendar = new Calendar();

    /**
     * Builds the real calendar presenter with its real date utility and formatters, attaches the
     * fake view, and hands it the deal's periods, advance purchase and minimum stay; "2030-06-30"
     * is the same value that returnOn later passes to handleDoneButton.
     */
    private FareDetailsCalendarPresenter calendarOf(List<OutboundPeriods> outbound, String advancePurchase, String minimumStay) {
        FareDetailsCalendarDateUtility dates = new FareDetailsCalendarDateUtility(new DateProvider());
        FareDetailsCalendarPresenter presenter = new FareDetailsCalendarPresenter(
                new FareDetailsCalendarFactory(dates, new FareDetailsCalendarDaysFormatter(RuntimeEnvironment.getApplication(), dates)),
                new FareDealsLocalDateFormatter(), new CompositeDisposable());
        // The view is set before setDates so that the minimum date setDates produces reaches the
        // fake.
        presenter.setView(calendar);
        presenter.setDates(outbound, advancePurchase, "2030-06-30", minimumStay);
        return presenter;
    }

    /** The deal's departure on 5 March 2030, then the return picked (month 0-based, as the calendar view gives it). */
    private String returnOn(int month, int day, String minimumStay, String maximumStay) {
        // A single outbound period from 1 March to 30 April 2030, with a 14-day advance purchase.
        FareDetailsCalendarPresenter presenter = calendarOf(List.of(new OutboundPeriods("2030-03-01", "2030-04-30")), "14", minimumStay);
        // Month 2 is March because months are 0-based, so the departure is 2030-03-05.
        presenter.setDepartureDate(2030, 2, 5);
        // true confirms the departure step; the return is only picked after it.
        presenter.handleDoneButton(true, "2030-06-30", minimumStay, maximumStay);
        presenter.setReturnDate(2030, month, day);
        // false confirms the return step, and the presenter reports the result through the fake's
        // next.
        presenter.handleDoneButton(false, "2030-06-30", minimumStay, maximumStay);
        return calendar.next;
    }

    @Test
    public void theEarliestDepartureIsTheLaterOfTheOutboundPeriodAndTheAdvancePurchase() {
        calendarOf(List.of(new OutboundPeriods("2030-03-01", "2030-04-30")), "14", "3 days");
        // Expects the period's start, 1 March 2030, because today plus 14 days falls earlier when
        // the test runs before mid-February 2030.
        assertEquals(java.time.LocalDate.of(2030, 3, 1), day(calendar.departureMinDate));

        calendarOf(Collections.emptyList(), "14", "3 days");
        // With no outbound period only the advance purchase limits the departure, so the minimum
        // is today plus 14 days.
        assertEquals(java.time.LocalDate.now().plusDays(14), day(calendar.departureMinDate));
    }

    @Test
    public void theReturnKeepsTheDealsStayOrAsksFirst() {
        // 5 to 10 March is a five-day stay, inside three days to one month.
        assertEquals("passengers 2030-03-05 2030-03-10", returnOn(2, 10, "3 days", "1 month"));
        // both limits let their own day through
        assertEquals("passengers 2030-03-05 2030-03-08", returnOn(2, 8, "3 days", "1 month"));
        // 5 March to 5 April is exactly one month and is still accepted.
        assertEquals("passengers 2030-03-05 2030-04-05", returnOn(3, 5, "3 days", "1 month"));
        // A two-day stay is shorter than three days, so the presenter asks about the minimum stay
        // and does not go on.
        assertEquals("minimum stay 2030-03-05 2030-03-07", returnOn(2, 7, "3 days", "1 month"));
        // One day past a month exceeds the maximum, so the presenter asks about the maximum stay.
        assertEquals("maximum stay 2030-03-05 2030-04-06", returnOn(3, 6, "3 days", "1 month"));
        // a return before the departure becomes a same-day return
        assertEquals("minimum stay 2030-03-05 2030-03-05", returnOn(2, 1, "3 days", "1 month"));
        // a deal without stay limits takes any return
        assertEquals("passengers 2030-03-05 2030-03-06", returnOn(2, 6, "", ""));
    }

    /**
     * Returns "search" or "refused" depending on which view callback fired, or null if neither
     * did. A one-element array holds the result because the anonymous view can only capture
     * effectively final locals. The cabin and minimum are set before clicksOnNext so the check
     * uses them.
     */
    private static String passengers(String cabin, int minimum, int adults, int children, int infants) {
        String[] shown = new String[1];
        FareDetailsPassengerSelectionPresenter presenter = new FareDetailsPassengerSelectionPresenter();
        presenter.setView(new FareDetailsPassengerSelectionContract.View() {
            @Override public void proceed() { shown[0] = "search"; }
            @Override public void showError() { shown[0] = "refused"; }
        });
        presenter.setCabinClassCode(cabin);
        presenter.setMinimumPassenger(minimum);
        presenter.clicksOnNext(adults, children, infants);
        return shown[0];
    }

    @Test
    public void thePassengersStayWithinTheDealsMinimumAndTheCabinsMaximum() {
        // One adult is below the deal's minimum of two.
        assertEquals("refused", passengers("Y", 2, 1, 0, 0));
        // One adult plus one child reaches the minimum of two.
        assertEquals("search", passengers("Y", 2, 1, 1, 0));
        // infants count as passengers too
        assertEquals("search", passengers("Y", 2, 1, 0, 1));
        // In Y, nine passengers are accepted and ten are refused.
        assertEquals("search", passengers("Y", 1, 9, 0, 0));
        assertEquals("refused", passengers("Y", 1, 9, 1, 0));
        // In J, six passengers are accepted and seven are refused.
        assertEquals("search", passengers("J", 1, 6, 0, 0));
        assertEquals("refused", passengers("J", 1, 7, 0, 0));
        // In F, five passengers are already too many.
        assertEquals("refused", passengers("F", 1, 5, 0, 0));
        // a deal without a cabin takes no one
        assertEquals("refused", passengers(null, 0, 1, 0, 0));
    }
}
