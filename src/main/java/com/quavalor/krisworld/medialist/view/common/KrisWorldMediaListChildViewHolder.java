/*
 * Renders one media card in a horizontal list and keeps its favourite star and watch-progress bar
 * in step with playlist and continue-watching events. The constructor binds the views and
 * subscribes two consumers to the manager's subjects: the work is subscribed on the io scheduler,
 * results are delivered on the ui scheduler, and both subscriptions go to the DisposableManager.
 * bindView stores the context, item and list media code that the consumers read. It also applies
 * theme colours, loads the poster and chooses between the media card and the see-all card. An
 * event changes a card only when the event's media or parent URI matches the card item's URI.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.content.Context;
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

public class KrisWorldMediaListChildViewHolder extends RecyclerView.ViewHolder {

  @BindView(R2.id.krisworldmedia_title) AppCompatTextView movieTitle;
  @BindView(R2.id.krisworldmedia_imageview) ImageView movieImageview;
  @BindView(R2.id.gradient_top_imageview) ImageView topGradient;
  @BindView(R2.id.gradient_bottom_image_view) ImageView bottomGradient;
  @BindView(R2.id.favourite_icon_imageview) ImageView addFavourite;
  @BindView(R2.id.krisworldmedia_nextmonth) AppCompatTextView krisworldMediaNextMonth;
  @BindView(R2.id.krisworldmedia_imageview_placeholder) ImageView krisworldMediaImagePlaceholder;
  @BindView(R2.id.media_progressbar) ProgressBar mediaProgressbar;
  @BindView(R2.id.krisworld_media_category_container) View mediaCardViewContainer;
  @BindView(R2.id.seeAll_cardView) View seeAllCardContainer;
  @BindView(R2.id.seeall_title) AppCompatTextView seeallTitle;
  @BindView(R2.id.see_all_icon) ImageView seeAllIcon;
  /**
   * Context, item and list media code stay null or zero until bindView runs, so the consumers
   * check item for null in case an event arrives before the first bind.
   */
  private Context context;
  private Item item;
  private DisposableManager disposableManager;
  private final BaseSchedulerProvider baseSchedulerProvider;
  private KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
  /**
   * Media code of the whole list, set by bindView. It picks the poster placeholder and hides the
   * progress bar for code 3. It is separate from the item's own media code.
   */
  private int mediaCode;

  public KrisWorldMediaListChildViewHolder(
      View itemView,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
      DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvider) {
    super(itemView);
    this.disposableManager = disposableManager;
    this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
    this.baseSchedulerProvider = baseSchedulerProvider;
    ButterKnife.bind(this, itemView);
    // Field initializers run after super() and before the rest of this constructor, so both
    // consumers already exist here. Each holder subscribes once for its lifetime, not once per
    // bind, so a recycled holder reacts to events for whichever item it last bound.
    this.disposableManager.add(krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject()
        .subscribeOn(baseSchedulerProvider.io())
        .observeOn(baseSchedulerProvider.ui())
        .subscribe(playListItemConsumer));
    this.disposableManager.add(
        krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldContinueWatchingPublishSubject()
            .subscribeOn(baseSchedulerProvider.io())
            .observeOn(baseSchedulerProvider.ui())
            .subscribe(continueWatchingItemConsumer));
  }

  /**
   * The view type picks the card kind: a value of 10 turns this holder into the see-all card, and
   * any other value shows the media card.
   */
  public void bindView(Context context, Item item, int mediaCode,
      KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface, int positionViewType) {

    this.context = context;
    this.item = item;
    this.mediaCode = mediaCode;

    setUpUiFromTheme(context, krisWorldThemeHandlerInterface);

    movieTitle.setText(item.getTitle());
    // Runs after item and mediaCode are stored, because updateMediaProgress reads both.
    updateMediaProgress();


    // The star icon comes from the item's stored flag here. Later playlist events overwrite both
    // the icon and that flag.
    if (item.isAddedToPlayList) {
      addFavourite.setImageDrawable(ContextCompat.getDrawable(context,
          R.drawable.ic_star_white_filled));
    } else {
      addFavourite.setImageDrawable(ContextCompat.getDrawable(context,
          R.drawable.ic_android_star));
    }

    // Codes 1, 2 and 3 choose the movie, TV or music placeholder shown while Glide loads the
    // poster. Any other code starts no load, so the image view keeps whatever it showed before.
    switch (mediaCode) {
      case 1: {
        Glide.with(context)
            .load(item.getPosterUrl())
            .apply(new RequestOptions().placeholder(krisWorldThemeHandlerInterface
                .getMovieListingPlaceholderIcon()))
            .into(movieImageview);
        break;
      }
      case 2: {
        Glide.with(context)
            .load(item.getPosterUrl())
            .apply(new RequestOptions().placeholder(krisWorldThemeHandlerInterface
                .getTvListingPlaceholderIcon()))
            .into(movieImageview);
        break;
      }
      case 3: {
        Glide.with(context)
            .load(item.getPosterUrl())
            .apply(new RequestOptions().placeholder(krisWorldThemeHandlerInterface
                .getMusicListingPlaceholderIcon()))
            .into(movieImageview);
        break;
      }
    }

    // Position 10 shows the "see all" card instead of a media card
    if (10 == positionViewType) {
      // The see-all flag is written onto the item itself, so it reflects the most recent bind of
      // that item.
      item.setSeeAllCard(true);
      seeAllCardContainer.setVisibility(View.VISIBLE);
      mediaCardViewContainer.setVisibility(View.GONE);
    } else {
      item.setSeeAllCard(false);
      // The next-month label is only evaluated for media cards. The see-all branch leaves its
      // visibility unchanged but hides the whole media container.
      if (item.isNextMonth) {
        krisworldMediaNextMonth.setVisibility(View.VISIBLE);
      } else {
        krisworldMediaNextMonth.setVisibility(View.GONE);
      }
      mediaCardViewContainer.setVisibility(View.VISIBLE);
      seeAllCardContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Theme getters return resource ids, which are resolved through ContextCompat against the given
   * context. This runs on every bind, so a recycled card picks up the current theme.
   */
  public void setUpUiFromTheme(Context context,
      KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {

    movieTitle.setTextColor(ContextCompat.getColor(context,
        krisWorldThemeHandlerInterface.getItemBaseTextColor()));
    mediaCardViewContainer.setBackgroundColor(ContextCompat.getColor(context,
        krisWorldThemeHandlerInterface.getCardItemBackground()));
    seeAllCardContainer.setBackgroundColor(ContextCompat.getColor(context,
        krisWorldThemeHandlerInterface.getSeeAllCardBg()));
    seeallTitle.setTextColor(ContextCompat.getColor(context,
        krisWorldThemeHandlerInterface.getSeeAllTextColor()));
    seeAllIcon.setImageDrawable(ContextCompat.getDrawable(context,
        krisWorldThemeHandlerInterface.getSeeAllCardIcon()));

  }

  private void updateMediaProgress() {
    float mediaPos;
    // The first test already requires item code 1, so the bracketed test is always true when
    // reached. In effect only items with code 1 use their own stored progress, and every other
    // item asks the manager for its parent's progress.
    if (item.getMediaCode() == 1 && (item.getMediaCode() != 2 || item.getItemType() != 1)) {
      mediaPos = item.getMediaProgress();
    } else {
      mediaPos = krisWorldPlayListAndContinueWatchingManagerInterface.getParentMediaProgress(item);
    }
    if (mediaPos > 0) {
      // Float progress is truncated to int, so 42.9 shows as 42. Values of 0 or below hide the bar
      // instead.
      mediaProgressbar.setProgress((int) mediaPos);
      mediaProgressbar.setVisibility(View.VISIBLE);
    } else {
      mediaProgressbar.setVisibility(View.GONE);
    }
    // Checked last so that a music list, code 3, hides the bar even when progress is positive.
    if (mediaCode == 3) {
      mediaProgressbar.setVisibility(View.GONE);
    }
  }


  /**
   * Runs on the ui scheduler for each playlist change. It updates the star and the item's flag
   * only when the event's media URI equals this card's URI, ignoring case.
   */
  private Consumer<Item> playListItemConsumer = new Consumer<Item>() {
    @Override
    public void accept(Item playListItem) {
      if (item != null && item.getMediaUri() != null) {
        if (playListItem.getMediaUri().equalsIgnoreCase(item.getMediaUri())) {
          if (playListItem.getIsAddedToPlayList()) {
            addFavourite.setImageDrawable(ContextCompat.getDrawable(context,
                R.drawable.ic_star_white_filled));
          } else {
            addFavourite.setImageDrawable(ContextCompat.getDrawable(context,
                R.drawable.ic_android_star));
          }
          item.setIsAddedToPlayList(playListItem.getIsAddedToPlayList());
        }
      }
    }
  };

  /**
   * Handles continue-watching events for media codes 1 and 2 only. A direct URI match copies the
   * progress into the item before redrawing. A match on the event's parent URI only redraws, and
   * updateMediaProgress then fetches the parent's progress from the manager.
   */
  private Consumer<Item> continueWatchingItemConsumer = new Consumer<Item>() {
    @Override public void accept(Item continueWatchingItem) {
      if (item != null) {
        // This local code belongs to the event's item and shadows the list-wide mediaCode field.
        int mediaCode = continueWatchingItem.getMediaCode();
        if (mediaCode == 1 || mediaCode == 2) {
          if (continueWatchingItem.getMediaUri().equalsIgnoreCase(item.getMediaUri())) {
            item.setMediaProgress(continueWatchingItem.getMediaProgress());
            updateMediaProgress();
          } else {
            if (continueWatchingItem.getParentMediaUri() != null && continueWatchingItem.getParentMediaUri()
                .equalsIgnoreCase(item.getMediaUri())) {
              updateMediaProgress();
            }
          }
        }
      }
    }
  };
}
