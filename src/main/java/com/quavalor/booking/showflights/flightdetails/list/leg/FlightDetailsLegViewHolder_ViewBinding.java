/*
 * Assigns the leg row's thirteen views by id into the view holder's package-private fields, and
 * nulls them all again on unbind. Twelve are checked as TextView and the stops view as
 * FlightStopsWidget, and construction fails unless every lookup succeeds. One instance is tied to
 * one target and can be unbound once.
 */
package com.quavalor.booking.showflights.flightdetails.list.leg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.booking.FlightStopsWidget;

public class FlightDetailsLegViewHolder_ViewBinding implements Unbinder {
  private FlightDetailsLegViewHolder target;

  @UiThread
  public FlightDetailsLegViewHolder_ViewBinding(FlightDetailsLegViewHolder target, View source) {
    // Stored so that unbind can later reach the same view holder.
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // class; the quoted field text names the field in that error.
    target.originAirport = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_origin_airport, "field 'originAirport'", TextView.class);
    target.originTerminal = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_origin_terminal, "field 'originTerminal'", TextView.class);
    target.originCity = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_origin_city, "field 'originCity'", TextView.class);
    target.departureTime = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_departure_time, "field 'departureTime'", TextView.class);
    target.departureDate = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_departure_date, "field 'departureDate'", TextView.class);
    target.departureDay = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_departure_day, "field 'departureDay'", TextView.class);
    target.destinationAirport = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_destination_airport, "field 'destinationAirport'", TextView.class);
    target.destinationTerminal = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_destination_terminal, "field 'destinationTerminal'", TextView.class);
    target.destinationCity = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_destination_city, "field 'destinationCity'", TextView.class);
    target.arrivalTime = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_arrival_time, "field 'arrivalTime'", TextView.class);
    target.arrivalDate = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_arrival_date, "field 'arrivalDate'", TextView.class);
    target.arrivalDay = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_arrival_day, "field 'arrivalDay'", TextView.class);
    // Checked against FlightStopsWidget, so the layout view with this id must be that widget or a
    // subclass of it.
    target.flightStopsWidget = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_stops, "field 'flightStopsWidget'", FlightStopsWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightDetailsLegViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views be collected even if the view holder lives on.
    target.originAirport = null;
    target.originTerminal = null;
    target.originCity = null;
    target.departureTime = null;
    target.departureDate = null;
    target.departureDay = null;
    target.destinationAirport = null;
    target.destinationTerminal = null;
    target.destinationCity = null;
    target.arrivalTime = null;
    target.arrivalDate = null;
    target.arrivalDay = null;
    target.flightStopsWidget = null;
  }
}
