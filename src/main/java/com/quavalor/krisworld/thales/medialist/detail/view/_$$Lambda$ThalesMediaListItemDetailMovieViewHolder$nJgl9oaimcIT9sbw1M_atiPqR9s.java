/*
 * Click listener that pairs a movie detail view holder with one ThalesMovieResponse and, on a tap,
 * passes that response and the clicked view to the holder's
 * _lambda$setUpUI$1$ThalesMediaListItemDetailMovieViewHolder method.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMovieResponse;

public final class _$$Lambda$ThalesMediaListItemDetailMovieViewHolder$nJgl9oaimcIT9sbw1M_atiPqR9s implements View.OnClickListener {
    private final ThalesMediaListItemDetailMovieViewHolder f$0;
    /**
     * Set once in the constructor, so every click acts on this response even if the holder later
     * shows another movie.
     */
    private final ThalesMovieResponse f$1;

    public _$$Lambda$ThalesMediaListItemDetailMovieViewHolder$nJgl9oaimcIT9sbw1M_atiPqR9s(ThalesMediaListItemDetailMovieViewHolder thalesMediaListItemDetailMovieViewHolder, ThalesMovieResponse thalesMovieResponse) {
        this.f$0 = thalesMediaListItemDetailMovieViewHolder;
        this.f$1 = thalesMovieResponse;
    }

    @Override
    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        this.f$0._lambda$setUpUI$1$ThalesMediaListItemDetailMovieViewHolder(this.f$1, view);
        Callback.onClick_EXIT();
    }
}
