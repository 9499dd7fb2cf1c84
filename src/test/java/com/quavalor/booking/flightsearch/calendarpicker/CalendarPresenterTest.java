/*
 * Tests the flight-search date picker's presenter by driving CalendarPresenterImpl through a
 * recording fake view, with a clock fixed to TODAY. Each test attaches the view and calls
 * loadDates with a trip type code ("R" or "O") and optional dates. It then feeds selection events
 * and reads the presenter's output back from the fields the fake view stored. The presenter and
 * the assertions share one DateConverter, so each Date the view receives converts back to the
 * LocalDate the test expects.
 */
package com.quavalor.booking.flightsearch.calendarpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.baseui.LocaleFormatPattern;
import com.quavalor.baseui.calendarview.CalendarPickerView;
import com.quavalor.featureflag.booking.FlightSearchFeatureFlag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

/**
 * The date picker's rules: which dates it opens on and in which mode, when the dates may be
 * submitted, and what a finished choice hands back to the search form.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarPresenterTest {

  /**
   * The stubbed clock returns this fixed day, so the calendar bounds and formatted texts come out
   * the same on every run.
   */
  private static final LocalDate TODAY = LocalDate.of(2030, 3, 1);

  /**
   * This field is declared before presenter because field initializers run in textual order and
   * newPresenter passes this converter in; declared after, it would still be null there.
   */
  private final DateConverter dates = new DateConverter();
  private final RecordingView view = new RecordingView();
  private final CalendarPresenterImpl presenter = newPresenter();

  @Test
  public void opensOnTheTripsDatesInTheModeOfItsTripType() {
    presenter.attachView(view);
    // With code "R" and both ends given, the picker opens in range mode and submit starts enabled.
    presenter.loadDates(LocalDate.of(2030, 3, 3), LocalDate.of(2030, 3, 10), "R");

    assertEquals(CalendarPickerView.SelectionMode.RANGE, view.mode);
    assertEquals(2, view.selected.size());
    assertEquals(LocalDate.of(2030, 3, 10), dates.toLocalDate(view.selected.get(1)));
    assertEquals(TODAY, dates.toLocalDate(view.minDate));
    // The latest selectable day is expected 355 days after the clock's today.
    assertEquals(TODAY.plusDays(355), dates.toLocalDate(view.maxDate));
    assertEquals("03 Mar 2030", view.departureText);
    assertEquals("10 Mar 2030", view.returnText);
    assertTrue(view.submitEnabled);

    RecordingView oneWay = new RecordingView();
    // A second view on the same presenter receives a full fresh rendering from the next loadDates.
    presenter.attachView(oneWay);
    // A one-way trip needs no return, so a null return date still leaves submit enabled.
    presenter.loadDates(LocalDate.of(2030, 4, 1), null, "O");
    assertEquals(CalendarPickerView.SelectionMode.SINGLE, oneWay.mode);
    assertTrue(oneWay.submitEnabled);
  }

  @Test
  public void aReturnTripCanBeSubmittedOnlyOnceBothEndsAreChosen() {
    presenter.attachView(view);
    presenter.loadDates(LocalDate.of(2030, 3, 3), null, "R");
    // Only the departure is known, so a return trip cannot be submitted yet.
    assertFalse(view.submitEnabled);

    // A single date in range mode is half a range, and the view is told that the selection is
    // pending.
    presenter.onDatesSelected(Arrays.asList(date(2030, 3, 5)), CalendarPickerView.SelectionMode.RANGE);
    assertTrue(view.rangePending);

    // Of these three dates, the first becomes the departure and the last the return, so 6 March
    // plays no part.
    presenter.onDatesSelected(Arrays.asList(date(2030, 3, 5), date(2030, 3, 6), date(2030, 3, 9)),
        CalendarPickerView.SelectionMode.RANGE);
    // onTripTypeChanged pushes the range the presenter holds to showDateRange, where the test can
    // read it.
    presenter.onTripTypeChanged("R");
    assertEquals(LocalDate.of(2030, 3, 5), view.departure);
    assertEquals(LocalDate.of(2030, 3, 9), view.returning);
  }

  @Test
  public void aOneWayTripHandsBackTheLastDateChosen() {
    presenter.attachView(view);
    presenter.loadDates(LocalDate.of(2030, 3, 3), null, "O");
    presenter.onDatesSelected(Arrays.asList(date(2030, 6, 20)), CalendarPickerView.SelectionMode.SINGLE);
    // The grid selection and the departure callback both report the same day, as the picker would.
    presenter.onDepartureDateSelected(date(2030, 6, 20));

    presenter.onTripTypeChanged("O");
    assertEquals(LocalDate.of(2030, 6, 20), view.departure);
    assertEquals("20 Jun 2030", view.departureText);
  }

  private Date date(int year, int month, int day) {
    return dates.toDate(LocalDate.of(year, month, day));
  }

  private CalendarPresenterImpl newPresenter() {
    // One clock instance serves both FlightDateProvider and the presenter, so both see TODAY.
    DateProvider clock = new DateProvider() {
      @Override
      public LocalDate today() {
        return TODAY;
      }
    };
    return new CalendarPresenterImpl(new FlightDateProvider(clock), new TravelDates2(),
        new DateFormatter(new LocaleFormatPattern()), dates, clock, new FlightSearchFeatureFlag() {
          @Override public boolean enableRedeemFlights() { return false; }
          @Override public boolean enableOrbNative() { return false; }
          @Override public boolean enableOrbFlexibleDates() { return false; }
          @Override public boolean enableMultiCity() { return false; }
          @Override public boolean enablePromoCode() { return false; }
          @Override public boolean enableFlightSearchDefaultSorting() { return false; }
          @Override public boolean enableFlightSearchCalendar() { return true; }
          @Override public boolean enableTripSummarySectorBased() { return false; }
          public boolean enableORBFlightSearchODMessage() { return false; }
        });
  }

  /**
   * Each field holds the last value passed to the matching view call, and the prompt and
   * flexible/fixed callbacks record nothing.
   */
  private static final class RecordingView implements CalendarContract.CalendarView {
    Date minDate;
    Date maxDate;
    /**
     * The list starts empty so that size checks work before any selection is shown.
     */
    List<? extends Date> selected = new ArrayList<>();
    CalendarPickerView.SelectionMode mode;
    String departureText;
    String returnText;
    boolean submitEnabled;
    boolean rangePending;
    LocalDate departure;
    LocalDate returning;

    @Override
    public void showCalendarSelection(Date departureDate, Date returnDate, List<? extends Date> selectedDates,
        CalendarPickerView.SelectionMode mode) {
      // The first two arguments are kept as the calendar's bounds, and the first test expects
      // today and 355 days later in them.
      this.minDate = departureDate;
      this.maxDate = returnDate;
      this.selected = selectedDates;
      this.mode = mode;
    }

    @Override public void showOneWayDate(LocalDate departureDate) { departure = departureDate; }

    @Override public void showDateRange(LocalDate departureDate, LocalDate returnDate) {
      departure = departureDate;
      returning = returnDate;
    }

    @Override public void showFlexibleDates() { }

    @Override public void showFixedDates() { }

    @Override public void showSelectReturnPrompt() { }

    @Override public void showRangeSelectionPending() { rangePending = true; }

    @Override public void setDepartureText(String date) { departureText = date; }

    @Override public void setReturnText(String date) { returnText = date; }

    @Override public void setSubmitEnabled(boolean isEnabled) { submitEnabled = isEnabled; }
  }
}
