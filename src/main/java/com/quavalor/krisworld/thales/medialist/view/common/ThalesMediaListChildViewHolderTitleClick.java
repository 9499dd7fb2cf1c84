/*
 * Click listener that forwards a tap to ThalesMediaListChildViewHolder._lambda$bindView$2 with the
 * captured item listener, the title string and the tapped view, wrapped in the Callback enter and
 * exit hooks.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class ThalesMediaListChildViewHolderTitleClick implements View.OnClickListener {
    private final ThalesMediaListChildViewHolder.ItemClickListener listener;
    private final String title;

    /**
     * Only references are stored, and nothing here checks for null, so the receiving handler gets
     * exactly the listener and title passed here.
     */
    public ThalesMediaListChildViewHolderTitleClick(ThalesMediaListChildViewHolder.ItemClickListener itemClickListener, String str) {
        this.listener = itemClickListener;
        this.title = str;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        ThalesMediaListChildViewHolder._lambda$bindView$2(this.listener, this.title, view);
        Callback.onClick_EXIT();
    }
}
