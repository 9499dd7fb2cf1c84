/*
 * Forwards a click on a music track's play control to onPlayClick on the particular holder
 * instance it was built with, together with the media player click listener and track captured at
 * construction.
 */
package com.quavalor.krisworld.thales.medialist.detail.view.common;

import android.view.View;

import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;

public final class MusicMediaPlayClickListener
        implements View.OnClickListener {
    private final ThalesMediaListItemDetailMusicRecyclerViewHolder holder;
    private final ThalesMediaListItemDetailContract.mediaPlayerClickListener listener;
    private final ThalesAudioTrack track;

    public MusicMediaPlayClickListener(ThalesMediaListItemDetailMusicRecyclerViewHolder holder, ThalesMediaListItemDetailContract.mediaPlayerClickListener listener, ThalesAudioTrack track) {
        this.holder = holder;
        this.listener = listener;
        this.track = track;
    }

    @Override
    public final void onClick(View view) {
        // This calls an instance method, so the listener keeps its holder reachable for as long as
        // the clicked view keeps this listener.
        this.holder.onPlayClick(this.listener,
                this.track, view);
    }
}
