/*
 * Connects FlightInfoWidget's @BindView fields to the child views of its inflated layout and later
 * releases them. The constructor looks up each id under source and writes the view straight into
 * the widget's package-private fields. unbind sets the same fields back to null. One instance
 * serves one bind and one unbind, with target tracking which of the two has happened.
 */
package com.quavalor.booking;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FlightInfoWidget_ViewBinding implements Unbinder {
  private FlightInfoWidget target;

  @UiThread
  public FlightInfoWidget_ViewBinding(FlightInfoWidget target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // an id is missing from the layout or its view is not of the given class. A layout change that
    // drops or retypes one of these views therefore fails at bind time rather than at first use.
    target.flightStopsWidget = Utils.findRequiredViewAsType(source, R.id.flightinfo_stops, "field 'flightStopsWidget'", FlightStopsWidget.class);
    target.flightNumbersWidget = Utils.findRequiredViewAsType(source, R.id.flightinfo_flight_numbers, "field 'flightNumbersWidget'", FlightNumbersWidget.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.flightinfo_stops_duration, "field 'duration'", TextView.class);
    target.stopType = Utils.findRequiredViewAsType(source, R.id.flightinfo_stop_type, "field 'stopType'", TextView.class);
    target.departureTime = Utils.findRequiredViewAsType(source, R.id.flightinfo_departure_time, "field 'departureTime'", TextView.class);
    target.arrivalTime = Utils.findRequiredViewAsType(source, R.id.flightinfo_arrival_time, "field 'arrivalTime'", TextView.class);
    target.departureDate = Utils.findRequiredViewAsType(source, R.id.flightinfo_departure_date, "field 'departureDate'", TextView.class);
    target.arrivalDate = Utils.findRequiredViewAsType(source, R.id.flightinfo_arrival_date, "field 'arrivalDate'", TextView.class);
    target.departureDay = Utils.findRequiredViewAsType(source, R.id.flightinfo_departure_day, "field 'departureDay'", TextView.class);
    target.arrivalDay = Utils.findRequiredViewAsType(source, R.id.flightinfo_arrival_day, "field 'arrivalDay'", TextView.class);
    target.mixedCabinClasses = Utils.findRequiredViewAsType(source, R.id.flightinfo_mixed_cabin_classes, "field 'mixedCabinClasses'", TextView.class);
  }

  @Override
  @CallSuper 
  public void unbind() {
    FlightInfoWidget target = this.target;
    // target is cleared before the fields, so a second unbind call reaches this check and throws
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flightStopsWidget = null;
    target.flightNumbersWidget = null;
    target.duration = null;
    target.stopType = null;
    target.departureTime = null;
    target.arrivalTime = null;
    target.departureDate = null;
    target.arrivalDate = null;
    target.departureDay = null;
    target.arrivalDay = null;
    target.mixedCabinClasses = null;
  }
}
