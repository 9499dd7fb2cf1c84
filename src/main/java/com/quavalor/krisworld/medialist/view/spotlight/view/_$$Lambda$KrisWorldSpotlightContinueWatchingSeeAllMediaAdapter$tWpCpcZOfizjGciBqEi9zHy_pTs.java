/*
 * Click listener built for one row of KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter. It
 * keeps the adapter and the Item bound to that row.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.database.krisworld.entity.Item;

public final class _$$Lambda$KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter$tWpCpcZOfizjGciBqEi9zHy_pTs implements View.OnClickListener {
    private final KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter f$0;
    private final Item f$1;

    public _$$Lambda$KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter$tWpCpcZOfizjGciBqEi9zHy_pTs(KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter krisWorldSpotlightContinueWatchingSeeAllMediaAdapter, Item item) {
        this.f$0 = krisWorldSpotlightContinueWatchingSeeAllMediaAdapter;
        this.f$1 = item;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        // The listener forwards the stored Item, not one looked up at click time, so the handler
        // gets the item the row had when this listener was created.
        this.f$0._lambda$onBindViewHolder$1$KrisWorldSpotlightContinueWatchingSeeAllMediaAdapter(this.f$1, view);
        Callback.onClick_EXIT();
    }
}
