/*
 * Click listener that keeps a SpotlightMediaChildAdapter and one Item. On each click it passes
 * that item and the view to _lambda$onBindViewHolder$0$SpotlightMediaChildAdapter.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.database.krisworld.entity.Item;

public final class _$$Lambda$SpotlightMediaChildAdapter$vF9B__EjObqRNgs18FJxt0Vgi7M implements View.OnClickListener {
    private final SpotlightMediaChildAdapter f$0;
    private final Item f$1;

    public _$$Lambda$SpotlightMediaChildAdapter$vF9B__EjObqRNgs18FJxt0Vgi7M(SpotlightMediaChildAdapter spotlightMediaChildAdapter, Item item) {
        this.f$0 = spotlightMediaChildAdapter;
        this.f$1 = item;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        // The listener in 8IHeKwWDPiq9B1XQN75hNbjbGDo calls the $1 handler of the same adapter
        // instead.
        this.f$0._lambda$onBindViewHolder$0$SpotlightMediaChildAdapter(this.f$1, view);
        Callback.onClick_EXIT();
    }
}
