/*
 * Connects the music row holder's annotated fields to views in its row layout. The constructor
 * looks up each view by id and assigns it to the matching field, and unbind sets every one of
 * those fields back to null. A missing view, or one of the wrong type, makes the lookup throw, so
 * the layout must contain every id listed here.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldMediaItemMusicListingViewHolder_ViewBinding implements Unbinder {
  private KrisWorldMediaItemMusicListingViewHolder target;

  @UiThread
  public KrisWorldMediaItemMusicListingViewHolder_ViewBinding(
      KrisWorldMediaItemMusicListingViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a field description that is used in the error message if the lookup
    // fails.
    target.krisWorldMediaDetailsSubItemTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_subitem_title, "field 'krisWorldMediaDetailsSubItemTitle'", AppCompatTextView.class);
    target.krisWorldMediaDetailsSubItemRuntime = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_subitem_runtime, "field 'krisWorldMediaDetailsSubItemRuntime'", AppCompatTextView.class);
    target.krisWorldMediaDetailsSubItemArtistName = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_subitem_artistname, "field 'krisWorldMediaDetailsSubItemArtistName'", AppCompatTextView.class);
    target.krisWorldmediaDetailsSubItemFavouriteIcon = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_favouriteicon_imageview, "field 'krisWorldmediaDetailsSubItemFavouriteIcon'", ImageView.class);
    target.krisWorldPlayMusicTracksIcon = Utils.findRequiredViewAsType(source, R.id.play_music_track, "field 'krisWorldPlayMusicTracksIcon'", ImageView.class);
    // The divider is only used for its background colour, so it is looked up as a plain View with
    // no type check.
    target.dividerViewTitle = Utils.findRequiredView(source, R.id.divider_view_title, "field 'dividerViewTitle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldMediaItemMusicListingViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referencing the holder.
    this.target = null;

    target.krisWorldMediaDetailsSubItemTitle = null;
    target.krisWorldMediaDetailsSubItemRuntime = null;
    target.krisWorldMediaDetailsSubItemArtistName = null;
    target.krisWorldmediaDetailsSubItemFavouriteIcon = null;
    target.krisWorldPlayMusicTracksIcon = null;
    target.dividerViewTitle = null;
  }
}
