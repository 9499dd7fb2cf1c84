/*
 * Click listener that forwards a tap to ThalesMediaListChildViewHolder._lambda$bindView$3 with the
 * captured listener, title and Item plus the tapped view, wrapped in the Callback enter and exit
 * hooks.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.database.krisworld.entity.Item;

public final class ThalesMediaListChildViewHolderTitleItemClick implements View.OnClickListener {
    private final ThalesMediaListChildViewHolder.ItemClickListener listener;
    private final Item item;
    private final String title;

    /**
     * The constructor takes the title before the item, and onClick passes them on in that same
     * order.
     */
    public ThalesMediaListChildViewHolderTitleItemClick(ThalesMediaListChildViewHolder.ItemClickListener itemClickListener, String str, Item item) {
        this.listener = itemClickListener;
        this.title = str;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        ThalesMediaListChildViewHolder._lambda$bindView$3(this.listener, this.title, this.item, view);
        Callback.onClick_EXIT();
    }
}
