/*
 * Binds the following-flights page's RecyclerView and its empty-state LinearLayout by id from the
 * source view into the page view's fields, and nulls both fields on unbind.
 */
package com.quavalor.flightstatus.following;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.FlightStatusResourceIds;

public final class FollowingFlightPageView_ViewBinding implements Unbinder {
    private FollowingFlightPageView target;

    @UiThread
    public FollowingFlightPageView_ViewBinding(FollowingFlightPageView target, View source) {
        this.target = target;

        // Either lookup throws if its view is missing or has a different class; if the second one
        // fails, followingFlights is already set and emptyState is not.
        target.followingFlights = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.following_flight_list, "field 'followingFlights'", RecyclerView.class);
        target.emptyState = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.following_flight_empty_state, "field 'emptyState'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FollowingFlightPageView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target here makes a repeated unbind throw instead of clearing the fields again.
        this.target = null;

        target.followingFlights = null;
        target.emptyState = null;
    }
}
