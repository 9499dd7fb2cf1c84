/*
 * Looks up each @BindView field of KrisworldPlaylistContinueWatchingViewHolder by id in the item
 * view and assigns it, then clears all of them again in unbind. The constructor resolves all eight
 * views through ButterKnife's Utils. Utils throws if an id is missing or a typed view has the
 * wrong class, and names the quoted field in the error. A binding can be unbound once, because the
 * stored target is nulled at the start of the first unbind.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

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

public class KrisworldPlaylistContinueWatchingViewHolder_ViewBinding implements Unbinder {
  private KrisworldPlaylistContinueWatchingViewHolder target;

  @UiThread
  public KrisworldPlaylistContinueWatchingViewHolder_ViewBinding(
    KrisworldPlaylistContinueWatchingViewHolder target, View source) {
    this.target = target;

    target.seeallMediaImageView = Utils.findRequiredViewAsType(source, R.id.see_all_media_imageview, "field 'seeallMediaImageView'", ImageView.class);
    target.KrisWorldMediaPlaceholderImageview = Utils.findRequiredViewAsType(source, R.id.see_all_media_imageview_placeholder, "field 'KrisWorldMediaPlaceholderImageview'", ImageView.class);
    target.seeAllMediaTitle = Utils.findRequiredViewAsType(source, R.id.see_all_media_title, "field 'seeAllMediaTitle'", AppCompatTextView.class);
    target.playlistContinueWatchingProgressbar = Utils.findRequiredViewAsType(source, R.id.playlist_continuewatching_progressbar, "field 'playlistContinueWatchingProgressbar'", ProgressBar.class);
    // These two are fetched untyped, as plain View, matching their View field type, so no class
    // check is made.
    target.continuewatchingSeeallCardview = Utils.findRequiredView(source, R.id.continuewatching_seeall_cardview, "field 'continuewatchingSeeallCardview'");
    target.continueWatchingRootLayout = Utils.findRequiredView(source, R.id.continuewatching_seeall, "field 'continueWatchingRootLayout'");
    target.continueWatchingPlayImageview = Utils.findRequiredViewAsType(source, R.id.continuewatching_play_imageview, "field 'continueWatchingPlayImageview'", ImageView.class);
    target.playlistContinueWatchingCheckbox = Utils.findRequiredViewAsType(source, R.id.playlist_continuewatching_checkbox, "field 'playlistContinueWatchingCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisworldPlaylistContinueWatchingViewHolder target = this.target;
    // Guards against a second unbind. The target is cleared before the fields, so afterwards this
    // binding holds no reference to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder's view fields are null, so calling bindView or
    // setUpUiFromTheme on it would throw NullPointerException.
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
