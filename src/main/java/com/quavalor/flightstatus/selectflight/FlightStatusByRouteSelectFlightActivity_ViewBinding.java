/*
 * Looks up the activity's RecyclerView in its inflated layout and stores it in the bound field,
 * then clears that field again on unbind.
 */
package com.quavalor.flightstatus.selectflight;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.FlightStatusResourceIds.FlightStatusIds;

public class FlightStatusByRouteSelectFlightActivity_ViewBinding implements Unbinder {

    private FlightStatusByRouteSelectFlightActivity activity;

    @UiThread
    public FlightStatusByRouteSelectFlightActivity_ViewBinding(FlightStatusByRouteSelectFlightActivity activity, View view) {
        this.activity = activity;
        // findRequiredViewAsType throws, naming the field, if the ID is missing from the layout or
        // the view is not a RecyclerView.
        activity.flightStatusByRouteSelectFlightList = Utils.findRequiredViewAsType(view, FlightStatusIds.flightstatus_by_route_select_flight_list, "field 'flightStatusByRouteSelectFlightList'", RecyclerView.class);
    }

    @Override @CallSuper public void unbind() {
        FlightStatusByRouteSelectFlightActivity activity = this.activity;
        // Unbind works only once: the activity reference is nulled first, so a second call hits
        // this check and throws.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.flightStatusByRouteSelectFlightList = null;
    }
}
