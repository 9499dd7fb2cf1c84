/*
 * Forwards a click on a music track's favourite control to
 * ThalesMediaListItemDetailMusicRecyclerViewHolder.onFavouriteClick, passing along the item click
 * listener and the track captured when this listener was built.
 */
package com.quavalor.krisworld.thales.medialist.detail.view.common;

import android.view.View;

import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;

public final class MusicFavouriteClickListener
        implements View.OnClickListener {
    private final ThalesMediaListItemDetailContract.ItemClickListener listener;
    private final ThalesAudioTrack track;

    public MusicFavouriteClickListener(ThalesMediaListItemDetailContract.ItemClickListener listener, ThalesAudioTrack track) {
        this.listener = listener;
        this.track = track;
    }

    @Override
    public final void onClick(View view) {
        // The call is static, so this listener holds no holder instance, only the listener and
        // track fixed at construction.
        ThalesMediaListItemDetailMusicRecyclerViewHolder.onFavouriteClick(this.listener,
                this.track, view);
    }
}
