/*
 * A compound LinearLayout that shows a playlist either as an empty-state panel or as a collage of
 * up to five thumbnails. Construction inflates a fixed root layout into this view and casts the
 * hosting Context to two navigation and playback listener interfaces. The layout holds both an
 * empty container and an image container, and exactly one of them is made visible per load call.
 * loadNoItemView wires the add button to jump to a media tab. loadViews picks a child layout from
 * the item count, loads thumbnails with Glide, and wires a tap on the collage to start playback of
 * a separate list.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.baseui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;

import java.util.List;

/**
 * Every constructor stores the Context and then runs setUpView, so all child references are
 * resolved by the time a caller can reach the load methods.
 */
public class ThalesPlaylistImageView extends LinearLayout {
    private LayoutInflater layoutInflater;
    /**
     * Kept for inflation, string lookup and Glide requests, and cast to both listener types in
     * setUpView.
     */
    private Context context;
    /**
     * Empty-state panel; the load methods toggle it opposite to imageViewContainer.
     */
    private View noItemsContainer;
    /**
     * Holds the per-count thumbnail layout. It is cast to ViewGroup when tiles are loaded, so the
     * root layout must declare it as a ViewGroup.
     */
    private View imageViewContainer;
    private ImageView noItemsImageView;
    private AppCompatTextView noItemsMessage;
    private Button addButton;
    private ThalesMediaListContract.TabsNavigationListener tabsNavigationListener;
    private ThalesMediaListContract.PlaylistViewClickListener playlistViewClickListener;

    public ThalesPlaylistImageView(Context context) {
        super(context);
        this.context = context;
        setUpView();
    }

