/*
 * Click listener holding a movie detail view holder and a ThalesMovieResponse; each tap hands the
 * response and the tapped view to the holder's
 * _lambda$setUpUI$2$ThalesMediaListItemDetailMovieViewHolder method.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;

public final class _$$Lambda$ThalesMediaListItemDetailMovieViewHolder$ndssfWzKmZGsA1p2CrMWzX8PECs implements View.OnClickListener {
    private final ThalesMediaListItemDetailMovieViewHolder f$0;
    /**
     * Fixed when the listener is built, so a click uses this response rather than whatever the
     * holder displays at click time.
     */
    private final ThalesMovieResponse f$1;

    public _$$Lambda$ThalesMediaListItemDetailMovieViewHolder$ndssfWzKmZGsA1p2CrMWzX8PECs(ThalesMediaListItemDetailMovieViewHolder thalesMediaListItemDetailMovieViewHolder, ThalesMovieResponse thalesMovieResponse) {
        this.f$0 = thalesMediaListItemDetailMovieViewHolder;
        this.f$1 = thalesMovieResponse;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        this.f$0._lambda$setUpUI$2$ThalesMediaListItemDetailMovieViewHolder(this.f$1, view);
        Callback.onClick_EXIT();
    }
}
