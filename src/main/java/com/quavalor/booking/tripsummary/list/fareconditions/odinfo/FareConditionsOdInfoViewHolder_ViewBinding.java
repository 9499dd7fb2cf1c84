/*
 * Assigns FareConditionsOdInfoViewHolder's two text views from the row layout when
 * ButterKnife.bind builds this object, and clears them on unbind, which may run once per instance.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.odinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareConditionsOdInfoViewHolder_ViewBinding implements Unbinder {
    private FareConditionsOdInfoViewHolder target;

    @UiThread
    public FareConditionsOdInfoViewHolder_ViewBinding(FareConditionsOdInfoViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if either id is missing from source or is not a TextView.
        target.odInfoTitle = Utils.findRequiredViewAsType(source, R.id.fare_conditions_od_information, "field 'odInfoTitle'", TextView.class);
        target.odInfoFareFamily = Utils.findRequiredViewAsType(source, R.id.fare_conditions_fare_family, "field 'odInfoFareFamily'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FareConditionsOdInfoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated unbind throw above.
        this.target = null;

        target.odInfoTitle = null;
        target.odInfoFareFamily = null;
    }
}
