/*
 * Click listener that keeps a FollowListener and, on each click, passes it and the clicked view to
 * the static _lambda$3HTG0kOwGZw20fPqrAQZ6J42rcw method of
 * FlightStatusFlightDetailsFlightInfoViewHolder.
 */
package com.quavalor.flightstatus.details.list;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$FlightStatusFlightDetailsFlightInfoViewHolder$3HTG0kOwGZw20fPqrAQZ6J42rcw implements View.OnClickListener {
    private final FlightStatusFlightDetailsFlightInfoViewHolder.FollowListener f$0;

    public _$$Lambda$FlightStatusFlightDetailsFlightInfoViewHolder$3HTG0kOwGZw20fPqrAQZ6J42rcw(FlightStatusFlightDetailsFlightInfoViewHolder.FollowListener followListener) {
        this.f$0 = followListener;
    }

    @Override
    public final void onClick(View view) {
        // The Dynatrace Callback ENTER and EXIT calls bracket the forwarded handler.
        Callback.onClick_ENTER(view);
        FlightStatusFlightDetailsFlightInfoViewHolder._lambda$3HTG0kOwGZw20fPqrAQZ6J42rcw(this.f$0, view);
        Callback.onClick_EXIT();
    }
}
