/*
 * Click listener that stores a music detail view holder and a ThalesMusicResponse; each tap passes
 * both the response and the tapped view to the holder's
 * _lambda$setUpUI$0$ThalesMediaListItemDetailMusicViewHolder method.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;

public final class _$$Lambda$ThalesMediaListItemDetailMusicViewHolder$A5ZN0c0ZNGor8d_ZJbFn0LGSigw implements View.OnClickListener {
    private final ThalesMediaListItemDetailMusicViewHolder f$0;
    /**
     * Never reassigned after the constructor, so every click refers to the response given when the
     * listener was made.
     */
    private final ThalesMusicResponse f$1;

    public _$$Lambda$ThalesMediaListItemDetailMusicViewHolder$A5ZN0c0ZNGor8d_ZJbFn0LGSigw(ThalesMediaListItemDetailMusicViewHolder thalesMediaListItemDetailMusicViewHolder, ThalesMusicResponse thalesMusicResponse) {
        this.f$0 = thalesMediaListItemDetailMusicViewHolder;
        this.f$1 = thalesMusicResponse;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        this.f$0._lambda$setUpUI$0$ThalesMediaListItemDetailMusicViewHolder(this.f$1, view);
        Callback.onClick_EXIT();
    }
}
