/*
 * Click listener that forwards a tap to ThalesMediaListCatalogViewHolder._lambda$bindView$0,
 * passing the item listener and catalog view model it captured when constructed together with the
 * tapped view.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class ThalesMediaListCatalogViewHolderClick implements View.OnClickListener {
    private final ThalesMediaListChildViewHolder.ItemClickListener listener;
    private final ThalesMediaListCatalogViewModel model;

    public ThalesMediaListCatalogViewHolderClick(ThalesMediaListChildViewHolder.ItemClickListener itemClickListener, ThalesMediaListCatalogViewModel thalesMediaListCatalogViewModel) {
        this.listener = itemClickListener;
        this.model = thalesMediaListCatalogViewModel;
    }

    @Override
    public final void onClick(View view) {
        // The Callback ENTER and EXIT hooks wrap the forwarded call, so the handler's work runs
        // between them.
        Callback.onClick_ENTER(view);
        ThalesMediaListCatalogViewHolder._lambda$bindView$0(this.listener, this.model, view);
        Callback.onClick_EXIT();
    }
}
