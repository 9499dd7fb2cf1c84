/*
 * Binds the activity's two calendar fields to views found by id, and clears them again on unbind.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar;

import android.view.View;
import android.widget.CalendarView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class FareDetailsCalendarActivity_ViewBinding implements Unbinder {
  private FareDetailsCalendarActivity target;

  @UiThread
  public FareDetailsCalendarActivity_ViewBinding(FareDetailsCalendarActivity target) {
    // Without an explicit root view, the lookup starts at the window's decor view, which contains
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FareDetailsCalendarActivity_ViewBinding(FareDetailsCalendarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not a
    // CalendarView.
    target.departureCalendar = Utils.findRequiredViewAsType(source, R.id.fare_deals_fare_details_departure_calendar, "field 'departureCalendar'", CalendarView.class);
    target.returnCalendar = Utils.findRequiredViewAsType(source, R.id.fare_deals_fare_details_return_calendar, "field 'returnCalendar'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareDetailsCalendarActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departureCalendar = null;
    target.returnCalendar = null;
  }
}
