/*
 * Click listener bound to one MyTripsTripDetailsPagerItemViewHolder and a boolean fixed when the
 * listener is made. Each click hands both, with the clicked view, to the holder's static
 * _lambda$WMQQDCAWxN2uj_kqORhzK_dNWLA method.
 */
package com.quavalor.mytrips.details;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final /* synthetic */ class _$$Lambda$MyTripsTripDetailsPagerItemViewHolder$WMQQDCAWxN2uj_kqORhzK_dNWLA implements View.OnClickListener {
    private final /* synthetic */ MyTripsTripDetailsPagerItemViewHolder f$0;
    /**
     * Captured at construction and passed unchanged on every click. What it means is decided by
     * the holder's method.
     */
    private final /* synthetic */ boolean f$1;

    public /* synthetic */ _$$Lambda$MyTripsTripDetailsPagerItemViewHolder$WMQQDCAWxN2uj_kqORhzK_dNWLA(MyTripsTripDetailsPagerItemViewHolder myTripsTripDetailsPagerItemViewHolder, boolean z) {
        this.f$0 = myTripsTripDetailsPagerItemViewHolder;
        this.f$1 = z;
    }

    @Override
    public final void onClick(View view) {
        // The enter and exit calls wrap the forwarded call. An exception from it skips
        // onClick_EXIT.
        Callback.onClick_ENTER(view);
        MyTripsTripDetailsPagerItemViewHolder._lambda$WMQQDCAWxN2uj_kqORhzK_dNWLA(this.f$0, this.f$1, view);
        Callback.onClick_EXIT();
    }
}
