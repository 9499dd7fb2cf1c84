package com.quavalor.baseui.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import java.text.DateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * The date picker of the flight search: a month list from the times-square calendar, selecting one
 * date (one-way) or a range (return). Its listener tells the first date of a range apart from the
 * date that completes it, and from a second tap on the same day (a same-day return).
 */
public class CalendarPickerView extends com.squareup.timessquare.CalendarPickerView {

  public enum SelectionMode {
    SINGLE,
    RANGE
  }

  public interface OnDateSelectedListener {
    /** A single date, or the first date of a range. */
    void onDateSelected(Date date);

    /** The later date that completes a range. */
    void onLastDateSelected(Date date);

    /** The first date of a range tapped again: the range is that one day. */
    void onSameDateSelected(Date date);

    void onDateUnselected(Date date);
  }

  private SelectionMode selectionMode = SelectionMode.SINGLE;
  private OnDateSelectedListener listener;
  /** The first date of a range while its end is still to be picked; null otherwise. */
  private Date rangeStart;

  public CalendarPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    super.setOnDateSelectedListener(new com.squareup.timessquare.CalendarPickerView.OnDateSelectedListener() {
      @Override
      public void onDateSelected(Date date) {
        dispatchSelected(date);
      }

      @Override
      public void onDateUnselected(Date date) {
        rangeStart = null;
        if (listener != null) {
          listener.onDateUnselected(date);
        }
      }
    });
  }

  /**
   * Shows the months from minDate to maxDate. The month titles are written by the calendar in the
   * device's locale as month name and year, the form the callers pass.
   */
  public FluentInitializer init(Date minDate, Date maxDate, DateFormat monthNameFormat) {
    rangeStart = null;
    return new FluentInitializer(super.init(minDate, maxDate));
  }

  public SelectionMode getSelectionMode() {
    return selectionMode;
  }

  public void setOnDateSelectedListener(OnDateSelectedListener listener) {
    this.listener = listener;
  }

  /**
   * The selected dates in order; a finished range of one day (its first date tapped again) is that
   * day twice, its first and its last date.
   */
  @Override
  public List<Date> getSelectedDates() {
    List<Date> dates = super.getSelectedDates();
    if (selectionMode == SelectionMode.RANGE && rangeStart == null && dates.size() == 1) {
      dates.add(dates.get(0));
    }
    return dates;
  }

  private void dispatchSelected(Date date) {
    if (listener == null) {
      return;
    }
    if (selectionMode == SelectionMode.RANGE && rangeStart != null && !date.before(rangeStart)) {
      Date start = rangeStart;
      rangeStart = null;
      if (date.equals(start)) {
        listener.onSameDateSelected(date);
      } else {
        listener.onLastDateSelected(date);
      }
      return;
    }
    rangeStart = selectionMode == SelectionMode.RANGE ? date : null;
    listener.onDateSelected(date);
  }

  public class FluentInitializer {
    private final com.squareup.timessquare.CalendarPickerView.FluentInitializer calendar;

    FluentInitializer(com.squareup.timessquare.CalendarPickerView.FluentInitializer calendar) {
      this.calendar = calendar;
    }

    public FluentInitializer inMode(SelectionMode mode) {
      selectionMode = mode;
      calendar.inMode(mode == SelectionMode.RANGE
          ? com.squareup.timessquare.CalendarPickerView.SelectionMode.RANGE
          : com.squareup.timessquare.CalendarPickerView.SelectionMode.SINGLE);
      return this;
    }

    /**
     * Selects the given dates; in range mode two dates are the range, one date is a range whose
     * end is still to be picked.
     */
    public FluentInitializer withSelectedDates(Collection<Date> dates) {
      calendar.withSelectedDates(dates);
      rangeStart = selectionMode == SelectionMode.RANGE && dates.size() == 1 ? dates.iterator().next() : null;
      return this;
    }
  }
}
