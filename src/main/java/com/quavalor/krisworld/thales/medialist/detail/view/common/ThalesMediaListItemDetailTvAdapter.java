/*
 * Feeds a list of TV episodes to a RecyclerView, one row per episode, using
 * ThalesMediaListItemDetailTvRecyclerViewHolder for every row. Each bind hands the holder the
 * episode at that position, the one series id shared by all rows, and the listeners, playlist
 * manager, disposable manager and scheduler provider stored through the setters.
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
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesEpisode;

import java.util.ArrayList;
import java.util.List;

public class ThalesMediaListItemDetailTvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Empty by default, so the list shows no rows before setEpisodeList is called.
     */
    private List<ThalesEpisode> episodeList = new ArrayList<>();
    private ThalesMediaListItemDetailContract.ItemClickListener itemClickListener;
    private KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface;
    private CompositeDisposableManager mDisposable;
    private ThalesMediaListItemDetailContract.mediaPlayerClickListener mediaPlayerClickListener;
    /**
     * One value shared by every episode row; null until setSeriesId is called, and passed to the
     * holder as is.
     */
    private String seriesId;
    private ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Single row type, so the viewType argument is not consulted; the row is inflated
        // unattached because RecyclerView attaches it.
        return new ThalesMediaListItemDetailTvRecyclerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.thales_medialist_tv_itemdetail_row, viewGroup, false));
    }

    /**
     * Reads all fields at bind time, so a setter affects only rows bound after the call; the cast
     * matches the only holder type onCreateViewHolder creates.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((ThalesMediaListItemDetailTvRecyclerViewHolder) viewHolder).bindView(this.episodeList.get(i), this.seriesId, this.itemClickListener, this.krisWorldPlaylistManagerInterface, this.mDisposable, this.mediaPlayerClickListener, this.thalesSchedulerProviderInterface);
    }

    @Override
    public int getItemCount() {
        return this.episodeList.size();
    }

    public void setSeriesId(String str) {
        this.seriesId = str;
    }

    /**
     * Stores the reference without copying or notifying observers; a null list makes getItemCount
     * throw, and changes show only after the adapter is notified.
     */
    public void setEpisodeList(List<ThalesEpisode> list) {
        this.episodeList = list;
    }

    public void setItemClickListener(ThalesMediaListItemDetailContract.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMediaPlayerClickListener(ThalesMediaListItemDetailContract.mediaPlayerClickListener mediaPlayerClickListener) {
        this.mediaPlayerClickListener = mediaPlayerClickListener;
    }

    public void setKrisWorldPlaylistManagerInterface(KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistAndContinueWatchingManagerInterface) {
        this.krisWorldPlaylistManagerInterface = krisWorldPlaylistAndContinueWatchingManagerInterface;
    }

    public void setmDisposable(CompositeDisposableManager compositeDisposableManager) {
        this.mDisposable = compositeDisposableManager;
    }

    public void setThalesSchedulerProviderInterface(ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        this.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
    }
}
