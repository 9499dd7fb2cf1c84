/*
 * Click listener tied to one MyTripsTripDetailsPagerItemViewHolder and one SegmentViewModel. Each
 * click forwards both, with the view, to the holder's static _lambda$amBESwJXMjWaszT4M7FCLKyItkg
 * method, so the click works on the segment captured at creation.
 */
package com.quavalor.mytrips.details;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final /* synthetic */ class _$$Lambda$MyTripsTripDetailsPagerItemViewHolder$amBESwJXMjWaszT4M7FCLKyItkg implements View.OnClickListener {
    private final /* synthetic */ MyTripsTripDetailsPagerItemViewHolder f$0;
    /**
     * The segment is captured once and reused for every click. Listeners for different segments
     * need separate instances.
     */
    private final /* synthetic */ SegmentViewModel f$1;

    public /* synthetic */ _$$Lambda$MyTripsTripDetailsPagerItemViewHolder$amBESwJXMjWaszT4M7FCLKyItkg(MyTripsTripDetailsPagerItemViewHolder myTripsTripDetailsPagerItemViewHolder, SegmentViewModel segmentViewModel) {
        this.f$0 = myTripsTripDetailsPagerItemViewHolder;
        this.f$1 = segmentViewModel;
    }

    @Override
    public final void onClick(View view) {
        // Callback.onClick_ENTER and onClick_EXIT wrap the forwarded call. An exception from it
        // skips the exit call.
        Callback.onClick_ENTER(view);
        MyTripsTripDetailsPagerItemViewHolder._lambda$amBESwJXMjWaszT4M7FCLKyItkg(this.f$0, this.f$1, view);
        Callback.onClick_EXIT();
    }
}
