/*
 * Feeds a list of audio tracks to a RecyclerView, one row per track. Each row is inflated from the
 * music item-detail row layout and bound by ThalesMediaListItemDetailMusicRecyclerViewHolder,
 * which gets the track at its position together with the listeners, playlist manager, disposable
 * manager and scheduler provider stored here. Those collaborators arrive through the setters and
 * are handed on unchanged at every bind, so they need to be set before the first row is bound.
 */
package com.quavalor.krisworld.thales.medialist.detail.view.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.detail.model.entities.ThalesAudioTrack;

import java.util.ArrayList;
import java.util.List;

public class ThalesMediaListItemDetailMusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until a list is supplied.
     */
    private List<ThalesAudioTrack> audioTrackList = new ArrayList<>();
    private ThalesMediaListItemDetailContract.ItemClickListener itemClickListener;
    private KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface;
    private CompositeDisposableManager mDisposable;
    private ThalesMediaListItemDetailContract.mediaPlayerClickListener mediaPlayerClickListener;
    private ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is not consulted because only one kind of row exists; attachToRoot is
        // false since RecyclerView adds the row to its parent itself.
        return new ThalesMediaListItemDetailMusicRecyclerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.thales_medialist_music_itemdetail_row, viewGroup, false));
    }

    /**
     * The cast holds because onCreateViewHolder builds only the music row holder; fields are read
     * at bind time, so a setter called later affects only rows bound afterwards.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((ThalesMediaListItemDetailMusicRecyclerViewHolder) viewHolder).bindView(this.audioTrackList.get(i), this.itemClickListener, this.krisWorldPlaylistManagerInterface, this.mDisposable, this.mediaPlayerClickListener, this.thalesSchedulerProviderInterface);
    }

    @Override
    public int getItemCount() {
        return this.audioTrackList.size();
    }

    /**
     * Stores the given list as is, without copying it or notifying observers, so edits to that
     * list appear on the next bind and a null list makes getItemCount throw.
     */
    public void setAudioTrackList(List<ThalesAudioTrack> list) {
        this.audioTrackList = list;
    }

    public void setItemClickListener(ThalesMediaListItemDetailContract.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setKrisWorldPlaylistManagerInterface(KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistAndContinueWatchingManagerInterface) {
        this.krisWorldPlaylistManagerInterface = krisWorldPlaylistAndContinueWatchingManagerInterface;
    }

    public void setCompositeDisposable(CompositeDisposableManager compositeDisposableManager) {
        this.mDisposable = compositeDisposableManager;
    }

    public void setMediaPlayerClickListener(ThalesMediaListItemDetailContract.mediaPlayerClickListener mediaPlayerClickListener) {
        this.mediaPlayerClickListener = mediaPlayerClickListener;
    }

    public void setThalesSchedulerProviderInterface(ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        this.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
    }
}
