/*
 * Click listener that keeps a ThalesMediaListSpotlightViewHolder instance, its item listener and
 * an Item, and on a tap calls that holder's own
 * _lambda$bindView$3$ThalesMediaListSpotlightViewHolder method inside the Callback enter and exit
 * hooks.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.database.krisworld.entity.Item;

public final class ThalesMediaListSpotlightViewHolderItemClick implements View.OnClickListener {
    private final Item item;
    private final ThalesMediaListSpotlightViewHolder holder;
    private final ThalesMediaListSpotlightViewHolder.ItemClickListener listener;

    public ThalesMediaListSpotlightViewHolderItemClick(ThalesMediaListSpotlightViewHolder thalesMediaListSpotlightViewHolder, ThalesMediaListSpotlightViewHolder.ItemClickListener itemClickListener, Item item) {
        this.holder = thalesMediaListSpotlightViewHolder;
        this.listener = itemClickListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        // The handler is an instance method, so the holder reference is needed here, unlike the
        // static handlers the other click classes call.
        this.holder._lambda$bindView$3$ThalesMediaListSpotlightViewHolder(this.listener, this.item, view);
        Callback.onClick_EXIT();
    }
}
