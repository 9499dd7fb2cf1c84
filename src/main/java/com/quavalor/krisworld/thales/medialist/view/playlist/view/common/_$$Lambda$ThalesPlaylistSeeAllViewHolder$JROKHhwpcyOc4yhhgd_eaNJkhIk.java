/*
 * Click listener that captures a see-all listener and its view model, and on each click hands
 * both, with the clicked view, to a static method of ThalesPlaylistSeeAllViewHolder, between the
 * Callback enter and exit hooks.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.common;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$ThalesPlaylistSeeAllViewHolder$JROKHhwpcyOc4yhhgd_eaNJkhIk implements View.OnClickListener {
    private final ThalesPlaylistSeeAllViewHolder.PlaylistSeeAllClickListener listener;
    private final ThalesPlaylistSeeAllViewModel model;

    /**
     * Both captured values are fixed at construction, so a listener made for one bind keeps that
     * bind's model.
     */
    public _$$Lambda$ThalesPlaylistSeeAllViewHolder$JROKHhwpcyOc4yhhgd_eaNJkhIk(ThalesPlaylistSeeAllViewHolder.PlaylistSeeAllClickListener playlistSeeAllClickListener, ThalesPlaylistSeeAllViewModel thalesPlaylistSeeAllViewModel) {
        this.listener = playlistSeeAllClickListener;
        this.model = thalesPlaylistSeeAllViewModel;
    }

    public final void onClick(View view) {
        Callback.onClick_ENTER(view);
        ThalesPlaylistSeeAllViewHolder._lambda$bindView$3(this.listener, this.model, view);
        Callback.onClick_EXIT();
    }
}
