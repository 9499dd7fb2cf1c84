/*
 * Renders one list row, either a media card or a "see all" card, and keeps its star icon and
 * progress bar in step with playlist and continue-watching events from a shared manager. The
 * constructor subscribes two consumers to the manager's subjects. bindView stores the row's Item
 * in the item field, and both consumers and updateMediaProgress read that field to decide whether
 * an event concerns this row. Events are observed on the main-thread scheduler, so the consumers'
 * view changes run there. The favourite click handler reads the same Item object that
 * playListItemConsumer writes to, so the next click reports the state the last event set.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.databinding.ThalesMedialistMusicRowBinding;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;

import io.reactivex.functions.Consumer;

public class ThalesMusicListChildViewHolder extends RecyclerView.ViewHolder {

    private ThalesMedialistMusicRowBinding binding;
    private KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;
    /**
     * The bound Item, replaced on every bindView. The consumers compare incoming events against
     * its Cmi and write the playlist flag and elapsed time back into it.
     */
    private Item item;
    /**
     * Every holder receives every playlist event, so only an event whose Cmi matches this row's
     * Cmi, ignoring case, changes the star. All other events are dropped.
     */
    private Consumer<Item> playListItemConsumer = item -> {
        if (this.item.getThalesCmi() != null) {
            if (item.getThalesCmi().equalsIgnoreCase(this.item.getThalesCmi())) {
                if (item.getIsAddedToPlayList()) {
                    binding.thalesFavouriteIconImageview.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_star_white_filled));
                } else {
                    binding.thalesFavouriteIconImageview.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_star_border_white));
                }
                // The favourite click handler captured this same object in bindView, so copying
                // the flag here makes the next click send the updated state.
                this.item.setIsAddedToPlayList(item.getIsAddedToPlayList());
            }
        } else {
            TLog.wtf("ThalesMediaListChildViewHolder playListItemConsumer thales cmi null : " + this.item.getTitle());
        }
    };
    /**
     * Handles two kinds of event. A media-code 2 event whose parent Cmi equals this row's Cmi
     * makes the row recompute its progress. A media-code 1 event for this exact Cmi sets the bar
     * directly from the event's elapsed time. Any other code or Cmi leaves the row unchanged.
     */
    private Consumer<Item> continueWatchingItemConsumer = item -> {
        if (item.getMediaCode() == 2 && item.getThalesParentCmi() != null && item.getThalesParentCmi().equalsIgnoreCase(this.item.getThalesCmi())) {
            updateMediaProgress();
        } else if (item.getMediaCode() == 1 && item.getThalesCmi().equalsIgnoreCase(this.item.getThalesCmi())) {

            if (item.getContinueWatchingFlag()) {
                binding.thalesRowProgressbar.setVisibility(View.VISIBLE);
                // The scale is the bound item's runtime text converted to seconds, and the
                // progress is the event's elapsed time. A runtime that converts to 5400 with 1800
                // elapsed fills a third of the bar.
                binding.thalesRowProgressbar.setMax((int) ThalesUtils.convertTimeTextToSeconds(this.item.getRuntime()));
                binding.thalesRowProgressbar.setProgress((int) item.getElapsedTime());
                this.item.setElapsedTime(item.getElapsedTime());
            } else {
                // Zeroing the bound item's elapsed time keeps it in line with the hidden bar, so a
                // later updateMediaProgress on this item also hides the bar.
                this.item.setElapsedTime(0);
                binding.thalesRowProgressbar.setVisibility(View.GONE);
            }
        }
    };

    public ThalesMusicListChildViewHolder(View itemView,
                                          KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface,
                                          CompositeDisposableManager compositeDisposableManager,
                                          ThalesSchedulerProviderInterface thalesSchedulerProvider) {
        super(itemView);
        // The row's views are looked up once per holder and reused across every later bindView.
        binding = ThalesMedialistMusicRowBinding.bind(itemView);

        this.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;

        // Each holder subscribes at construction, before any bind. The disposables go into the
        // shared manager and this class keeps no handle to them, so that manager decides when they
        // are released. Work is subscribed on the io scheduler and observed on the main thread,
        // because the consumers touch views.
        compositeDisposableManager.add(krisworldPlaylistAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject().subscribeOn(thalesSchedulerProvider.io()).observeOn(thalesSchedulerProvider.mainThread()).subscribe(playListItemConsumer));
        compositeDisposableManager.add(krisworldPlaylistAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject().subscribeOn(thalesSchedulerProvider.io()).observeOn(thalesSchedulerProvider.mainThread()).subscribe(continueWatchingItemConsumer));
    }

    /**
     * Picks the bar's scale from the bound item's media code. Code 2 with item type 1 uses a 0–100
     * value from the manager's parent progress for this Cmi. Code 1 uses runtime seconds as the
     * max and elapsed time as the progress. Code 3 hides the bar. Any other code leaves the bar as
     * it was.
     */
    private void updateMediaProgress() {
        if (item.getMediaCode() == 2 && item.getItemType() == 1) {
            float progress = krisworldPlaylistAndContinueWatchingManagerInterface.getParentMediaProgress(item.getThalesCmi());
            // A result of 0 or less hides the bar. Otherwise the cast truncates, so 37.8 shows as
            // 37 out of 100.
            if (progress > 0) {
                binding.thalesRowProgressbar.setMax(100);
                binding.thalesRowProgressbar.setProgress((int) progress);
                binding.thalesRowProgressbar.setVisibility(View.VISIBLE);
            } else {
                binding.thalesRowProgressbar.setVisibility(View.GONE);
            }

        } else if (item.getMediaCode() == 1) {
            if (item.getElapsedTime() > 0) {
                binding.thalesRowProgressbar.setVisibility(View.VISIBLE);
                binding.thalesRowProgressbar.setMax((int) ThalesUtils.convertTimeTextToSeconds(item.getRuntime()));
                binding.thalesRowProgressbar.setProgress((int) item.getElapsedTime());
            } else {
                // Any elapsed time of zero or below is stored as 0 and the bar is hidden.
                item.setElapsedTime(0);
                binding.thalesRowProgressbar.setVisibility(View.GONE);
            }
        } else if (item.getMediaCode() == 3) {
            binding.thalesRowProgressbar.setVisibility(View.GONE);
        }
    }

    /**
     * itemType 10 turns the row into a see-all card that reports contentId. Any other value shows
     * the media card. The click lambdas capture this call's arguments, so each rebind replaces
     * them.
     */
    public void bindView(Item item,
                         ThalesMediaListChildViewHolder.ItemClickListener itemClickListener,
                         int itemType,
                         String contentId,
                         String mediaName) {
        // Set first so the consumers and the updateMediaProgress call below see the new row.
        this.item = item;
        if (itemType == 10) {
            // Both cards get their visibility set in each branch, because a recycled holder may
            // have shown the other one.
            binding.thalesMedialistSeeallCardview.getRoot().setVisibility(View.VISIBLE);
            binding.thalesMediaCardView.setVisibility(View.GONE);

            binding.thalesMedialistSeeallCardview.getRoot().setOnClickListener(view -> itemClickListener.onSeeAllClick(contentId));
        } else {
            binding.thalesMedialistSeeallCardview.getRoot().setVisibility(View.GONE);
            binding.thalesMediaCardView.setVisibility(View.VISIBLE);
            binding.thalesMediaCardView.setOnClickListener(view -> itemClickListener.onItemClick(mediaName, item.getThalesCmi()));
            binding.thalesMediaRowTitle.setText(item.getTitle());

            // When the URL is null or empty, no Glide request is made and any earlier request on
            // the image view is cleared.
            if (item.getThalesThumbnailUrl() != null && !item.getThalesThumbnailUrl().toStringUrl().isEmpty()) {
                // "Movie" and "Music" match exactly, case included, to pick their placeholders.
                // Any other name gets the TV placeholder. thumbnail(0.1f) also requests a
                // tenth-size image that is shown while the full one loads.
                if (mediaName.equals("Movie"))
                    Glide.with(itemView.getContext()).load(item.getThalesThumbnailUrl())
                            .thumbnail(0.1f)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_movie_with_container_blk))
                            .into(binding.thalesMediaImageView);
                else if (mediaName.equals("Music"))
                    Glide.with(itemView.getContext()).load(item.getThalesThumbnailUrl())
                            .thumbnail(0.1f)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_music_with_container_blk))
                            .into(binding.thalesMediaImageView);
                else
                    Glide.with(itemView.getContext()).load(item.getThalesThumbnailUrl())
                            .thumbnail(0.1f)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_tv_with_container_blk))
                            .into(binding.thalesMediaImageView);
            } else {
                Glide.with(itemView.getContext()).clear(binding.thalesMediaImageView);
                binding.thalesMediaImageView.setImageDrawable(null);
            }

            // The star is reset on every bind so a recycled holder never keeps the previous row's
            // icon.
            if (item.getIsAddedToPlayList()) {
                binding.thalesFavouriteIconImageview.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_white_filled));
            } else {
                binding.thalesFavouriteIconImageview.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_border_white));
            }

            // The flag is read when the click happens, not at bind time, so it reflects any
            // playlist event received in between.
            binding.thalesFavouriteIconImageview.setOnClickListener(view -> itemClickListener.setFavourite(mediaName, item.getThalesId(), item.getIsAddedToPlayList(), item.getThalesCmi()));

            // Matched ignoring case, unlike the placeholder choice above. Only Movie and TV rows
            // refresh their progress here.
            if (mediaName.equalsIgnoreCase("Movie") || mediaName.equalsIgnoreCase("TV")) {
                updateMediaProgress();
            }
        }
    }
}
