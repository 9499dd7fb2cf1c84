/*
 * Binds the flight row's five text views and the AirportCodeWidget to the holder's fields by ID,
 * and nulls all six on unbind.
 */
package com.quavalor.flightstatus.selectflight.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.FlightStatusResourceIds.FlightStatusIds;
import com.quavalor.flightstatus.widget.AirportCodeWidget;

public class FlightStatusByRouteSelectFlightItemViewHolder_ViewBinding implements Unbinder {

    private FlightStatusByRouteSelectFlightItemViewHolder holder;

    @UiThread
    public FlightStatusByRouteSelectFlightItemViewHolder_ViewBinding(FlightStatusByRouteSelectFlightItemViewHolder holder, View view) {
        this.holder = holder;

        // Every lookup is required: a missing ID or a view of a different type throws an exception
        // naming the field, so the row layout must contain all six views with these types.
        holder.flightNumber = Utils.findRequiredViewAsType(view, FlightStatusIds.flightstatus_by_route_select_flight_number, "field 'flightNumber'", TextView.class);
        holder.departingTime = Utils.findRequiredViewAsType(view, FlightStatusIds.flightstatus_by_route_select_flight_departing_time, "field 'departingTime'", TextView.class);
        holder.arrivingTime = Utils.findRequiredViewAsType(view, FlightStatusIds.flightstatus_by_route_select_flight_arriving_time, "field 'arrivingTime'", TextView.class);
        holder.departingOffSetDay = Utils.findRequiredViewAsType(view, FlightStatusIds.flightstatus_by_route_select_flight_departing_offset_day, "field 'departingOffSetDay'", TextView.class);
        holder.arrivingOffSetDay = Utils.findRequiredViewAsType(view, FlightStatusIds.flightstatus_by_route_select_flight_arriving_offset_day, "field 'arrivingOffSetDay'", TextView.class);
        holder.airportCodeWidget = Utils.findRequiredViewAsType(view, FlightStatusIds.flight_status_by_route_airport_code_widget, "field 'airportCodeWidget'", AirportCodeWidget.class);
    }

    @Override @CallSuper public void unbind() {
        FlightStatusByRouteSelectFlightItemViewHolder holder = this.holder;
        // The holder reference is cleared first, so unbind works once and a second call throws
        // here.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        // Once this runs the holder's views are null, so a later bind on the same holder would
        // throw NullPointerException.
        holder.flightNumber = null;
        holder.departingTime = null;
        holder.arrivingTime = null;
        holder.departingOffSetDay = null;
        holder.arrivingOffSetDay = null;
        holder.airportCodeWidget = null;
    }
}
