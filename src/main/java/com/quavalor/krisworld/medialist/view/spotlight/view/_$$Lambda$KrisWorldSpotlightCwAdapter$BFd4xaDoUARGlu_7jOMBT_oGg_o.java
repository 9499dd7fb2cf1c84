/*
 * Click listener that keeps a KrisWorldSpotlightCwAdapter and one Item. On each click it passes
 * that item and the clicked view to _lambda$onBindViewHolder$0$KrisWorldSpotlightCwAdapter,
 * wrapped in Dynatrace's click enter and exit calls.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.database.krisworld.entity.Item;

public final class _$$Lambda$KrisWorldSpotlightCwAdapter$BFd4xaDoUARGlu_7jOMBT_oGg_o implements View.OnClickListener {
    private final KrisWorldSpotlightCwAdapter f$0;
    private final Item f$1;

    public _$$Lambda$KrisWorldSpotlightCwAdapter$BFd4xaDoUARGlu_7jOMBT_oGg_o(KrisWorldSpotlightCwAdapter krisWorldSpotlightCwAdapter, Item item) {
        this.f$0 = krisWorldSpotlightCwAdapter;
        this.f$1 = item;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        this.f$0._lambda$onBindViewHolder$0$KrisWorldSpotlightCwAdapter(this.f$1, view);
        Callback.onClick_EXIT();
    }
}
