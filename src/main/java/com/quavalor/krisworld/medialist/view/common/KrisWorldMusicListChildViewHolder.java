/*
 * Shows one media card in a horizontal music catalogue row, or a see-all card in its place, and
 * keeps the card's star icon and progress bar in step with playlist and continue-watching events.
 * Each holder subscribes to both of the manager's subjects once in its constructor, doing the work
 * on the io scheduler and delivering on the ui scheduler, and hands both disposables to the shared
 * DisposableManager. Events are ignored until bindView has stored an item and context. After that,
 * updates apply only when the event's URI matches the bound item.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.databinding.KrisworldmusicCatalogueChildLayoutBinding;
import com.quavalor.elibrary.persistence.DisposableManager;

import io.reactivex.functions.Consumer;

public class KrisWorldMusicListChildViewHolder extends RecyclerView.ViewHolder {

    private Item item;
    /**
     * Media code passed to bindView for the row, separate from the bound item's own media code;
     * only the value 3 is checked, to hide the progress bar.
     */
    private int mediaCode;
    private final BaseSchedulerProvider baseSchedulerProvider;
    private Consumer<Item> playListItemConsumer;
    /**
     * Set by bindView, not the constructor; the handlers need it to load drawables and only run
     * their bodies once item, set in the same call, is non-null.
     */
    private Context context;
    private KrisworldmusicCatalogueChildLayoutBinding binding;
    private DisposableManager disposableManager;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private Consumer<Item> continueWatchingItemConsumer;

    public KrisWorldMusicListChildViewHolder(View itemView,
                                             KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                                             DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvider) {
        super(itemView);
        // Playlist handler: on a match it swaps the star drawable and copies the flag into the
        // bound item, so a later rebind of the same object shows the new state.
        this.playListItemConsumer = item -> {
            // The bound item is null until the first bindView, so earlier events are dropped; URIs
            // are compared ignoring case.
            if (this.item != null && this.item.getMediaUri() != null && item.getMediaUri().equalsIgnoreCase(this.item.getMediaUri())) {
                if (item.getIsAddedToPlayList()) {
                    binding.krisWorldMusicCategoryItem.favouriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white_filled));
                } else {
                    binding.krisWorldMusicCategoryItem.favouriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_star));
                }
                this.item.setIsAddedToPlayList(item.getIsAddedToPlayList());
            }
        };
        // Continue-watching handler, acting only on events whose item media code is 1 or 2; an
        // event with code 3 never changes the bar.
        continueWatchingItemConsumer = item -> {
            if (this.item != null) {
                int itemMediaCode = item.getMediaCode();
                if (itemMediaCode == 1 || itemMediaCode == 2) {
                    // Exact match: the event carries fresh progress for this very item, so it is
                    // copied in before the bar is redrawn.
                    if (item.getMediaUri().equalsIgnoreCase(this.item.getMediaUri())) {
                        this.item.setMediaProgress(item.getMediaProgress());
                        updateMediaProgress();
                    } else if (item.getParentMediaUri() != null && item.getParentMediaUri().equalsIgnoreCase(this.item.getMediaUri())) {
                        updateMediaProgress();
                    }
                }
            }
        };

        this.disposableManager = disposableManager;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.baseSchedulerProvider = baseSchedulerProvider;
        binding = KrisworldmusicCatalogueChildLayoutBinding.bind(itemView);
        // Subscriptions are made once per holder, not per bind, so a recycled holder keeps one
        // pair of subscriptions and only changes their target through this.item; their lifetime is
        // controlled by disposableManager.
        this.disposableManager.add(this.krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(playListItemConsumer)
        );
        this.disposableManager.add(this.krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(continueWatchingItemConsumer)
        );
    }

    private void updateMediaProgress() {
        float itemProgress = 0;
        // With media code 1 the second clause is always true, so the test reduces to the code
        // being 1. Such items use their own progress, while any other code, for example 2, takes
        // the parent progress computed by the manager.
        if (item.getMediaCode() == 1 && (item.getMediaCode() != 2 || item.getItemType() != 1)) {
            itemProgress = item.getMediaProgress();
        } else {
            itemProgress = krisWorldPlayListAndContinueWatchingManagerInterface.getParentMediaProgress(item);
        }

        if (itemProgress > 0) {
            // Progress is truncated to an int, so 42.9 shows as 42; zero or a negative value hides
            // the bar.
            binding.krisWorldMusicCategoryItem.mediaProgressbar.setProgress((int) itemProgress);
            binding.krisWorldMusicCategoryItem.mediaProgressbar.setVisibility(View.VISIBLE);
        } else {
            binding.krisWorldMusicCategoryItem.mediaProgressbar.setVisibility(View.GONE);
        }

        // Row media code 3 hides the bar after the checks above, whatever progress was found.
        if (mediaCode == 3) {
            binding.krisWorldMusicCategoryItem.mediaProgressbar.setVisibility(View.GONE);
        }
    }

    public void bindView(
            Context context,
            Item item,
            int mediaCode,
            KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
            int itemType
    ) {
        // Context and item are stored first because the handlers started in the constructor read
        // them from this point on.
        this.context = context;
        this.item = item;
        this.mediaCode = mediaCode;
        setUpUiFromTheme(context, krisWorldThemeHandlerInterface);

        binding.krisWorldMusicCategoryItem.krisWorldMediaTitle.setText(item.getTitle());
        updateMediaProgress();
        if (item.isAddedToPlayList) {
            binding.krisWorldMusicCategoryItem.favouriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white_filled));
        } else {
            binding.krisWorldMusicCategoryItem.favouriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_star));
        }
        // Only the placeholder differs by media code; codes other than 1, 2 or 3 make no image
        // request at all.
        switch (mediaCode) {
            case 1:
                Glide.with(context
                        .getApplicationContext())
                        .load(item.getPosterUrl())
                        .apply(new RequestOptions()
                                .placeholder(krisWorldThemeHandlerInterface.getMovieListingPlaceholderIcon()))
                        .into(binding.krisWorldMusicCategoryItem.krisWorldMediaImageView);
                break;
            case 2:
                Glide.with(context
                        .getApplicationContext())
                        .load(item.getPosterUrl())
                        .apply(new RequestOptions()
                                .placeholder(krisWorldThemeHandlerInterface.getTvListingPlaceholderIcon()))
                        .into(binding.krisWorldMusicCategoryItem.krisWorldMediaImageView);
                break;

            case 3:
                Glide.with(context
                        .getApplicationContext())
                        .load(item.getPosterUrl())
                        .apply(new RequestOptions()
                                .placeholder(krisWorldThemeHandlerInterface.getMusicListingPlaceholderIcon()))
                        .into(binding.krisWorldMusicCategoryItem.krisWorldMediaImageView);
                break;

        }
        // Item type 10 is the "see all" card
        if (itemType == 10) {
            // The flag is written onto the item itself, so any code holding the same item can tell
            // the see-all card from a normal one.
            item.setSeeAllCard(true);
            binding.krisWorldMusicSeeAllCard.seeAllCardView.setVisibility(View.VISIBLE);
            binding.krisWorldMusicCategoryItem.krisWorldMediaCategoryContainer.setVisibility(View.GONE);

        } else {
            item.setSeeAllCard(false);
            if (item.isNextMonth) {
                binding.krisWorldMusicCategoryItem.krisWorldMediaNextMonth.setVisibility(View.VISIBLE);
            } else {
                binding.krisWorldMusicCategoryItem.krisWorldMediaNextMonth.setVisibility(View.GONE);
            }
            binding.krisWorldMusicCategoryItem.krisWorldMediaCategoryContainer.setVisibility(View.VISIBLE);
            // Each branch sets the visibility of both cards, because a recycled holder may have
            // shown the other card before.
            binding.krisWorldMusicSeeAllCard.seeAllCardView.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the regular card's star icon, the same view the playlist handler repaints.
     */
    public View getFavoriteView() {
        return binding.krisWorldMusicCategoryItem.favouriteIconImageView;
    }

    /**
     * Colours come from the theme's resource ids through ContextCompat. Both the regular and the
     * see-all card are themed, since either may be visible after the bind.
     */
    public void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        binding.krisWorldMusicCategoryItem.krisWorldMediaTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        binding.krisWorldMusicCategoryItem.krisWorldMediaCategoryContainer.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getCardItemBackground()));
        binding.krisWorldMusicSeeAllCard.seeAllCardView.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeAllCardBg()));
        binding.krisWorldMusicSeeAllCard.seeAllTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeAllTextColor()));
        binding.krisWorldMusicSeeAllCard.seeAllIcon.setImageDrawable(ContextCompat.getDrawable(context, krisWorldThemeHandlerInterface.getSeeAllCardIcon()));
    }
}
