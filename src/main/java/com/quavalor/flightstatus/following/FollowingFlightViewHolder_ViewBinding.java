/*
 * Wires six views of a following-flight row into its holder: the flight number, the departing and
 * arriving times, the departing and arriving days, and the AirportCodeWidget. Each field is looked
 * up by id in the source view and cast to its declared type. unbind sets all six fields back to
 * null and can run only once.
 */
package com.quavalor.flightstatus.following;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.FlightStatusResourceIds;
import com.quavalor.flightstatus.widget.AirportCodeWidget;

public final class FollowingFlightViewHolder_ViewBinding implements Unbinder {
    private FollowingFlightViewHolder target;

    @UiThread
    public FollowingFlightViewHolder_ViewBinding(FollowingFlightViewHolder target, View source) {
        this.target = target;

        // Lookups run in field order, so if one view is missing, the fields before it are already
        // set and the fields after it stay unset.
        target.flightNumber = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.following_flight_number, "field 'flightNumber'", TextView.class);
        target.departingTime = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.following_departing_time, "field 'departingTime'", TextView.class);
        target.arrivingTime = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.following_arriving_time, "field 'arrivingTime'", TextView.class);
        target.departingDay = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.following_departing_day, "field 'departingDay'", TextView.class);
        target.arrivingDay = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.following_arriving_day, "field 'arrivingDay'", TextView.class);
        target.airportCodeWidget = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.following_airport_code_widget, "field 'airportCodeWidget'", AirportCodeWidget.class);
    }

    @Override
    public void unbind() {
        FollowingFlightViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is nulled before the fields are cleared, a second call throws instead of
        // clearing them again.
        this.target = null;

        target.flightNumber = null;
        target.departingTime = null;
        target.arrivingTime = null;
        target.departingDay = null;
        target.arrivingDay = null;
        target.airportCodeWidget = null;
    }
}
