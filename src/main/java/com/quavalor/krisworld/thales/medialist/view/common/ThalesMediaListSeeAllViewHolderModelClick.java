/*
 * Click listener that forwards a tap to ThalesMediaListSeeAllViewHolder._lambda$bindView$2,
 * passing the see-all item listener and view model captured at construction along with the tapped
 * view, wrapped in the Callback enter and exit hooks.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class ThalesMediaListSeeAllViewHolderModelClick implements View.OnClickListener {
    private final ThalesMediaListSeeAllViewHolder.ItemClickListener listener;
    private final ThalesMediaListSeeAllViewModel model;

    public ThalesMediaListSeeAllViewHolderModelClick(ThalesMediaListSeeAllViewHolder.ItemClickListener itemClickListener, ThalesMediaListSeeAllViewModel thalesMediaListSeeAllViewModel) {
        this.listener = itemClickListener;
        this.model = thalesMediaListSeeAllViewModel;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        ThalesMediaListSeeAllViewHolder._lambda$bindView$2(this.listener, this.model, view);
        Callback.onClick_EXIT();
    }
}
