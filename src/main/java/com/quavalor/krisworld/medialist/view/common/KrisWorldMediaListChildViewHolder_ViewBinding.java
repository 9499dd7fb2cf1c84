/*
 * Connects each view field of KrisWorldMediaListChildViewHolder to its widget in the item layout
 * and later clears those fields. The constructor looks up every id in source. Required lookups
 * throw at once if an id is missing or, for the typed calls, belongs to a different widget type,
 * so a mismatched layout fails when the holder is bound rather than at first use. unbind nulls the
 * fields and can run only once per binding.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldMediaListChildViewHolder_ViewBinding implements Unbinder {
  private KrisWorldMediaListChildViewHolder target;

  @UiThread
  public KrisWorldMediaListChildViewHolder_ViewBinding(KrisWorldMediaListChildViewHolder target, View source) {
    this.target = target;

    // The two containers are looked up as plain Views because the holder only changes their
    // visibility and background.
    target.mediaCardViewContainer = Utils.findRequiredView(source, R.id.krisworld_media_category_container, "field 'mediaCardViewContainer'");
    target.seeAllCardContainer = Utils.findRequiredView(source, R.id.seeAll_cardView, "field 'seeAllCardContainer'");
    target.movieTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_title, "field 'movieTitle'", AppCompatTextView.class);
    target.movieImageview = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_imageview, "field 'movieImageview'", ImageView.class);
    target.topGradient = Utils.findRequiredViewAsType(source, R.id.gradient_top_imageview, "field 'topGradient'", ImageView.class);
    target.bottomGradient = Utils.findRequiredViewAsType(source, R.id.gradient_bottom_image_view, "field 'bottomGradient'", ImageView.class);
    target.addFavourite = Utils.findRequiredViewAsType(source, R.id.favourite_icon_imageview, "field 'addFavourite'", ImageView.class);
    target.krisworldMediaNextMonth = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_nextmonth, "field 'krisworldMediaNextMonth'", AppCompatTextView.class);
    target.krisworldMediaImagePlaceholder = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_imageview_placeholder, "field 'krisworldMediaImagePlaceholder'", ImageView.class);
    target.seeallTitle = Utils.findRequiredViewAsType(source, R.id.seeall_title, "field 'seeallTitle'", AppCompatTextView.class);
    target.seeAllIcon = Utils.findRequiredViewAsType(source, R.id.see_all_icon, "field 'seeAllIcon'", ImageView.class);
    target.mediaProgressbar = Utils.findRequiredViewAsType(source, R.id.media_progressbar, "field 'mediaProgressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldMediaListChildViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind finds null and throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the holder stops referencing the views, and the holder must
    // not touch them after this.
    target.mediaCardViewContainer = null;
    target.seeAllCardContainer = null;
    target.movieTitle = null;
    target.movieImageview = null;
    target.topGradient = null;
    target.bottomGradient = null;
    target.addFavourite = null;
    target.krisworldMediaNextMonth = null;
    target.krisworldMediaImagePlaceholder = null;
    target.seeallTitle = null;
    target.seeAllIcon = null;
    target.mediaProgressbar = null;
  }
}
