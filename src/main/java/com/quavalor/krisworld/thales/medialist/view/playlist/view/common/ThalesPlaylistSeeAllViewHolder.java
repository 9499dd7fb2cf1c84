/*
 * Binds one row of a playlist "see all" RecyclerView from a ThalesPlaylistSeeAllViewModel.
 * ButterKnife resolves the views in the constructor. bindView then sets dimming, the
 * media-specific image and play button, and the text rows, and attaches listeners for drag start,
 * long-press selection, checkbox changes and play. All user actions are reported through the
 * nested PlaylistSeeAllClickListener or the supplied OnStartDragListener.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.common;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.R2;
import com.quavalor.krisworld.thales.common.util.helper.OnStartDragListener;

public class ThalesPlaylistSeeAllViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.thales_playlist_seeall_alpha_container)
    RelativeLayout seeAllAlphaContainer;
    @BindView(R2.id.thales_playlist_seeall_imageview)
    ImageView seeAllImageView;
    @BindView(R2.id.thales_playlist_seeall_music_imageview)
    ImageView seeAllMusicImageView;
    @BindView(R2.id.thales_playlist_seeall_play)
    ImageView seeAllPlay;
    @BindView(R2.id.thales_playlist_music_seeall_play)
    ImageView musicSeeAllPlay;
    @BindView(R2.id.thales_playlist_seeall_title)
    TextView seeAllTitle;
    @BindView(R2.id.thales_playlist_seeall_runtime)
    TextView seeAllRuntime;
    @BindView(R2.id.thales_playlist_seeall_casttitle)
    TextView seeAllCastTitle;
    @BindView(R2.id.thales_playlist_seeall_cast)
    TextView seeAllCast;

    @BindView(R2.id.thales_playlist_seeall_reorder)
    ImageView seeAllReorder;

    @BindView(R2.id.thales_playlist_seeall_delete_checkbox)
    CheckBox seeAllDeleteCheckbox;

    /**
     * Records the isChecked argument of the latest bind, meaning whether the delete checkboxes are
     * shown, not whether this row is checked.
     */
    public boolean showAllCheckbox;

    public ThalesPlaylistSeeAllViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each call replaces every listener, so callbacks always report the view model of the most
     * recent bind.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bindView(ThalesPlaylistSeeAllViewModel viewModel,  PlaylistSeeAllClickListener playlistSeeAllClickListener,
                         OnStartDragListener onStartDragListener, boolean isChecked, boolean showReorder, RecyclerView.ViewHolder holder) {
        showAllCheckbox = isChecked;
        // Rows not in the latest content set are drawn at 20% opacity; all other rows are drawn
        // fully opaque.
        if (!viewModel.isAppearInLatestContentSet()) {
            seeAllAlphaContainer.setAlpha(0.2f);
        } else {
            seeAllAlphaContainer.setAlpha(1f);
        }

        ImageView targetImageView = null;
        // Movie and TV share the large image and its play button, while Music uses the other pair.
        // Any other media type leaves targetImageView null, skips the image load, and keeps the
        // visibility left by the previous bind of this recycled holder.
        switch (viewModel.getMediaType()) {
            case "Movie":
            case "TV": {
                seeAllMusicImageView.setVisibility(View.GONE);
                musicSeeAllPlay.setVisibility(View.GONE);
                seeAllImageView.setVisibility(View.VISIBLE);
                seeAllPlay.setVisibility(View.VISIBLE);
                targetImageView = seeAllImageView;
                break;
            }
            case "Music": {
                seeAllMusicImageView.setVisibility(View.VISIBLE);
                musicSeeAllPlay.setVisibility(View.VISIBLE);
                seeAllImageView.setVisibility(View.GONE);
                seeAllPlay.setVisibility(View.GONE);
                targetImageView = seeAllMusicImageView;
                break;
            }
        }
        if(targetImageView != null) {
            if (viewModel.getMediaType().equals("Movie")) {
                Glide.with(itemView.getContext()).load(viewModel.getThalesThumbnailUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_movie_with_container_blk))
                        .into(targetImageView);
            } else if(viewModel.getMediaType().equals("Music")) {
                Glide.with(itemView.getContext()).load(viewModel.getThalesThumbnailUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_music_with_container_blk))
                        .into(targetImageView);
            } else {
                Glide.with(itemView.getContext()).load(viewModel.getThalesThumbnailUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_tv_with_container_blk))
                        .into(targetImageView);
            }
        }

        if (viewModel.getTitle() != null && !viewModel.getTitle().isEmpty()) {
            seeAllTitle.setText(viewModel.getTitle());
            seeAllTitle.setVisibility(View.VISIBLE);
        } else {
            seeAllTitle.setVisibility(View.GONE);
        }

        if (viewModel.getRuntime() != null && !viewModel.getRuntime().isEmpty()) {
            seeAllRuntime.setText(viewModel.getRuntime());
            seeAllRuntime.setVisibility(View.VISIBLE);
        } else {
            seeAllRuntime.setVisibility(View.GONE);
        }

        // The cast label text is set only for Movie, TV or Music. For any other type the label is
        // made visible but keeps its previous text.
        if (viewModel.getCast() != null && !viewModel.getCast().isEmpty()) {
            seeAllCastTitle.setVisibility(View.VISIBLE);
            seeAllCast.setText(viewModel.getCast());
            seeAllCast.setVisibility(View.VISIBLE);

            // Display cast title based on media type
            if(viewModel.getMediaType().equals("Movie") || viewModel.getMediaType().equals("TV")) {
                seeAllCastTitle.setText(itemView.getContext().getResources().getString(R.string.thales_cast));
            } else if(viewModel.getMediaType().equals("Music")) {
                seeAllCastTitle.setText(itemView.getContext().getResources().getString(R.string.thales_artist));
            }
        } else {
            seeAllCastTitle.setVisibility(View.GONE);
            seeAllCast.setVisibility(View.GONE);
        }

        // Starts a drag as soon as the finger touches the reorder handle. Returning false leaves
        // the event unconsumed, so the view's normal touch handling still runs.
        seeAllReorder.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                onStartDragListener.onStartDrag(holder);
            }

            return false; });

        // Checks this row's box before reporting the long press. If the box was unchecked, the
        // checkbox listener fires and reports onItemChecked(cmi, true). Returning false leaves the
        // long press unconsumed.
        itemView.setOnLongClickListener(v -> {
            seeAllDeleteCheckbox.setChecked(true);
            playlistSeeAllClickListener.onLongClick();
            return false;
        });

        // This listener is attached before the checkbox is cleared below. As a result, hiding the
        // checkboxes on a checked row reports onItemChecked(cmi, false) for this row's cmi.
        seeAllDeleteCheckbox.setOnCheckedChangeListener((buttonView, isChecked1) -> {
            playlistSeeAllClickListener.onItemChecked(viewModel.getThalesCmi(), isChecked1);
        });

        if(showAllCheckbox) {
            seeAllDeleteCheckbox.setVisibility(View.VISIBLE);
        } else {
            seeAllDeleteCheckbox.setVisibility(View.GONE);
            seeAllDeleteCheckbox.setChecked(false);
        }

        // While reorder handles are shown, long-press selection is disabled so it does not compete
        // with dragging.
        if(showReorder) {
            seeAllReorder.setVisibility(View.VISIBLE);
            itemView.setLongClickable(false);
        } else {
            itemView.setLongClickable(true);
            seeAllReorder.setVisibility(View.GONE);
        }

        // Both play buttons share one listener, and only the one matching the media type is
        // visible.
        View.OnClickListener playClickListener = v -> {
            playlistSeeAllClickListener.playPlaylistMedia(viewModel.getMediaType(), viewModel.getThalesCmi());
        };

        seeAllPlay.setOnClickListener(playClickListener);
        musicSeeAllPlay.setOnClickListener(playClickListener);
    }

    /**
     * Implemented by the screen hosting the list. cmi values come from getThalesCmi.
     */
    public interface PlaylistSeeAllClickListener {
        void playPlaylistMedia(String tabType, String cmi);
        void onLongClick();
        void onItemChecked(String cmi, boolean isCheck);
    }
}
