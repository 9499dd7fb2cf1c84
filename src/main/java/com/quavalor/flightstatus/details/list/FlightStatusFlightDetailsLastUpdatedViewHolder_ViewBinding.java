/*
 * Assigns the single last-updated TextView of a FlightStatusFlightDetailsLastUpdatedViewHolder
 * when constructed and clears it on unbind; a second unbind throws IllegalStateException.
 */
package com.quavalor.flightstatus.details.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.FlightStatusResourceIds;

public class FlightStatusFlightDetailsLastUpdatedViewHolder_ViewBinding implements Unbinder {
    private FlightStatusFlightDetailsLastUpdatedViewHolder target;

    @UiThread
    public FlightStatusFlightDetailsLastUpdatedViewHolder_ViewBinding(FlightStatusFlightDetailsLastUpdatedViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with this id or the view is not
        // a TextView.
        target.lastUpdated = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.id.flightstatus_flight_details_last_updated, "field 'lastUpdated'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlightStatusFlightDetailsLastUpdatedViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field, so the null check above catches a repeated unbind.
        this.target = null;

        target.lastUpdated = null;
    }
}
