/*
 * Shows one continue-watching card and keeps its progress bar in step with live updates. The
 * constructor subscribes to the manager's continue-watching subject, with work on io and results
 * on the ui scheduler, and registers the subscription with the disposable manager. bindView stores
 * the item and sets the theme, title, banner, progress and progress-bar visibility. Every holder
 * receives every update, but the consumer changes only the holder whose bound item has the same
 * media URI, ignoring case.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.R2;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;

import io.reactivex.functions.Consumer;

public class KrisWorldCwViewHolder extends RecyclerView.ViewHolder {
    /**
     * Filled by ButterKnife.bind at the end of the constructor; these fields are null before that.
     */
    @BindView(R2.id.krisworld_media_category_container)
    View playlistViewContainer;
    @BindView(R2.id.krisworldmedia_imageview)
    ImageView playlistImageview;
    @BindView(R2.id.gradient_top_imageview)
    ImageView topGradient;
    @BindView(R2.id.gradient_bottom_image_view)
    ImageView bottomGradient;
    @BindView(R2.id.krisworldmedia_imageview_placeholder)
    ImageView krisworldMediaPlaylistImagePlaceholder;
    @BindView(R2.id.krisworldmediaplaylist_title)
    AppCompatTextView krisWorldPlaylistTitle;
    @BindView(R2.id.playlist_continuewatching_progressbar)
    ProgressBar playlistContinueWatchingProgressbar;
    @BindView(R2.id.continuewatching_play_imageview)
    ImageView continuewatchingPlayImageview;
    private Context context;
    /**
     * The item currently shown; it is null until the first bindView, and until then the consumer
     * ignores all updates.
     */
    private Item continueWatchingItem;
    private DisposableManager disposableManager;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;

    public KrisWorldCwViewHolder(View itemView,
                                 KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                                 DisposableManager disposableManager,
                                 BaseSchedulerProvider baseSchedulerProvider) {
        super(itemView);
        this.disposableManager = disposableManager;
        // Field initializers run before the constructor body, so continueWatchingItemConsumer is
        // already assigned when it is subscribed here.
        this.disposableManager.add(krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(continueWatchingItemConsumer));
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        ButterKnife.bind(this, itemView);
    }

    private Consumer<Item> continueWatchingItemConsumer = new Consumer<Item>() {
        @Override
        public void accept(Item item) throws Exception {
            // The check requires a bound item and matching URIs, ignoring case, so an update for
            // other media leaves this card unchanged.
            if (continueWatchingItem != null && item.getMediaUri().equalsIgnoreCase(continueWatchingItem.getMediaUri())) {
                // The adapter binds its own list element, so writing the progress into it means a
                // later rebind of that row shows the new value.
                continueWatchingItem.setMediaProgress(item.getMediaProgress());
                // The progress is cast to int for the ProgressBar.
                playlistContinueWatchingProgressbar.setProgress((int) item.getMediaProgress());
                // bindView sets this visibility from the bound item's flag as well, so a recycled
                // holder matches the item it shows.
                if (item.getContinueWatchingFlag())
                    playlistContinueWatchingProgressbar.setVisibility(View.VISIBLE);
                else
                    playlistContinueWatchingProgressbar.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Holders are recycled, so this sets every piece of per-item view state instead of relying on
     * what the previous item left behind.
     */
    public void bindView(Context context, Item continueWatchingItem, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {

        this.context = context;
        this.continueWatchingItem = continueWatchingItem;
        setUpUiFromTheme(context, krisWorldThemeHandlerInterface);
        krisWorldPlaylistTitle.setText(continueWatchingItem.getTitle());
        // Glide shows the small movie banner while the image loads and also when loading fails.
        Glide.with(context).load(continueWatchingItem.getBannerUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_movie_small_banner).error(R.drawable.ic_movie_small_banner)).into(playlistImageview);
        // SRC_IN tints the progress drawable with dark_beige while keeping the drawable's shape.
        playlistContinueWatchingProgressbar.getProgressDrawable().setColorFilter(ContextCompat.getColor(context, R.color.dark_beige), PorterDuff.Mode.SRC_IN);
        playlistContinueWatchingProgressbar.setProgress((int) continueWatchingItem.getMediaProgress());
        playlistContinueWatchingProgressbar.setVisibility(continueWatchingItem.getContinueWatchingFlag() ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the title colour and card background from theme colour resources; the theme also
     * decides whether the play icon is shown.
     */
    public void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        krisWorldPlaylistTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        playlistViewContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getCardItemBackground()));
        if (krisWorldThemeHandlerInterface.isPlayButtonVisible()) {
            continuewatchingPlayImageview.setVisibility(View.VISIBLE);
        } else {
            continuewatchingPlayImageview.setVisibility(View.GONE);
        }
    }


}
