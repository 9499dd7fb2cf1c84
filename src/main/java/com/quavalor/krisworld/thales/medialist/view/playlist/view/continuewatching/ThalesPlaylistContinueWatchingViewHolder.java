/*
 * Recycler row for a continue-watching item: the constructor binds its four views through
 * ButterKnife, and bindView fills them from a ThalesPlaylistContinueWatchingViewModel and routes
 * play taps to a PlaylistContinueWatchingListener. bindView may run many times on one holder as
 * rows are recycled, and each call replaces the image, title, progress and click listener.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;

public class ThalesPlaylistContinueWatchingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.thales_playlist_continuewatching_imageView)
    ImageView continueWatchingImageView;
    @BindView(R.id.thales_playlist_continuewatching_play)
    ImageView continueWatchingPlayImageView;
    @BindView(R.id.thales_playlist_continuewatching_title)
    TextView continueWatchingTitle;
    @BindView(R.id.thales_playlist_continuewatching_progressbar)
    ProgressBar continueWatchingProgressBar;

    public interface PlaylistContinueWatchingListener {
        void continueWatchingIndividualItemPlay(String mediaType, String itemId);
    }

    public ThalesPlaylistContinueWatchingViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields; bindView relies on them being set, so it must run after
        // this.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(final ThalesPlaylistContinueWatchingViewModel viewModel, final ThalesPlaylistContinueWatchingViewHolder.PlaylistContinueWatchingListener listener) {
        Glide.with(itemView.getContext())
                .load(viewModel.getThalesThumbnailUrl())
                .thumbnail(0.1f)
                .into(continueWatchingImageView);
        continueWatchingTitle.setText(viewModel.getTitle());
        // Max is the run time text converted to seconds and cast to int, while progress is the
        // elapsed time cast to int, dropping any fraction; for example 42.7 shows as 42.
        continueWatchingProgressBar.setMax((int) ThalesUtils.convertTimeTextToSeconds(viewModel.getRunTime()));
        continueWatchingProgressBar.setProgress((int) viewModel.getElapsedTime());
        continueWatchingPlayImageView.setOnClickListener(v -> listener.continueWatchingIndividualItemPlay(viewModel.getMediaType(), viewModel.getThalesCmi()));
    }
}
