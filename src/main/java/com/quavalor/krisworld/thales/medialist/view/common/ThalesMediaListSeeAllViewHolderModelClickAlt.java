/*
 * Click listener that forwards a tap to ThalesMediaListSeeAllViewHolder._lambda$bindView$3 with
 * the captured see-all listener and view model; it has the same shape as
 * ThalesMediaListSeeAllViewHolderModelClick but calls a different handler, bracketed by the
 * Callback hooks.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class ThalesMediaListSeeAllViewHolderModelClickAlt implements View.OnClickListener {
    private final ThalesMediaListSeeAllViewHolder.ItemClickListener listener;
    private final ThalesMediaListSeeAllViewModel model;

    public ThalesMediaListSeeAllViewHolderModelClickAlt(ThalesMediaListSeeAllViewHolder.ItemClickListener itemClickListener, ThalesMediaListSeeAllViewModel thalesMediaListSeeAllViewModel) {
        this.listener = itemClickListener;
        this.model = thalesMediaListSeeAllViewModel;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        ThalesMediaListSeeAllViewHolder._lambda$bindView$3(this.listener, this.model, view);
        Callback.onClick_EXIT();
    }
}
