/*
 * Recycler row for an item in the continue-watching see-all list, which adds an unavailable state
 * and a delete checkbox to the plain continue-watching row. bindView dims and labels rows whose
 * model is not in the latest content set, shows the checkbox only in delete mode, and wires three
 * listeners: long press to seeAllListener.onLongClick, play to the shared
 * PlaylistContinueWatchingListener, and checkbox changes to onItemChecked with the item's CMI.
 * Each call resets every view it touches, since recycled holders carry state from the previous
 * row.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.seeall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.continuewatching.ThalesPlaylistContinueWatchingViewHolder;

public class ThalesPlaylistContinueWatchingSeeAllViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.thales_playlist_continuewatching_seeall_imageView)
    ImageView continueWatchingSeeAllImageView;
    @BindView(R.id.thales_playlist_continuewatching_seeall_play)
    ImageView continueWatchingSeeAllPlay;
    @BindView(R.id.thales_playlist_continuewatching_seeall_title)
    TextView continueWatchingSeeAllTitle;
    @BindView(R.id.thales_playlist_continuewatching_seeall_unavailable)
    TextView continueWatchingSeeAllUnavailable;
    @BindView(R.id.thales_playlist_continuewatching_seeall_progressbar)
    ProgressBar continueWatchingSeeAllProgressBar;
    @BindView(R.id.thales_playlist_continuewatching_seeall_checkbox)
    CheckBox continueWatchingSeeAllDeleteCheckBox;
    @BindView(R.id.thales_playlist_continuewatching_seeall_alpha_container)
    RelativeLayout continueWatchingSeeAllAlphaContainer;

    /**
     * Callbacks for delete handling: onLongClick carries no item, while onItemChecked names the
     * item by CMI and its new checked state.
     */
    public interface PlaylistContinueWatchingSeeAllClickListener {
        void onLongClick();
        void onItemChecked(String thalesCmi, boolean isChecked);
    }

    public ThalesPlaylistContinueWatchingSeeAllViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(final ThalesPlaylistContinueWatchingSeeAllViewModel viewModel, final ThalesPlaylistContinueWatchingViewHolder.PlaylistContinueWatchingListener listener, final PlaylistContinueWatchingSeeAllClickListener seeAllListener,boolean deleteMode) {

        // Both branches set visibility and alpha, so a recycled row never keeps the dimmed look of
        // an unavailable item; alpha is 0.2 when unavailable and 1 otherwise.
        if(!viewModel.isAppearInLatestContentSet()) {
            continueWatchingSeeAllUnavailable.setVisibility(View.VISIBLE);
            continueWatchingSeeAllAlphaContainer.setAlpha(0.2f);
        } else {
            continueWatchingSeeAllUnavailable.setVisibility(View.GONE);
            continueWatchingSeeAllAlphaContainer.setAlpha(1);
        }

        // The checkbox is only shown or hidden here; its checked state is reset at the end of
        // bindView.
        if (deleteMode) {
            continueWatchingSeeAllDeleteCheckBox.setVisibility(View.VISIBLE);
        } else {
            continueWatchingSeeAllDeleteCheckBox.setVisibility(View.GONE);
        }

        // Returning false reports the long press as not consumed.
        itemView.setOnLongClickListener(view -> {
            seeAllListener.onLongClick();
            return false;
        });

        Glide.with(itemView.getContext())
                .load(viewModel.getThalesThumbnailUrl())
                .thumbnail(0.1f)
                .into(continueWatchingSeeAllImageView);
        continueWatchingSeeAllTitle.setText(viewModel.getTitle());
        // Progress is worked out the same way as in the plain continue-watching row: max from the
        // run time text in seconds, progress from the elapsed time truncated to int.
        continueWatchingSeeAllProgressBar.setMax((int) ThalesUtils.convertTimeTextToSeconds(viewModel.getRunTime()));
        continueWatchingSeeAllProgressBar.setProgress((int) viewModel.getElapsedTime());
        continueWatchingSeeAllPlay.setOnClickListener(v -> listener.continueWatchingIndividualItemPlay(viewModel.getMediaType(), viewModel.getThalesCmi()));
        // A reused box is unchecked while the earlier row's listener is still set, so that item
        // leaves the delete selection too. The listener is then set again, so a change reports
        // the CMI of the item now bound.
        continueWatchingSeeAllDeleteCheckBox.setChecked(false);
        continueWatchingSeeAllDeleteCheckBox.setOnCheckedChangeListener((cb, isChecked) -> seeAllListener.onItemChecked(viewModel.getThalesCmi(), isChecked) );
    }

}
