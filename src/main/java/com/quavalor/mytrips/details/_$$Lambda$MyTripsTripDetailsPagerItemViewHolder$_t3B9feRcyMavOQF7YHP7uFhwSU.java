/*
 * Click listener tied to one MyTripsTripDetailsPagerItemViewHolder and one SegmentViewModel. Each
 * click forwards both, plus the clicked view, to the holder's static
 * _lambda$_t3B9feRcyMavOQF7YHP7uFhwSU method, so the handler acts on the segment it was built for.
 */
package com.quavalor.mytrips.details;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final /* synthetic */ class _$$Lambda$MyTripsTripDetailsPagerItemViewHolder$_t3B9feRcyMavOQF7YHP7uFhwSU implements View.OnClickListener {
    private final /* synthetic */ MyTripsTripDetailsPagerItemViewHolder f$0;
    /**
     * The segment is fixed when the listener is created. A later rebind needs a new listener to
     * point at a different segment.
     */
    private final /* synthetic */ SegmentViewModel f$1;

    public /* synthetic */ _$$Lambda$MyTripsTripDetailsPagerItemViewHolder$_t3B9feRcyMavOQF7YHP7uFhwSU(MyTripsTripDetailsPagerItemViewHolder myTripsTripDetailsPagerItemViewHolder, SegmentViewModel segmentViewModel) {
        this.f$0 = myTripsTripDetailsPagerItemViewHolder;
        this.f$1 = segmentViewModel;
    }

    @Override
    public final void onClick(View view) {
        // The forwarded call runs between Callback.onClick_ENTER and onClick_EXIT. If it throws,
        // the exit call is skipped.
        Callback.onClick_ENTER(view);
        MyTripsTripDetailsPagerItemViewHolder._lambda$_t3B9feRcyMavOQF7YHP7uFhwSU(this.f$0, this.f$1, view);
        Callback.onClick_EXIT();
    }
}
