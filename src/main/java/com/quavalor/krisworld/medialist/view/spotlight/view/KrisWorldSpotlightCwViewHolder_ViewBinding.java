/*
 * Fills and clears the view fields of a KrisWorldSpotlightCwViewHolder. The constructor looks up
 * each view by its id under the given source view and assigns it to the matching field. unbind
 * sets all of those fields back to null and drops the holder reference, and it can succeed only
 * once.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldSpotlightCwViewHolder_ViewBinding implements Unbinder {
  private KrisWorldSpotlightCwViewHolder target;

  @UiThread
  public KrisWorldSpotlightCwViewHolder_ViewBinding(KrisWorldSpotlightCwViewHolder target,
      View source) {
    this.target = target;

    // The container field is a plain View, so only its presence is checked. The calls below also
    // check each view's class, and the field description names the field in the error when a
    // lookup fails.
    target.spolightViewContainer = Utils.findRequiredView(source, R.id.krisworld_media_category_container, "field 'spolightViewContainer'");
    target.spotlightImageview = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_imageview, "field 'spotlightImageview'", ImageView.class);
    target.topGradient = Utils.findRequiredViewAsType(source, R.id.gradient_top_imageview, "field 'topGradient'", ImageView.class);
    target.bottomGradient = Utils.findRequiredViewAsType(source, R.id.gradient_bottom_image_view, "field 'bottomGradient'", ImageView.class);
    target.krisworldMediaSpotlightImagePlaceholder = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_imageview_placeholder, "field 'krisworldMediaSpotlightImagePlaceholder'", ImageView.class);
    target.krisWorldSpotlightTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediaplaylist_title, "field 'krisWorldSpotlightTitle'", AppCompatTextView.class);
    target.spotlightContinueWatchingProgressbar = Utils.findRequiredViewAsType(source, R.id.playlist_continuewatching_progressbar, "field 'spotlightContinueWatchingProgressbar'", ProgressBar.class);
    target.spotlightContinuewatchingPlayImageview = Utils.findRequiredViewAsType(source, R.id.continuewatching_play_imageview, "field 'spotlightContinuewatchingPlayImageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldSpotlightCwViewHolder target = this.target;
    // A second call finds target already null and throws, so unbinding twice is reported rather
    // than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the field resets, which work on the local copy, so the
    // holder is no longer reachable through this object.
    this.target = null;

    target.spolightViewContainer = null;
    target.spotlightImageview = null;
    target.topGradient = null;
    target.bottomGradient = null;
    target.krisworldMediaSpotlightImagePlaceholder = null;
    target.krisWorldSpotlightTitle = null;
    target.spotlightContinueWatchingProgressbar = null;
    target.spotlightContinuewatchingPlayImageview = null;
  }
}
