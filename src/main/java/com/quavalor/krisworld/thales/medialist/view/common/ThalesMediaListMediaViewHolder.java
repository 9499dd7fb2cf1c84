/*
 * RecyclerView row holder for one media item: bindView fills the title, thumbnail, favourite star
 * and progress bar and wires both click targets to the item click listener. The constructor
 * subscribes two consumers to the manager's playlist and continue-watching subjects, observed on
 * the main thread, and puts their disposables in the shared CompositeDisposableManager rather than
 * holding them itself. Each pushed Item is matched by CMI against the currently bound item, so one
 * broadcast updates only the rows showing that media. The consumers read the bound item set by
 * bindView and write updated flags back into it, so later clicks and progress redraws see the new
 * state.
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
import com.quavalor.krisworld.thales.databinding.ThalesMedialistMediaRowBinding;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisWorldPlaylistAndContinueWatchingManagerInterface;

import io.reactivex.functions.Consumer;

public class ThalesMediaListMediaViewHolder extends RecyclerView.ViewHolder {
  private ThalesMedialistMediaRowBinding binding;
  private Item item;
  private KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;
  private String mediaType;
  /**
   * CMIs are compared ignoring case; on a match the star switches between filled and outlined to
   * mirror the pushed item's playlist flag.
   */
  private Consumer<Item> playListItemConsumer = item -> {
    if (item.getThalesCmi().equalsIgnoreCase(this.item.getThalesCmi())){
      if (item.getIsAddedToPlayList()) {
        binding.thalesFavouriteIconImageview.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                R.drawable.ic_star_white_filled));
      } else {
        binding.thalesFavouriteIconImageview.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                R.drawable.ic_star_border_white));
      }
      // Copying the flag into the bound item makes the favourite click listener send the updated
      // state rather than the state captured at bind time.
      this.item.setIsAddedToPlayList(item.getIsAddedToPlayList());
    }
  };

  /**
   * For code 2 (labelled TV) the pushed item matches when its parent CMI is this row's CMI, and
   * the whole row progress is recomputed; for code 1 (labelled Movie) the pushed item must be this
   * row's own media.
   */
  private Consumer<Item> continueWatchingItemConsumer = item -> {
    if (item.getMediaCode() == 2 && item.getThalesParentCmi() != null &&
            item.getThalesParentCmi().equalsIgnoreCase(this.item.getThalesCmi())) {
      //if its tv series
      updateMediaProgress();
    } else if (item.getMediaCode() == 1 && item.getThalesCmi().equalsIgnoreCase(this.item.getThalesCmi())) {
      if (item.getContinueWatchingFlag() && item.getElapsedTime() > 0) {
        binding.thalesRowProgressbar.setVisibility(View.VISIBLE);
        // Max comes from the bound item's runtime text through
        // ThalesUtils.convertTimeTextToSeconds and progress is the pushed elapsed time cast to
        // int, so both must be in one unit; e.g. max 5400 with elapsed 2700.6 sets progress 2700,
        // a half-full bar.
        binding.thalesRowProgressbar.setMax((int) ThalesUtils.convertTimeTextToSeconds(this.item.getRuntime()));
        binding.thalesRowProgressbar.setProgress((int) (item.getElapsedTime()));
        this.item.setElapsedTime(item.getElapsedTime());
      } else {
        // Zeroing the bound item's elapsed time keeps it consistent with the hidden bar, so a
        // later updateMediaProgress on this item also hides it.
        this.item.setElapsedTime(0);
        binding.thalesRowProgressbar.setVisibility(View.GONE);
      }
    }
  };

  public ThalesMediaListMediaViewHolder(View itemView, KrisWorldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface,
                                        CompositeDisposableManager compositeDisposable, ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    super(itemView);
    binding = ThalesMedialistMediaRowBinding.bind(itemView);
    this.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;
    // Subscribing on io and observing on mainThread lets the consumers touch views safely; every
    // holder created adds two subscriptions to the shared manager.
    compositeDisposable.add(krisworldPlaylistAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject().subscribeOn(thalesSchedulerProviderInterface.io())
            .observeOn(thalesSchedulerProviderInterface.mainThread())
            .subscribe(playListItemConsumer));
    compositeDisposable.add(krisworldPlaylistAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject().subscribeOn(thalesSchedulerProviderInterface.io())
            .observeOn(thalesSchedulerProviderInterface.mainThread())
            .subscribe(continueWatchingItemConsumer));
  }

  /**
   * Series rows (code 2 with item type 1) show a percentage from getParentMediaProgress on a bar
   * of max 100, e.g. 37.8 shows 37; movie rows compare elapsed time with runtime. Rows matching
   * neither branch leave the bar's visibility as it was.
   */
  private void updateMediaProgress() {
    if (item.getMediaCode() == 2 && item.getItemType() == 1) {
      float progress = krisworldPlaylistAndContinueWatchingManagerInterface.getParentMediaProgress(item.getThalesCmi());
      if (progress > 0.0f) {
        binding.thalesRowProgressbar.setMax(100);
        binding.thalesRowProgressbar.setProgress((int) progress);
        binding.thalesRowProgressbar.setVisibility(View.VISIBLE);
      } else {
        binding.thalesRowProgressbar.setVisibility(View.GONE);
      }
    } else if (item.getMediaCode() == 1) {
      if (item.getElapsedTime() > 0.0f) {
        binding.thalesRowProgressbar.setVisibility(View.VISIBLE);
        binding.thalesRowProgressbar.setMax((int) ThalesUtils.convertTimeTextToSeconds(item.getRuntime()));
        binding.thalesRowProgressbar.setProgress((int) (item.getElapsedTime()));
      } else {
        item.setElapsedTime(0.0f);
        binding.thalesRowProgressbar.setVisibility(View.GONE);
      }
    }
    // Code 3 hides the bar unconditionally; bindView labels this code as Music, since every code
    // other than 1 and 2 falls to that label.
    if (item.getMediaCode() == 3) {
      binding.thalesRowProgressbar.setVisibility(View.GONE);
    }

  }

  /**
   * mediaType is derived from the media code and drives both the placeholder chosen and the type
   * string passed to click callbacks.
   */
  public void bindView(Item item, ThalesMediaListSpotlightViewHolder.ItemClickListener itemClickListener) {
    this.item = item;
    if (item.getMediaCode() == 1) {
      mediaType = "Movie";
    } else if (item.getMediaCode() == 2) {
      mediaType = "TV";
    } else {
      mediaType = "Music";
    }
    binding.thalesMediaCardView.setVisibility(View.VISIBLE);
    // Listeners are replaced on every bind, so a recycled row never reports a previous item;
    // mediaType is read from the field when the click happens.
    binding.thalesMediaCardView.setOnClickListener(v -> {
      itemClickListener.onItemClick(mediaType, item.getThalesCmi());
    });
    binding.thalesMediaRowTitle.setText(item.getTitle());

    // A null or empty thumbnail URL skips the load, and the media type's placeholder is shown.
    if (item.getThalesThumbnailUrl() != null && !item.getThalesThumbnailUrl().toStringUrl().isEmpty()) {
      // thumbnail(0.1f) asks Glide to show a tenth-size load first, and the placeholder matches
      // the media type until the image arrives.
      if (this.mediaType.equals("Movie")) {
        Glide.with(itemView.getContext()).load(item.getThalesThumbnailUrl()).thumbnail(0.1f).apply(new RequestOptions().
                placeholder(R.drawable.ic_movie_with_container_blk)).into(binding.thalesMediaImageView);
      } else if (this.mediaType.equals("Music")) {
        Glide.with(itemView.getContext()).load(item.getThalesThumbnailUrl()).thumbnail(0.1f).apply(new RequestOptions().
                placeholder(R.drawable.ic_music_with_container_blk)).into(binding.thalesMediaImageView);
      } else {
        Glide.with(itemView.getContext()).load(item.getThalesThumbnailUrl()).thumbnail(0.1f).apply(new RequestOptions().
                placeholder(R.drawable.ic_tv_with_container_blk)).into(binding.thalesMediaImageView);
      }
    } else {
      // Clearing cancels any load still pending from this view's previous binding, so a late image
      // cannot overwrite the placeholder.
      Glide.with(itemView.getContext()).clear(binding.thalesMediaImageView);
      binding.thalesMediaImageView.setImageResource(this.mediaType.equals("Movie") ? R.drawable.ic_movie_with_container_blk
              : this.mediaType.equals("Music") ? R.drawable.ic_music_with_container_blk : R.drawable.ic_tv_with_container_blk);
    }

    if (item.getIsAddedToPlayList()) {
      binding.thalesFavouriteIconImageview.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_white_filled));
    } else {
      binding.thalesFavouriteIconImageview.setImageDrawable(itemView.getContext().getDrawable(R.drawable.ic_star_border_white));
    }

    binding.thalesFavouriteIconImageview.setOnClickListener(v -> {
      // The playlist flag is read at click time from the bound item, which the playlist consumer
      // keeps in step with pushed updates.
      itemClickListener.setFavourite(mediaType, item.getThalesId(), item.getIsAddedToPlayList(), item.getThalesCmi());
    });
    // Runs last so the bar reflects the newly bound item's state, not the row's previous one.
    updateMediaProgress();
  }

}
