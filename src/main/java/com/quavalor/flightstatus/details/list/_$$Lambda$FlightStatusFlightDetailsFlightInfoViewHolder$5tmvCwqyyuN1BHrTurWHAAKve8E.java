/*
 * Holds one FollowListener and forwards every click, with the clicked view, to the static
 * _lambda$5tmvCwqyyuN1BHrTurWHAAKve8E method of FlightStatusFlightDetailsFlightInfoViewHolder.
 */
package com.quavalor.flightstatus.details.list;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$FlightStatusFlightDetailsFlightInfoViewHolder$5tmvCwqyyuN1BHrTurWHAAKve8E implements View.OnClickListener {
    private final FlightStatusFlightDetailsFlightInfoViewHolder.FollowListener f$0;

    public _$$Lambda$FlightStatusFlightDetailsFlightInfoViewHolder$5tmvCwqyyuN1BHrTurWHAAKve8E(FlightStatusFlightDetailsFlightInfoViewHolder.FollowListener followListener) {
        this.f$0 = followListener;
    }

    @Override
    public final void onClick(View view) {
        // ENTER runs before the forwarded call and EXIT after it, so the handler's work falls
        // between the two.
        Callback.onClick_ENTER(view);
        FlightStatusFlightDetailsFlightInfoViewHolder._lambda$5tmvCwqyyuN1BHrTurWHAAKve8E(this.f$0, view);
        Callback.onClick_EXIT();
    }
}
