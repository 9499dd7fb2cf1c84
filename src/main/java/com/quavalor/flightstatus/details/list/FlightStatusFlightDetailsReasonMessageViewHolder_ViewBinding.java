/*
 * Fills the reason-message holder's reasonMessage field with the TextView found by id in the
 * source view, and nulls it again on unbind. Construction fails if that view is absent or is of
 * another type.
 */
package com.quavalor.flightstatus.details.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.FlightStatusResourceIds;

public class FlightStatusFlightDetailsReasonMessageViewHolder_ViewBinding implements Unbinder{
    private FlightStatusFlightDetailsReasonMessageViewHolder target;

    @UiThread
    public FlightStatusFlightDetailsReasonMessageViewHolder_ViewBinding(FlightStatusFlightDetailsReasonMessageViewHolder target, View source) {
        this.target = target;

        target.reasonMessage = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.flightstatus_flight_details_reason_message_text, "field 'reasonMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlightStatusFlightDetailsReasonMessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the exception above instead of touching
        // the holder again.
        this.target = null;

        target.reasonMessage = null;
    }
}
