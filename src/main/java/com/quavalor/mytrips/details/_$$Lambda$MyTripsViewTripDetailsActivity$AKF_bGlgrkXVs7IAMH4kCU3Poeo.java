/*
 * Swipe-to-refresh listener bound to one MyTripsViewTripDetailsActivity. Each refresh gesture
 * calls the activity's static _lambda$AKF_bGlgrkXVs7IAMH4kCU3Poeo method with that activity,
 * wrapped in Callback refresh enter and exit calls.
 */
package com.quavalor.mytrips.details;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dynatrace.android.callback.Callback;

public final /* synthetic */ class _$$Lambda$MyTripsViewTripDetailsActivity$AKF_bGlgrkXVs7IAMH4kCU3Poeo implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The activity whose refresh handler runs. It is set once in the constructor.
     */
    private final /* synthetic */ MyTripsViewTripDetailsActivity f$0;

    public /* synthetic */ _$$Lambda$MyTripsViewTripDetailsActivity$AKF_bGlgrkXVs7IAMH4kCU3Poeo(MyTripsViewTripDetailsActivity myTripsViewTripDetailsActivity) {
        this.f$0 = myTripsViewTripDetailsActivity;
    }

    @Override
    public final void onRefresh() {
        // The activity method runs between onRefresh_ENTER and onRefresh_EXIT. If it throws,
        // onRefresh_EXIT is not called.
        Callback.onRefresh_ENTER();
        MyTripsViewTripDetailsActivity._lambda$AKF_bGlgrkXVs7IAMH4kCU3Poeo(this.f$0);
        Callback.onRefresh_EXIT();
    }
}
