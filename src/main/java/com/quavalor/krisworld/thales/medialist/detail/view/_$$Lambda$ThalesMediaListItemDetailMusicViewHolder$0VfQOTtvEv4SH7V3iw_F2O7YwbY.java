/*
 * Click listener that keeps a music detail view holder and one ThalesMusicResponse and, when
 * tapped, calls the holder's _lambda$setUpUI$1$ThalesMediaListItemDetailMusicViewHolder method
 * with that response and the view.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;

public final class _$$Lambda$ThalesMediaListItemDetailMusicViewHolder$0VfQOTtvEv4SH7V3iw_F2O7YwbY implements View.OnClickListener {
    private final ThalesMediaListItemDetailMusicViewHolder f$0;
    /**
     * Captured at construction, so each click uses this response even after the holder has moved
     * on to other data.
     */
    private final ThalesMusicResponse f$1;

    public _$$Lambda$ThalesMediaListItemDetailMusicViewHolder$0VfQOTtvEv4SH7V3iw_F2O7YwbY(ThalesMediaListItemDetailMusicViewHolder thalesMediaListItemDetailMusicViewHolder, ThalesMusicResponse thalesMusicResponse) {
        this.f$0 = thalesMediaListItemDetailMusicViewHolder;
        this.f$1 = thalesMusicResponse;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        this.f$0._lambda$setUpUI$1$ThalesMediaListItemDetailMusicViewHolder(this.f$1, view);
        Callback.onClick_EXIT();
    }
}
