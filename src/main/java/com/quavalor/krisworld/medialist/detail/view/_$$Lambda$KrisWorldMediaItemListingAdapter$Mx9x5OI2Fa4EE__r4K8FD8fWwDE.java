/*
 * Click listener that carries one adapter and one Item and calls the adapter's
 * _lambda$onBindViewHolder$0$KrisWorldMediaItemListingAdapter with that Item and the clicked view.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.database.krisworld.entity.Item;

public final class _$$Lambda$KrisWorldMediaItemListingAdapter$Mx9x5OI2Fa4EE__r4K8FD8fWwDE implements View.OnClickListener {
    private final KrisWorldMediaItemListingAdapter adapter;
    private final Item item;

    /**
     * Both references are stored as given. A null adapter would fail only when a click arrives, at
     * the forwarding call, not here.
     */
    public _$$Lambda$KrisWorldMediaItemListingAdapter$Mx9x5OI2Fa4EE__r4K8FD8fWwDE(KrisWorldMediaItemListingAdapter krisWorldMediaItemListingAdapter, Item item) {
        this.adapter = krisWorldMediaItemListingAdapter;
        this.item = item;
    }

    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        this.adapter._lambda$onBindViewHolder$0$KrisWorldMediaItemListingAdapter(this.item, view);
        Callback.onClick_EXIT();
    }
}
