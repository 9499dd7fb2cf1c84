/*
 * Wires the six view fields of a FlightStatusFlightDetailsFlightInfoViewHolder to child views of a
 * source view, and clears them again. The constructor looks up each view by its
 * FlightStatusResourceIds id and assigns it with the expected type. unbind drops the target and
 * nulls every field, and it can run only once per binding.
 */
package com.quavalor.flightstatus.details.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.FlightStatusResourceIds;

public class FlightStatusFlightDetailsFlightInfoViewHolder_ViewBinding implements Unbinder {
    private FlightStatusFlightDetailsFlightInfoViewHolder target;

    @UiThread
    public FlightStatusFlightDetailsFlightInfoViewHolder_ViewBinding(FlightStatusFlightDetailsFlightInfoViewHolder target,
                                                                     View source) {
        this.target = target;

        // Each lookup requires the view to exist with the given type, and the quoted field name
        // appears in the error when it does not.
        target.airlineName = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_airline_name, "field 'airlineName'", TextView.class);
        target.flightNumber = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_flight_number, "field 'flightNumber'", TextView.class);
        target.carrierIcon = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_carrier_icon, "field 'carrierIcon'", ImageView.class);
        target.aircraftName = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_aircraft_name, "field 'aircraftName'", TextView.class);
        target.followTheFlight = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_follow_the_flight, "field 'followTheFlight'",
                AppCompatButton.class);
        target.followingTheFlight = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_following_the_flight, "field 'followingTheFlight'",
                AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlightStatusFlightDetailsFlightInfoViewHolder target = this.target;
        // Clearing target before the fields makes a second unbind fail with IllegalStateException
        // instead of quietly running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the holder no longer references the bound views.
        target.airlineName = null;
        target.flightNumber = null;
        target.carrierIcon = null;
        target.aircraftName = null;
        target.followTheFlight = null;
        target.followingTheFlight = null;
    }
}
