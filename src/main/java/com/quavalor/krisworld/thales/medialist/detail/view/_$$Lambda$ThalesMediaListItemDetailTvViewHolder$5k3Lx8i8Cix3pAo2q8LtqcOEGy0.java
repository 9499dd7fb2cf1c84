/*
 * Click listener tying a TV detail view holder to one ThalesTvResponse; a tap calls the holder's
 * _lambda$setUpUI$1$ThalesMediaListItemDetailTvViewHolder method with that response and the
 * clicked view.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesTvResponse;

public final class _$$Lambda$ThalesMediaListItemDetailTvViewHolder$5k3Lx8i8Cix3pAo2q8LtqcOEGy0 implements View.OnClickListener {
    private final ThalesMediaListItemDetailTvViewHolder f$0;
    /**
     * Set only in the constructor, so the click always acts on this response, whatever the holder
     * shows later.
     */
    private final ThalesTvResponse f$1;

    public _$$Lambda$ThalesMediaListItemDetailTvViewHolder$5k3Lx8i8Cix3pAo2q8LtqcOEGy0(ThalesMediaListItemDetailTvViewHolder thalesMediaListItemDetailTvViewHolder, ThalesTvResponse thalesTvResponse) {
        this.f$0 = thalesMediaListItemDetailTvViewHolder;
        this.f$1 = thalesTvResponse;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        this.f$0._lambda$setUpUI$1$ThalesMediaListItemDetailTvViewHolder(this.f$1, view);
        Callback.onClick_EXIT();
    }
}
