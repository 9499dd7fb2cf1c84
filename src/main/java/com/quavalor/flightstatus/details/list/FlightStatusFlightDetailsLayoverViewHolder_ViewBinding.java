/*
 * Binds the layover TextView of a FlightStatusFlightDetailsLayoverViewHolder by resource id and
 * releases it later. The constructor throws IllegalStateException if the layout has no such
 * TextView. unbind clears the holder reference before the field, so a repeated call throws instead
 * of running twice.
 */
package com.quavalor.flightstatus.details.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.FlightStatusResourceIds;

public class FlightStatusFlightDetailsLayoverViewHolder_ViewBinding implements Unbinder {
    private FlightStatusFlightDetailsLayoverViewHolder target;

    @UiThread
    public FlightStatusFlightDetailsLayoverViewHolder_ViewBinding(
            FlightStatusFlightDetailsLayoverViewHolder target,
            View source) {
        this.target = target;

        target.layover = Utils.findRequiredViewAsType(
                source,
                FlightStatusResourceIds.id.flightstatus_flight_details_layover,
                "field 'layover'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlightStatusFlightDetailsLayoverViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this line the target is null, which is what the guard above checks.
        this.target = null;

        target.layover = null;
    }
}
