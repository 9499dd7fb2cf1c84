/*
 * Click listener that keeps a ThalesMediaListSpotlightViewHolder, its item listener and an Item,
 * and on a tap calls the holder's _lambda$bindView$2$ThalesMediaListSpotlightViewHolder inside the
 * Callback enter and exit hooks.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.database.krisworld.entity.Item;

public final class ThalesMediaListSpotlightViewHolderItemClickAlt implements View.OnClickListener {
    private final Item item;
    private final ThalesMediaListSpotlightViewHolder holder;
    private final ThalesMediaListSpotlightViewHolder.ItemClickListener listener;

    public ThalesMediaListSpotlightViewHolderItemClickAlt(ThalesMediaListSpotlightViewHolder thalesMediaListSpotlightViewHolder, ThalesMediaListSpotlightViewHolder.ItemClickListener itemClickListener, Item item) {
        this.holder = thalesMediaListSpotlightViewHolder;
        this.listener = itemClickListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        // Only this target differs from ThalesMediaListSpotlightViewHolderItemClick, which calls
        // the bindView$3 variant on the same holder.
        this.holder._lambda$bindView$2$ThalesMediaListSpotlightViewHolder(this.listener, this.item, view);
        Callback.onClick_EXIT();
    }
}
