/*
 * Shows one music track row: title, runtime, artist with a prefix, a favourite icon and a play
 * button, each coloured and shown according to the supplied theme. The constructor binds the views
 * and subscribes once to the playlist manager's update stream, observed on the UI scheduler, with
 * the subscription held by the disposable manager. Each bindView records the current item, context
 * and theme. The subscriber reads these to repaint the favourite icon when the matching track's
 * playlist state changes. Because holders are reused, the subscriber compares updates against
 * whichever item was bound most recently.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.database.krisworld.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.database.krisworld.entity.Item;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.persistence.DisposableManager;

import io.reactivex.functions.Consumer;

public class KrisWorldMediaItemMusicListingViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.krisworldmediadetails_subitem_title)
  AppCompatTextView krisWorldMediaDetailsSubItemTitle;
  @BindView(R.id.krisworldmediadetails_subitem_runtime)
  AppCompatTextView krisWorldMediaDetailsSubItemRuntime;
  @BindView(R.id.krisworldmediadetails_subitem_artistname)
  AppCompatTextView krisWorldMediaDetailsSubItemArtistName;
  @BindView(R.id.krisworldmediadetails_favouriteicon_imageview)
  ImageView krisWorldmediaDetailsSubItemFavouriteIcon;
  @BindView(R.id.play_music_track)
  ImageView krisWorldPlayMusicTracksIcon;
  @BindView(R.id.divider_view_title)
  View dividerViewTitle;

  /**
   * Null until the first bindView, then replaced on every rebind.
   */
  private Item subItem;
  private Context context;
  private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;
  /**
   * Reads subItem, context and the theme, which are only set by bindView, so emissions before
   * the first bind are ignored. Updates are matched by media URI, ignoring case, and updates for
   * other tracks leave this row unchanged.
   */
  private Consumer<Item> playListItemConsumer = updatedItem -> {
    if (subItem != null && updatedItem.getMediaUri().equalsIgnoreCase(subItem.getMediaUri())) {
      if (updatedItem.getIsAddedToPlayList()) {
        krisWorldmediaDetailsSubItemFavouriteIcon.setImageDrawable(ContextCompat.getDrawable(context,
            krisWorldThemeHandlerInterface.getFavouriteFilledIconColor()));
      } else {
        krisWorldmediaDetailsSubItemFavouriteIcon.setImageDrawable(ContextCompat.getDrawable(context,
            krisWorldThemeHandlerInterface.getFavouriteIconColor()));
      }
    }
  };

  public KrisWorldMediaItemMusicListingViewHolder(View itemView,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
      DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvider) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    // Subscribed once per holder, not once per bind; disposing the subscription is left to
    // disposableManager.
    disposableManager.add(
        krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject()
            .subscribeOn(baseSchedulerProvider.io())
            .observeOn(baseSchedulerProvider.ui()).subscribe(playListItemConsumer));
  }

  public void bindView(Context context, Item currentSubItem, View.OnClickListener favouriteIconListener,
                       KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
    this.context = context;
    subItem = currentSubItem;
    this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
    krisWorldMediaDetailsSubItemTitle.setText(subItem.getTitle());
    krisWorldMediaDetailsSubItemRuntime.setText(subItem.getRuntime());
    // The resource string is joined directly to the cast; a null cast becomes the text null, but
    // the view is hidden just below in that case.
    krisWorldMediaDetailsSubItemArtistName
        .setText(context.getString(R.string.by) + subItem.getCast());
    krisWorldmediaDetailsSubItemFavouriteIcon.setOnClickListener(favouriteIconListener);
    // Each text view is hidden only when its value is null, so an empty string still keeps the
    // view visible.
    if (subItem.getTitle() != null) {
      krisWorldMediaDetailsSubItemTitle.setVisibility(View.VISIBLE);

    } else {
      krisWorldMediaDetailsSubItemTitle.setVisibility(View.GONE);
    }
    if (subItem.getRuntime() != null) {
      krisWorldMediaDetailsSubItemRuntime.setVisibility(View.VISIBLE);

    } else {
      krisWorldMediaDetailsSubItemRuntime.setVisibility(View.GONE);
    }
    if (subItem.getCast() != null) {
      krisWorldMediaDetailsSubItemArtistName.setVisibility(View.VISIBLE);

    } else {
      krisWorldMediaDetailsSubItemArtistName.setVisibility(View.GONE);
    }
    // The favourite icon is set here, set again by the playlist flag, and set once more in
    // setUpUiFromTheme, which runs last; the themed resource from that method is the one that
    // stays.
    krisWorldmediaDetailsSubItemFavouriteIcon
        .setImageDrawable(
                ContextCompat.getDrawable(context, krisWorldThemeHandlerInterface.getFavouriteFilledIconColor()));
    if (subItem.getIsAddedToPlayList()) {
      krisWorldmediaDetailsSubItemFavouriteIcon
          .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_blue_starfill));
    } else {
      krisWorldmediaDetailsSubItemFavouriteIcon
          .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_blue_star));
    }
    // Must run after subItem is assigned, since it reads the item's playlist flag.
    setUpUiFromTheme(context, krisWorldThemeHandlerInterface);
  }

  /**
   * Public, but it reads subItem, so calling it before any bindView throws NullPointerException.
   */
  public void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
    krisWorldMediaDetailsSubItemArtistName.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getMusicSubItemTextColor()));
    krisWorldMediaDetailsSubItemRuntime.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getMusicSubItemTextColor()));
    krisWorldMediaDetailsSubItemTitle.setTextColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getItemBaseTextColor()));
    dividerViewTitle.setBackgroundColor(ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getDividerColor()));
    // Picks the same theme resources as playListItemConsumer, so bound and live-updated icons
    // match.
    if(subItem.getIsAddedToPlayList()){
      krisWorldmediaDetailsSubItemFavouriteIcon.setImageResource(krisWorldThemeHandlerInterface.getFavouriteFilledIconColor());
    }else{
      krisWorldmediaDetailsSubItemFavouriteIcon.setImageResource(krisWorldThemeHandlerInterface.getFavouriteIconColor());
    }
    // Play button visibility depends only on the theme, not on the item.
    if(krisWorldThemeHandlerInterface.isPlayButtonVisible()){
      krisWorldPlayMusicTracksIcon.setVisibility(View.VISIBLE);
    }else{
      krisWorldPlayMusicTracksIcon.setVisibility(View.GONE);
    }
  }
}
