/*
 * Binds one continue-watching Item into a playlist card by loading its banner through Glide,
 * applying theme colours, and showing or hiding the progress bar and the delete checkbox.
 * ButterKnife attaches the views in the constructor, so bindView works only on a fully constructed
 * holder. Each holder also subscribes to the playlist publish subject. Its consumer updates the
 * progress bar live whenever an emitted item's media URI matches the bound item's URI, ignoring
 * case. The subscription is added to the caller's DisposableManager, which decides when it is
 * disposed.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.CheckBox;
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
import com.quavalor.elibrary.persistence.DisposableManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class KrisworldPlaylistContinueWatchingViewHolder
  extends RecyclerView.ViewHolder {

  @BindView(R2.id.playlist_continuewatching_checkbox)
  CheckBox playlistContinueWatchingCheckbox;

  @BindView(R2.id.see_all_media_imageview)
  ImageView seeallMediaImageView;

  @BindView(R2.id.playlist_continuewatching_progressbar)
  ProgressBar playlistContinueWatchingProgressbar;

  @BindView(R2.id.continuewatching_play_imageview)
  ImageView continueWatchingPlayImageview;

  @BindView(R2.id.continuewatching_seeall_cardview)
  View continuewatchingSeeallCardview;

  @BindView(R2.id.continuewatching_seeall)
  View continueWatchingRootLayout;

  @BindView(R2.id.see_all_media_title)
  AppCompatTextView seeAllMediaTitle;

  @BindView(R2.id.see_all_media_imageview_placeholder)
  ImageView KrisWorldMediaPlaceholderImageview;

  private Context context;
  private Item continueWatchingItem;
  /**
   * Created on the first bind and reused on later binds for as long as it stays undisposed.
   */
  private Disposable continueWatchingSubscription;
  // Keeps the bound item's progress in sync with playlist updates for the same media
  private Consumer<Item> continueWatchingItemConsumer = item -> {
    // Emissions for other media are ignored. For example, an item with the same URI in different
    // letter case and progress 42.7 stores that progress and sets the bar to 42, because the int
    // cast truncates. An item with progress 0 hides the bar and leaves the stored progress
    // unchanged.
    if (continueWatchingItem != null && item.getMediaUri().equalsIgnoreCase(continueWatchingItem.getMediaUri())) {
      if (item.getMediaProgress() > 0) {
        continueWatchingItem.setElapsedTime(item.getElapsedTime());
        continueWatchingItem.setMediaProgress(item.getMediaProgress());
        playlistContinueWatchingProgressbar.setProgress((int) continueWatchingItem.getMediaProgress());
        playlistContinueWatchingProgressbar.setVisibility(View.VISIBLE);
      } else {
        playlistContinueWatchingProgressbar.setVisibility(View.GONE);
      }
    }
  };

  /**
   * ButterKnife binds the annotated fields to children of view. The context kept here is stored,
   * but bindView uses its own context argument instead.
   */
  KrisworldPlaylistContinueWatchingViewHolder(Context context, View view) {
    super(view);
    this.context = context;
    ButterKnife.bind(this, view);
  }

  public void bindView(Context context, RecyclerView.ViewHolder holder,
                       Item continueWatching, KrisWorldPlaylistContinueWatchingSeeAllMediaAdapter.OnItemLongClickListener itemClickListener,
                       KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                       boolean isDeletingEnabled, DisposableManager disposableManager,
                       KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {

    // Assigned before the subscription check, so the consumer compares against the new item from
    // the very next emission onward.
    this.continueWatchingItem = continueWatching;

    // A holder keeps a single subscription in the disposable manager. A recycled holder reuses it
    // until the manager disposes it. Its consumer reads whatever continueWatchingItem is currently bound.
    if (continueWatchingSubscription == null || continueWatchingSubscription.isDisposed()) {
      continueWatchingSubscription = krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject().subscribe(continueWatchingItemConsumer);
      disposableManager.add(continueWatchingSubscription);
    }


    // The same small banner drawable is shown while the image loads and again if the load fails.
    RequestOptions requestOptions = new RequestOptions()
      .placeholder(R.drawable.ic_movie_small_banner)
      .error(R.drawable.ic_movie_small_banner);

    Glide.with(context)
      .load(continueWatching.getBannerUrl())
      .apply(requestOptions)
      .into(seeallMediaImageView);
    setUpUiFromTheme(context, krisWorldThemeHandlerInterface);
    seeAllMediaTitle.setText(continueWatching.getTitle());

    // SRC_IN tints the bar's progress drawable so the beige replaces its colour while keeping its
    // alpha.
    playlistContinueWatchingProgressbar.getProgressDrawable().setColorFilter(
      ContextCompat.getColor(context, R.color.dark_beige), PorterDuff.Mode.SRC_IN);


    // Uses the same rule as the consumer: the bar shows only for progress above zero, and zero or
    // negative progress hides it.
    if (continueWatching.getMediaProgress() > 0) {
      playlistContinueWatchingProgressbar.setProgress((int) continueWatching.getMediaProgress());

      playlistContinueWatchingProgressbar.setVisibility(View.VISIBLE);

    } else {
      playlistContinueWatchingProgressbar.setVisibility(View.GONE);
    }

    // When deleting is off, the Item itself is also deselected, so turning off delete mode clears
    // the selection held on the data as well as the checkbox.
    if (isDeletingEnabled) {
      playlistContinueWatchingCheckbox.setVisibility(View.VISIBLE);

    } else {
      playlistContinueWatchingCheckbox.setVisibility(View.GONE);
      continueWatching.setItemSelected(false);
    }

  }

  /**
   * The theme handler's getters return colour resource ids, which are resolved here through
   * ContextCompat for the title text and the card background.
   */
  private void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
    seeAllMediaTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getSeeAllTextColor()));
    continueWatchingRootLayout.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getCardItemBackground()));
    if (krisWorldThemeHandlerInterface.isPlayButtonVisible()) {
      continueWatchingPlayImageview.setVisibility(View.VISIBLE);
    } else {
      continueWatchingPlayImageview.setVisibility(View.GONE);
    }
  }
}
