/*
 * Connects the calendar picker activity to its layout. The constructor looks up six views by
 * resource ID, stores them in the activity's fields and wires the done button to
 * onDoneButtonClicked. unbind reverses this by clearing each field and the click listener, and it
 * may run only once per binding.
 */
package com.quavalor.booking.flightsearch.calendarpicker;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.calendarview.CalendarPickerView;

public final class FlightSearchCalendarPickerActivity_ViewBinding implements Unbinder {
  private FlightSearchCalendarPickerActivity target;

  /**
   * Kept only so that unbind can detach the click listener, because the button has no field on the
   * activity.
   */
  private View doneButtonView;

  @UiThread
  public FlightSearchCalendarPickerActivity_ViewBinding(final FlightSearchCalendarPickerActivity target,
                                                        View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.calendarPickerView = Utils.findRequiredViewAsType(source, R.id.flightsearch_calendar_picker_calendar_view, "field 'calendarPickerView'", CalendarPickerView.class);
    target.departureDateTextView = Utils.findRequiredViewAsType(source, R.id.flightsearch_calendar_picker_departure_date, "field 'departureDateTextView'", TextView.class);
    target.flexibleDateContainer = Utils.findRequiredView(source, R.id.flightsearch_calendar_flexible_date_checkbox_container, "field 'flexibleDateContainer'");
    target.flexibleDateCheckBox = Utils.findRequiredViewAsType(source, R.id.flightsearch_calendar_flexible_date_checkbox, "field 'flexibleDateCheckBox'", CheckBox.class);
    target.flightSearchReturnDateContainer = Utils.findRequiredView(source, R.id.flightsearch_calendar_picker_return_date_container, "field 'flightSearchReturnDateContainer'");
    target.returnDateTextView = Utils.findRequiredViewAsType(source, R.id.flightsearch_calendar_picker_return_date, "field 'returnDateTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flightsearch_calendar_done_button, "method 'onDoneButtonClicked'");
    doneButtonView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // rapid double tap calls onDoneButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoneButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FlightSearchCalendarPickerActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarPickerView = null;
    target.departureDateTextView = null;
    target.flexibleDateContainer = null;
    target.flexibleDateCheckBox = null;
    target.flightSearchReturnDateContainer = null;
    target.returnDateTextView = null;

    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
