/*
 * Shows one media item as a row in a see-all music list, with its title, next-month badge,
 * progress bar, star icon and a poster chosen by media code. The constructor stores the context
 * and subscribes once to the manager's playlist subject, working on the io scheduler and
 * delivering on the ui scheduler. The disposable is held by the shared DisposableManager. bindView
 * sets the current item, and only playlist events whose URI matches that item repaint its star.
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
import com.quavalor.krisworld.databinding.RowMusicSeeallItemBinding;
import com.quavalor.elibrary.persistence.DisposableManager;

import io.reactivex.functions.Consumer;

public class KrisWorldSeeAllMusicViewHolder extends RecyclerView.ViewHolder {
    Consumer<Item> playListItemConsumer;
    RowMusicSeeallItemBinding binding;
    /**
     * Taken in the constructor and used by the playlist handler for drawables; bindView uses its
     * own context argument instead.
     */
    private Context context;
    private Item item;
    private final DisposableManager disposableManager;
    private final BaseSchedulerProvider baseSchedulerProvider;
    private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;

    KrisWorldSeeAllMusicViewHolder(Context context, View itemView,
                                   KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                                   DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvider) {
        super(itemView);
        this.playListItemConsumer = item -> {
            // With no bound item the event is dropped. Because the bound URI is the receiver of
            // equalsIgnoreCase, an event with a null URI compares false rather than failing.
            if (this.item != null && this.item.getMediaUri() != null && this.item.getMediaUri().equalsIgnoreCase(item.getMediaUri())) {
                if (item.getIsAddedToPlayList()) {
                    binding.krisWorldMediaFavouriteIconImageView.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_star_white_filled));
                } else {
                    binding.krisWorldMediaFavouriteIconImageView.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_android_star));
                }
                // The flag is copied into the bound item so a later rebind of the same object
                // shows the new star.
                this.item.setIsAddedToPlayList(item.getIsAddedToPlayList());
            }
        };
        this.context = context;
        this.disposableManager = disposableManager;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        this.baseSchedulerProvider = baseSchedulerProvider;
        // This subscription is made before binding is assigned. The handler only touches binding
        // once bindView has set item, and by then the constructor has finished.
        this.disposableManager.add(this.krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(playListItemConsumer)
        );
        binding = RowMusicSeeallItemBinding.bind(itemView);
    }

    private void setUpUIBasedOnTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        binding.krisWorldMusicSeeAllCardView.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getCardItemBackground()));
        binding.seeAllMediaTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
    }

    public void bindView(final Context context, RecyclerView.ViewHolder holder, Item item,
                         KrisWorldSeeAllMediaAdapter.ItemClickListener itemClickListener, int mediaCode, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        // Only the item is stored; mediaCode is used for this bind alone, to choose the
        // placeholder.
        this.item = item;
        setUpUIBasedOnTheme(context, krisWorldThemeHandlerInterface);
        // The badge visibility is set both ways because holders are reused for items with either
        // value.
        if (item.isNextMonth) {
            binding.seeAllNextMonth.setVisibility(View.VISIBLE);
        } else {
            binding.seeAllNextMonth.setVisibility(View.GONE);
        }

        binding.seeAllMediaTitle.setText(item.getTitle());
        // Uses the item's own progress only, with no parent lookup. The value is truncated to an
        // int, so 37.6 shows as 37, and zero or less hides the bar.
        if (item.getMediaProgress() > 0) {
            binding.mediaProgressbar.setProgress((int) item.getMediaProgress());
            binding.mediaProgressbar.setVisibility(View.VISIBLE);
        } else {
            binding.mediaProgressbar.setVisibility(View.GONE);
        }
        if (item.isAddedToPlayList) {
            binding.krisWorldMediaFavouriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_white_filled));
        } else {
            binding.krisWorldMediaFavouriteIconImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_star));
        }
        // Each code gets one fixed drawable as both placeholder and error image, so a failed load
        // still shows that code's icon; codes other than 1, 2 or 3 make no request.
        switch (mediaCode) {
            case 1:
                Glide.with(context
                        .getApplicationContext())
                        .load(item.getPosterUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_movie_small_banner)
                                .error(R.drawable.ic_movie_small_banner))
                        .into(binding.seeAllMediaImageView);
                break;
            case 2:
                Glide.with(context
                        .getApplicationContext())
                        .load(item.getPosterUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_t_vwith_container)
                                .error(R.drawable.ic_t_vwith_container))
                        .into(binding.seeAllMediaImageView);
                break;

            case 3:
                Glide.with(context
                        .getApplicationContext())
                        .load(item.getPosterUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_music_with_container)
                                .error(R.drawable.ic_music_with_container))
                        .into(binding.seeAllMediaImageView);
                break;

        }

    }
}
