/*
 * Finds the header's two text views by ID in the row view, assigns them to the holder's fields and
 * clears both again on unbind.
 */
package com.quavalor.flightstatus.selectflight.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.FlightStatusResourceIds.FlightStatusIds;

public class FlightStatusByRouteSelectFlightHeaderViewHolder_ViewBinding implements Unbinder {

    private FlightStatusByRouteSelectFlightHeaderViewHolder holder;

    @UiThread
    public FlightStatusByRouteSelectFlightHeaderViewHolder_ViewBinding(FlightStatusByRouteSelectFlightHeaderViewHolder holder, View view) {
        this.holder = holder;
        // Each lookup throws, naming the field, if the ID is missing from the header layout or the
        // view found is not a TextView.
        holder.originDestination = Utils.findRequiredViewAsType(view, FlightStatusIds.flightstatus_by_route_select_flight_origin_destination, "field 'originDestination'", TextView.class);
        holder.searchDate = Utils.findRequiredViewAsType(view, FlightStatusIds.flightstatus_by_route_select_flight_departing_date, "field 'searchDate'", TextView.class);
    }

    @Override @CallSuper public void unbind() {
        FlightStatusByRouteSelectFlightHeaderViewHolder holder = this.holder;
        // Only the first unbind succeeds: the holder reference is cleared before the fields, so a
        // repeat call throws here.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.originDestination = null;
        holder.searchDate = null;
    }
}
