/*
 * Wires FareConditionsFlightInfoViewHolder's three view fields to views in the row layout: the
 * constructor, reached through ButterKnife.bind, assigns each one, and unbind, allowed once per
 * instance, clears them.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.flightinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareConditionsFlightInfoViewHolder_ViewBinding implements Unbinder {
    private FareConditionsFlightInfoViewHolder target;

    @UiThread
    public FareConditionsFlightInfoViewHolder_ViewBinding(FareConditionsFlightInfoViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if an id is missing from source or names a view of another
        // class; the quoted field name goes into that message.
        target.flightInfoIcon = Utils.findRequiredViewAsType(source, R.id.fare_conditions_flight_info_icon, "field 'flightInfoIcon'", ImageView.class);
        target.flightInfoKey = Utils.findRequiredViewAsType(source, R.id.fare_conditions_flight_info_key, "field 'flightInfoKey'", TextView.class);
        target.flightInfoValue = Utils.findRequiredViewAsType(source, R.id.fare_conditions_flight_info_value, "field 'flightInfoValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FareConditionsFlightInfoViewHolder target = this.target;
        // Nulling target first makes any second unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flightInfoIcon = null;
        target.flightInfoKey = null;
        target.flightInfoValue = null;
    }
}
