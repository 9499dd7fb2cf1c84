/*
 * Finds the continue-watching row's eight views in an item view by resource id and stores them in
 * the holder's fields. unbind clears those fields and can be called only once per binding.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisworldSpotlightContinueWatchingViewHolder_ViewBinding implements Unbinder {
  private KrisworldSpotlightContinueWatchingViewHolder target;

  @UiThread
  public KrisworldSpotlightContinueWatchingViewHolder_ViewBinding(
      KrisworldSpotlightContinueWatchingViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id throws at bind time, and the AsType variants also
    // throw if the view is not of the expected class.
    target.seeallMediaImageView = Utils.findRequiredViewAsType(source, R.id.see_all_media_imageview, "field 'seeallMediaImageView'", ImageView.class);
    target.KrisWorldMediaPlaceholderImageview = Utils.findRequiredViewAsType(source, R.id.see_all_media_imageview_placeholder, "field 'KrisWorldMediaPlaceholderImageview'", ImageView.class);
    target.seeAllMediaTitle = Utils.findRequiredViewAsType(source, R.id.see_all_media_title, "field 'seeAllMediaTitle'", AppCompatTextView.class);
    target.playlistContinueWatchingProgressbar = Utils.findRequiredViewAsType(source, R.id.playlist_continuewatching_progressbar, "field 'playlistContinueWatchingProgressbar'", ProgressBar.class);
    // The card view and the root layout are kept as plain View, so only their presence is checked.
    target.continuewatchingSeeallCardview = Utils.findRequiredView(source, R.id.continuewatching_seeall_cardview, "field 'continuewatchingSeeallCardview'");
    target.continueWatchingRootLayout = Utils.findRequiredView(source, R.id.continuewatching_seeall, "field 'continueWatchingRootLayout'");
    target.continueWatchingPlayImageview = Utils.findRequiredViewAsType(source, R.id.continuewatching_play_imageview, "field 'continueWatchingPlayImageview'", ImageView.class);
    target.playlistContinueWatchingCheckbox = Utils.findRequiredViewAsType(source, R.id.playlist_continuewatching_checkbox, "field 'playlistContinueWatchingCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisworldSpotlightContinueWatchingViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its row views.
    target.seeallMediaImageView = null;
    target.KrisWorldMediaPlaceholderImageview = null;
    target.seeAllMediaTitle = null;
    target.playlistContinueWatchingProgressbar = null;
    target.continuewatchingSeeallCardview = null;
    target.continueWatchingRootLayout = null;
    target.continueWatchingPlayImageview = null;
    target.playlistContinueWatchingCheckbox = null;
  }
}
