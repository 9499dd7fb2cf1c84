/*
 * Connects the view holder's seven view fields to the views of a row by id and clears them again
 * on unbind. The constructor runs on the UI thread against the row's root view, and unbind may run
 * only once.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldMediaItemTVListingViewHolder_ViewBinding implements Unbinder {
  private KrisWorldMediaItemTVListingViewHolder target;

  @UiThread
  public KrisWorldMediaItemTVListingViewHolder_ViewBinding(
      KrisWorldMediaItemTVListingViewHolder target, View source) {
    // Kept so that unbind knows which holder to clear; null afterwards marks the bindings as
    // cleared.
    this.target = target;

    // Each lookup requires the view to exist with the given type and otherwise throws an exception
    // naming the field, so a layout missing any of these ids breaks holder creation.
    target.krisWorldmediaDetailsSubitemTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_subitem_title, "field 'krisWorldmediaDetailsSubitemTitle'", AppCompatTextView.class);
    target.krisWorldmediaDetailsSubitemRuntime = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_subitem_runtime, "field 'krisWorldmediaDetailsSubitemRuntime'", AppCompatTextView.class);
    target.krisWorldmediaDetailsSubitemDescription = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_subitem_description, "field 'krisWorldmediaDetailsSubitemDescription'", AppCompatTextView.class);
    target.krisWorldmediaDetailsSubitemFavouriteIcon = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_favouriteicon_imageview, "field 'krisWorldmediaDetailsSubitemFavouriteIcon'", ImageView.class);
    target.krisWorldPlayEpisodeIcon = Utils.findRequiredViewAsType(source, R.id.play_episode, "field 'krisWorldPlayEpisodeIcon'", ImageView.class);
    // The divider is used only as a plain View, so no type is checked.
    target.dividerViewTitle = Utils.findRequiredView(source, R.id.divider_view_title, "field 'dividerViewTitle'");
    target.mediaProgressBar = Utils.findRequiredViewAsType(source, R.id.media_progressbar, "field 'mediaProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldMediaItemTVListingViewHolder target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.krisWorldmediaDetailsSubitemTitle = null;
    target.krisWorldmediaDetailsSubitemRuntime = null;
    target.krisWorldmediaDetailsSubitemDescription = null;
    target.krisWorldmediaDetailsSubitemFavouriteIcon = null;
    target.krisWorldPlayEpisodeIcon = null;
    target.dividerViewTitle = null;
    target.mediaProgressBar = null;
  }
}