    public ThalesPlaylistImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setUpView();
    }

    public ThalesPlaylistImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setUpView();
    }

    public ThalesPlaylistImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        setUpView();
    }

    /**
     * Inflates with attachToRoot true, so the returned root is this view itself and the lookups
     * below search the merged hierarchy. If no inflater service is returned, rootView stays null,
     * every child field stays unset, and the load methods have nothing to work on.
     */
    private void setUpView() {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = null;
        if (layoutInflater != null) {
            rootView = layoutInflater.inflate(R.layout.thales_medialist_imageview_rootlayout, this, true);
        }
        // The Context passed to the constructor must implement both TabsNavigationListener and
        // PlaylistViewClickListener, otherwise these casts throw ClassCastException during
        // construction.
        tabsNavigationListener = (ThalesMediaListContract.TabsNavigationListener) context;
        playlistViewClickListener = (ThalesMediaListContract.PlaylistViewClickListener) context;
        if (rootView != null) {
            noItemsContainer = rootView.findViewById(R.id.thales_medialist_playlist_no_items_container);
            imageViewContainer = rootView.findViewById(R.id.thales_medialist_imageview_container);
            noItemsImageView = rootView.findViewById(R.id.thales_medialist_playlist_no_items_imageView);
            noItemsMessage = rootView.findViewById(R.id.thales_medialist_playlist_no_items_message);
            addButton = rootView.findViewById(R.id.thales_medialist_playlist_no_items_add_button);
        }
    }

    /**
     * message is a string resource id, not text. It is resolved through the stored Context before
     * being shown.
     */
    public void loadNoItemView(int imageResource, int message, String mediaTab) {
        imageViewContainer.setVisibility(GONE);
        noItemsContainer.setVisibility(VISIBLE);
        noItemsImageView.setImageResource(imageResource);
        noItemsMessage.setText(context.getResources().getString(message));
        // Re-registers the add-button listener on each call, so the tab from the latest call is
        // the one used on tap.
        addItemsToPlaylist(mediaTab);
    }

    /**
     * The lambda captures mediaTab, and setOnClickListener replaces any earlier listener on the
     * button.
     */
    private void addItemsToPlaylist(String mediaTab) {
        addButton.setOnClickListener(view -> {
            if(tabsNavigationListener != null) {
                tabsNavigationListener.navigateToTabsFromPlaylist(mediaTab);
            }
        });
    }

    /**
     * The icon and label are looked up from this view rather than from a stored field, so they
     * must exist in the inflated root layout. A tabType other than "Movie", "TV" or "Music" still
     * shows the icon but leaves the label text unchanged.
     */
    private void setViewMyMediaText(String tabType) {
        ImageView thales_playlist_play_mediaicon = (ImageView) findViewById(R.id.thales_playlist_play_mediaicon);
        thales_playlist_play_mediaicon.setVisibility(VISIBLE);

        AppCompatTextView thales_playlist_playMedia = (AppCompatTextView) findViewById(R.id.thales_playlist_playMedia);
        switch (tabType) {
            case "Movie":{
                thales_playlist_playMedia.setText(R.string.thales_playlist_play_movie);
                break;
            }
            case "TV":{
                thales_playlist_playMedia.setText(R.string.thales_playlist_play_tv_series);
                break;
            }
            case "Music":{
                thales_playlist_playMedia.setText(R.string.thales_playlist_play_music);
                break;
            }
        }
    }

    /**
     * items decides which thumbnails appear, while mediaListToPlay is what the tap handler hands
     * to playback. The two lists can differ.
     */
    public void loadViews(List<Item> items, String tabType, List<Item> mediaListToPlay) {
        loadTileImages(items, tabType, mediaListToPlay);
    }

    private void loadTileImages(List<Item> items, String tabType, List<Item> mediaListToPlay) {
        imageViewContainer.setVisibility(VISIBLE);
        noItemsContainer.setVisibility(GONE);
        ViewGroup  container = (ViewGroup) imageViewContainer;
        // Tapping anywhere on the collage passes mediaListToPlay and tabType to the playback
        // listener. The listener is set on every call, even when items is empty.
        imageViewContainer.setOnClickListener(view -> {
            playlistViewClickListener.playlistViewStartPlaying(mediaListToPlay, tabType);
        });
        // The count selects one of five child layouts. For example, 7 items take the >= 5 branch
        // and show only items 0 to 4. Each branch clears the container before adding its layout,
        // so tiles never accumulate across calls.
        if(items.size() == 1) {
            // Inflated with attachToRoot false, so the new layout is added to the image container
            // below rather than to this view.
            View layout = layoutInflater.inflate(R.layout.thales_medialist_playlist_singleimageview, this, false);
            if (layout != null) {
                container.removeAllViews();
                container.addView(layout);
                ImageView firstImageView = layout.findViewById(R.id.thales_playlist_firstimageview);
                Glide.with(context).load(items.get(0).getThalesThumbnailUrl()).into(firstImageView);
            }
        } else if (items.size() == 2) {
            View layout = layoutInflater.inflate(R.layout.thales_medialist_playlist_twoimageview, this, false);
            if (layout != null) {
                container.removeAllViews();
                container.addView(layout);
                ImageView firstImageView = layout.findViewById(R.id.thales_playlist_firstimageview);
                ImageView secondImageView = layout.findViewById(R.id.thales_playlist_secondimageview);
                Glide.with(context).load(items.get(0).getThalesThumbnailUrl()).into(firstImageView);
                Glide.with(context).load(items.get(1).getThalesThumbnailUrl()).into(secondImageView);
            }
        } else if(items.size() == 3) {
            View layout = layoutInflater.inflate(R.layout.thales_medialist_playlist_threeimageview, this, false);
            if (layout != null) {
                container.removeAllViews();
                container.addView(layout);
                ImageView firstImageView = layout.findViewById(R.id.thales_playlist_firstimageview);
                ImageView secondImageView = layout.findViewById(R.id.thales_playlist_secondimageview);
                ImageView thirdImageView = layout.findViewById(R.id.thales_playlist_thirdimageview);
                Glide.with(context).load(items.get(0).getThalesThumbnailUrl()).into(firstImageView);
                Glide.with(context).load(items.get(1).getThalesThumbnailUrl()).into(secondImageView);
                Glide.with(context).load(items.get(2).getThalesThumbnailUrl()).into(thirdImageView);
            }
        } else if(items.size() == 4) {
            View layout = layoutInflater.inflate(R.layout.thales_medialist_playlist_fourimageview, this, false);
            if (layout != null) {
                container.removeAllViews();
                container.addView(layout);
                ImageView firstImageView = layout.findViewById(R.id.thales_playlist_firstimageview);
                ImageView secondImageView = layout.findViewById(R.id.thales_playlist_secondimageview);
                ImageView thirdImageView = layout.findViewById(R.id.thales_playlist_thirdimageview);
                ImageView fourImageView = layout.findViewById(R.id.thales_playlist_fourimageview);
                Glide.with(context).load(items.get(0).getThalesThumbnailUrl()).into(firstImageView);
                Glide.with(context).load(items.get(1).getThalesThumbnailUrl()).into(secondImageView);
                Glide.with(context).load(items.get(2).getThalesThumbnailUrl()).into(thirdImageView);
                Glide.with(context).load(items.get(3).getThalesThumbnailUrl()).into(fourImageView);
            }
        } else if (items.size() >= 5){
            View layout = layoutInflater.inflate(R.layout.thales_medialist_playlist_fiveimageview, this, false);
            if (layout != null) {
                container.removeAllViews();
                container.addView(layout);
                ImageView firstImageView = layout.findViewById(R.id.thales_playlist_firstimageview);
                ImageView secondImageView = layout.findViewById(R.id.thales_playlist_secondimageview);
                ImageView thirdImageView = layout.findViewById(R.id.thales_playlist_thirdimageview);
                ImageView fourImageView = layout.findViewById(R.id.thales_playlist_fourimageview);
                ImageView fiveImageView = layout.findViewById(R.id.thales_playlist_fifthimageview);
                Glide.with(context).load(items.get(0).getThalesThumbnailUrl()).into(firstImageView);
                Glide.with(context).load(items.get(1).getThalesThumbnailUrl()).into(secondImageView);
                Glide.with(context).load(items.get(2).getThalesThumbnailUrl()).into(thirdImageView);
                Glide.with(context).load(items.get(3).getThalesThumbnailUrl()).into(fourImageView);
                Glide.with(context).load(items.get(4).getThalesThumbnailUrl()).into(fiveImageView);
            }
        }
        // With an empty list no branch above runs: the container keeps whatever tiles it already
        // had, and the play label is not updated.
        if (!items.isEmpty()) {
            setViewMyMediaText(tabType);
        }
    }
}
