/*
 * Assigns FareConditionsOtherInfoViewHolder's text view from the row layout when ButterKnife.bind
 * creates this object, and clears it on unbind, which is permitted once per instance.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.otherinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareConditionsOtherInfoViewHolder_ViewBinding implements Unbinder {

    private FareConditionsOtherInfoViewHolder target;

    @UiThread
    public FareConditionsOtherInfoViewHolder_ViewBinding(FareConditionsOtherInfoViewHolder target, View source) {
        this.target = target;

        // Fails with IllegalStateException if the id is absent or not a TextView.
        target.otherInformation = Utils.findRequiredViewAsType(source, R.id.fare_conditions_other_info, "field 'otherInformation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FareConditionsOtherInfoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling target here makes a later unbind hit the check above.
        this.target = null;

        target.otherInformation = null;
    }
}
