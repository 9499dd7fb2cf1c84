/*
 * Binds the activity's list view from its layout and clears that reference again on unbind.
 */
package com.quavalor.booking.showflights.flightdetails;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FlightDetailsActivityV2_ViewBinding implements Unbinder {
    private FlightDetailsActivityV2 activity;

    @UiThread
    public FlightDetailsActivityV2_ViewBinding(FlightDetailsActivityV2 activity, View source) {
        this.activity = activity;

        // Throws if the layout has no view with this id, or if the view there is not a
        // RecyclerView.
        activity.flightDetailsList = Utils.findRequiredViewAsType(source, R.id.flightdetails_list, "field 'flightDetailsList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlightDetailsActivityV2 activity = this.activity;
        // A second unbind throws, because the activity reference is dropped on the first one.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.flightDetailsList = null;
    }
}
