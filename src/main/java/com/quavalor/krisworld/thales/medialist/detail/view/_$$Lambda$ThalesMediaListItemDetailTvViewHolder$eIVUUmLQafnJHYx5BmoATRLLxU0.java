/*
 * Click listener that holds a TV detail view holder and a ThalesTvResponse and forwards each tap,
 * with the response and view, to _lambda$setUpUI$0$ThalesMediaListItemDetailTvViewHolder.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

public final class _$$Lambda$ThalesMediaListItemDetailTvViewHolder$eIVUUmLQafnJHYx5BmoATRLLxU0 implements View.OnClickListener {
    private final ThalesMediaListItemDetailTvViewHolder f$0;
    /**
     * Captured once at construction; the click passes this response, not one the holder may be
     * showing later.
     */
    private final ThalesTvResponse f$1;

    public _$$Lambda$ThalesMediaListItemDetailTvViewHolder$eIVUUmLQafnJHYx5BmoATRLLxU0(ThalesMediaListItemDetailTvViewHolder thalesMediaListItemDetailTvViewHolder, ThalesTvResponse thalesTvResponse) {
        this.f$0 = thalesMediaListItemDetailTvViewHolder;
        this.f$1 = thalesTvResponse;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        this.f$0._lambda$setUpUI$0$ThalesMediaListItemDetailTvViewHolder(this.f$1, view);
        Callback.onClick_EXIT();
    }
}
