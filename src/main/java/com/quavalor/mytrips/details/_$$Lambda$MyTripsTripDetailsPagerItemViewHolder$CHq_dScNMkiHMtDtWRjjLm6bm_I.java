/*
 * Click listener bound to one MyTripsTripDetailsPagerItemViewHolder. Each click passes that holder
 * and the clicked view to the holder's static _lambda$CHq_dScNMkiHMtDtWRjjLm6bm_I method.
 */
package com.quavalor.mytrips.details;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final /* synthetic */ class _$$Lambda$MyTripsTripDetailsPagerItemViewHolder$CHq_dScNMkiHMtDtWRjjLm6bm_I implements View.OnClickListener {
    /**
     * Set once in the constructor. It is the holder that every click is forwarded to.
     */
    private final /* synthetic */ MyTripsTripDetailsPagerItemViewHolder f$0;

    public /* synthetic */ _$$Lambda$MyTripsTripDetailsPagerItemViewHolder$CHq_dScNMkiHMtDtWRjjLm6bm_I(MyTripsTripDetailsPagerItemViewHolder myTripsTripDetailsPagerItemViewHolder) {
        this.f$0 = myTripsTripDetailsPagerItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Callback.onClick_ENTER and onClick_EXIT bracket the forwarded call. If that call throws,
        // onClick_EXIT is not reached.
        Callback.onClick_ENTER(view);
        MyTripsTripDetailsPagerItemViewHolder._lambda$CHq_dScNMkiHMtDtWRjjLm6bm_I(this.f$0, view);
        Callback.onClick_EXIT();
    }
}
