package com.quavalor.baseui.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Date;

/**
 * The month list of the fare deals' date picker: the flight search's CalendarPickerView, whose
 * listener is also told whether the new calendar picker sent each date.
 */
public abstract class BaseCalendarPickerView extends CalendarPickerView {

  public interface OnDateSelectedListener {
    /** A single date, or the first date of a range. */
    void onDateSelected(Date date, boolean isNewCalendarPicker);

    /** The later date that completes a range. */
    void onLastDateSelected(Date date, boolean isNewCalendarPicker);

    /** The first date of a range tapped again: the range is that one day. */
    void onSameDateSelected(Date date, boolean isNewCalendarPicker);

    void onDateUnselected(Date date);
  }

  public BaseCalendarPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Whether this is the new calendar picker; the listener is told with each date. */
  protected abstract boolean isNewCalendarPicker();

  public void setOnDateSelectedListener(OnDateSelectedListener listener) {
    setOnDateSelectedListener(listener == null ? null : new CalendarPickerView.OnDateSelectedListener() {
      @Override
      public void onDateSelected(Date date) {
        listener.onDateSelected(date, isNewCalendarPicker());
      }

      @Override
      public void onLastDateSelected(Date date) {
        listener.onLastDateSelected(date, isNewCalendarPicker());
      }

      @Override
      public void onSameDateSelected(Date date) {
        listener.onSameDateSelected(date, isNewCalendarPicker());
      }

      @Override
      public void onDateUnselected(Date date) {
        listener.onDateUnselected(date);
      }
    });
  }
}
