/*
 * Attaches KrisWorldCwViewHolder's view fields by looking up each id in the given item view, and
 * unbind sets the same fields back to null. The holder's constructor calls ButterKnife.bind, which
 * runs this lookup.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldCwViewHolder_ViewBinding implements Unbinder {
  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing or its view has the
   * wrong type; the string names the field in that error.
   */
  @UiThread
  public KrisWorldCwViewHolder_ViewBinding(final KrisWorldCwViewHolder target, View source) {
    this.target = target;

    // The container is looked up as a plain View with no type check, which matches its field type.
    target.playlistViewContainer = Utils.findRequiredView(source, R.id.krisworld_media_category_container, "field 'playlistViewContainer'");
    target.playlistImageview = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_imageview, "field 'playlistImageview'", ImageView.class);
    target.topGradient = Utils.findRequiredViewAsType(source, R.id.gradient_top_imageview, "field 'topGradient'", ImageView.class);
    target.bottomGradient = Utils.findRequiredViewAsType(source, R.id.gradient_bottom_image_view, "field 'bottomGradient'", ImageView.class);
    target.krisworldMediaPlaylistImagePlaceholder = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_imageview_placeholder, "field 'krisworldMediaPlaylistImagePlaceholder'", ImageView.class);
    target.krisWorldPlaylistTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediaplaylist_title, "field 'krisWorldPlaylistTitle'", AppCompatTextView.class);
    target.playlistContinueWatchingProgressbar = Utils.findRequiredViewAsType(source, R.id.playlist_continuewatching_progressbar, "field 'playlistContinueWatchingProgressbar'", ProgressBar.class);
    target.continuewatchingPlayImageview = Utils.findRequiredViewAsType(source, R.id.continuewatching_play_imageview, "field 'continuewatchingPlayImageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldCwViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playlistViewContainer = null;
    target.playlistImageview = null;
    target.topGradient = null;
    target.bottomGradient = null;
    target.krisworldMediaPlaylistImagePlaceholder = null;
    target.krisWorldPlaylistTitle = null;
    target.playlistContinueWatchingProgressbar = null;
    target.continuewatchingPlayImageview = null;
  }

  /**
   * Holds the holder from construction until unbind, and is null after that.
   */
  private KrisWorldCwViewHolder target;
}
