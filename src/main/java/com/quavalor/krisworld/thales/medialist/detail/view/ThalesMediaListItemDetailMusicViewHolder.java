/*
 * Fills a music detail screen from a ThalesMusicResponse and keeps its favourite star in step with
 * playlist updates. The constructor binds the annotated view fields to the given item view and
 * takes the context as the media-play listener. The two setters then supply the click listener and
 * the playlist manager. setUpUI must come after both setters, because it hands both to the track
 * adapter and subscribes to the manager's stream straight away. It sets up the toolbar, image,
 * texts and click handlers, builds the track list only when tracks exist, and registers the
 * playlist subscription in the shared disposable manager.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.detail.ThalesMediaListItemDetailContract;
import com.quavalor.krisworld.thales.medialist.detail.view.common.ThalesMediaListItemDetailMusicAdapter;
import com.quavalor.krisworld.thales.medialist.model.entities.ThalesMusicResponse;

import io.reactivex.functions.Consumer;

public class ThalesMediaListItemDetailMusicViewHolder {
    /**
     * These fields are package-private because the binding class in the same package assigns them
     * directly, and their ids must exist in the item view or binding fails.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.thales_music_item_track_recycler_view)
    RecyclerView trackRecyclerView;
    @BindView(R.id.thales_music_item_imageView)
    ImageView imageView;
    @BindView(R.id.thales_music_item_addtoplaylist_imageView)
    ImageView favouriteImageView;
    @BindView(R.id.thales_music_item_play_button_imageView)
    ImageView playButton;
    @BindView(R.id.thales_music_item_title_textview)
    TextView title;
    @BindView(R.id.thales_music_item_artist)
    TextView artist;
    @BindView(R.id.thales_music_item_genre)
    TextView genre;
    @BindView(R.id.thales_scroll_view)
    NestedScrollView nestedScrollView;
    /**
     * Must be an AppCompatActivity that also implements the media-play listener: the constructor
     * and setUpUI cast it to both types, and either cast throws ClassCastException if it does not
     * match.
     */
    private Context context;
    private final ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;
    /**
     * Shared container for the subscriptions that this holder and its track adapter create; the
     * holder only adds to it and never clears it.
     */
    private final CompositeDisposableManager mDisposable;
    /**
     * Stays null until its setter runs, and setUpUI dereferences it when subscribing, so the
     * setter must be called first.
     */
    private KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface;
    /**
     * The favourite click lambda reads this field at tap time, but setUpUI copies it into the
     * track adapter, so replacing it later changes only the header star's behaviour.
     */
    private ThalesMediaListItemDetailContract.ItemClickListener itemClickListener;
    private ThalesMediaListItemDetailContract.mediaPlayerClickListener mediaPlayerClickListener;



    public ThalesMediaListItemDetailMusicViewHolder(View itemView, Context context,
                                                    CompositeDisposableManager mDisposable,
                                                    ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
        this.context = context;
        // The cast happens once here, so a context without the listener interface fails at
        // construction rather than on the first play tap.
        this.mediaPlayerClickListener = (ThalesMediaListItemDetailContract.mediaPlayerClickListener) context;
        this.mDisposable = mDisposable;
        this.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
        // The unbinder this returns is not kept, so the views stay bound for the holder's whole
        // life.
        ButterKnife.bind(this, itemView);
    }

    public void setItemClickListener(ThalesMediaListItemDetailContract.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setKrisWorldPlaylistManagerInterface(KrisWorldPlaylistAndContinueWatchingManagerInterface krisWorldPlaylistManagerInterface) {
        this.krisWorldPlaylistManagerInterface = krisWorldPlaylistManagerInterface;
    }

    /**
     * Call this after both setters. Each call installs fresh click listeners and adds one more
     * playlist subscription to mDisposable.
     */
    public void setUpUI(ThalesMusicResponse response) {
        trackRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // With nested scrolling off, the track list scrolls as part of the outer NestedScrollView
        // instead of inside its own area.
        trackRecyclerView.setNestedScrollingEnabled(false);
        ViewParent parent = nestedScrollView.getParent();
        parent.requestChildFocus(nestedScrollView, nestedScrollView);

        ((AppCompatActivity) context).setSupportActionBar(toolbar);
        ((AppCompatActivity)context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) context).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
        // The title is enabled but drawn transparent when expanded and white when collapsed, so it
        // shows only once the header has collapsed. The transparent scrim keeps the header image
        // visible while it collapses.
        collapsingToolbarLayout.setTitleEnabled(true);
        collapsingToolbarLayout.setExpandedTitleColor(context.getResources().getColor(android.R.color.transparent));
        collapsingToolbarLayout.setCollapsedTitleTextColor(context.getResources().getColor(R.color.colorWhite));
        collapsingToolbarLayout.setContentScrimColor(Color.TRANSPARENT);
        collapsingToolbarLayout.setTitle(response.getTitle());

        favouriteImageView.setOnClickListener(v -> {
            // isFavourite is read when the star is tapped, not when setUpUI runs. It therefore
            // includes any update the playlist consumer below has written back into response.
            itemClickListener.onFavouriteClick("Music", response.getCms_id(), response.isFavourite(), response.getCmi());
        });

        Glide.with(context)
                .load(response.getImageSource())
                .apply(new RequestOptions().placeholder(R.drawable.ic_music_with_container_blk))
                .into(imageView);
        title.setText(response.getTitle());
        artist.setText(response.getArtists());
        // A null genre leaves whatever text the layout already holds instead of clearing it.
        if(response.getGenre_text() != null) {
            genre.setText(response.getGenre_text());
        }
        // The same listener is also handed to the track adapter below for its rows.
        playButton.setOnClickListener(view -> {
            mediaPlayerClickListener.onMediaPlayClick("Music", response.getCmi(), "1", response.getTitle(), 0);
        });

        // The first star state comes from the response; later changes arrive through the consumer
        // below.
        if (response.isFavourite()) {
            favouriteImageView.setImageDrawable(context.getDrawable(R.drawable.ic_star_white_filled));
        } else {
            favouriteImageView.setImageDrawable(context.getDrawable(R.drawable.ic_star_border_white));
        }

        // With a null or empty track list no adapter is set, so the list shows no rows.
        if (response.getAudioTrack() != null && !response.getAudioTrack().isEmpty()) {
            ThalesMediaListItemDetailMusicAdapter adapter = new ThalesMediaListItemDetailMusicAdapter();
            adapter.setAudioTrackList(response.getAudioTrack());
            trackRecyclerView.setAdapter(adapter);
            // Setting these after setAdapter still works, because rows are laid out later on the
            // UI thread and notifyDataSetChanged requests a full rebind.
            adapter.setItemClickListener(itemClickListener);
            adapter.setMediaPlayerClickListener(mediaPlayerClickListener);
            adapter.setKrisWorldPlaylistManagerInterface(krisWorldPlaylistManagerInterface);
            adapter.setThalesSchedulerProviderInterface(thalesSchedulerProviderInterface);
            adapter.setCompositeDisposable(mDisposable);
            adapter.notifyDataSetChanged();
        }

        // Keeps the favourite star in sync with playlist changes for this item
        Consumer<Item> fileResponseConsumer = item -> {
            // Ids are compared ignoring case, so an update for "ab12" matches a response id
            // "AB12", and events for other items are ignored. The incoming item's id must be
            // non-null, since equalsIgnoreCase is called on it.
            if (item.getThalesCmi().equalsIgnoreCase(response.getCmi())) {
                if (item.getIsAddedToPlayList()) {
                    favouriteImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white_filled));
                } else {
                    favouriteImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_border_white));
                }
                // Writing the new state back into response means the next favourite tap sends the
                // current value rather than the one loaded at setup.
                response.setFavourite(item.getIsAddedToPlayList());
            }
        };

        // The stream is subscribed on the io scheduler but observed on the main thread, because
        // the consumer changes view drawables. Adding the subscription to mDisposable ties its
        // lifetime to that shared manager.
        mDisposable.add(krisWorldPlaylistManagerInterface.krisWorldPlayListPublishSubject()
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread()).subscribe(fileResponseConsumer));

    }

}
