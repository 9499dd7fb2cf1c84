/*
 * Connects the card holder's view fields to the views inside its row layout and later clears them.
 * The constructor looks up each id in the source view and assigns the view to the target's field;
 * the quoted field name goes into the error if a view is missing or of the wrong type. unbind
 * releases the holder and nulls every field the constructor set.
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

public class SpotlightMediaChildViewHolder_ViewBinding implements Unbinder {
  private SpotlightMediaChildViewHolder target;

  @UiThread
  public SpotlightMediaChildViewHolder_ViewBinding(SpotlightMediaChildViewHolder target,
      View source) {
    // The target is kept only so that unbind can reach the same holder later.
    this.target = target;

    // A lookup throws if its id is absent from the inflated row, so a layout lacking any of these
    // nine views fails when the holder is created rather than at its first bind.
    target.mediaCardViewContainer = Utils.findRequiredView(source, R.id.krisworld_media_category_container, "field 'mediaCardViewContainer'");
    target.mediaRootContainer = Utils.findRequiredView(source, R.id.media_root_container, "field 'mediaRootContainer'");
    target.mediaTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_title, "field 'mediaTitle'", AppCompatTextView.class);
    target.mediaImageview = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_imageview, "field 'mediaImageview'", ImageView.class);
    target.addFavourite = Utils.findRequiredViewAsType(source, R.id.favourite_icon_imageview, "field 'addFavourite'", ImageView.class);
    target.krisworldMediaNextMonth = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_nextmonth, "field 'krisworldMediaNextMonth'", AppCompatTextView.class);
    target.mediaProgressbar = Utils.findRequiredViewAsType(source, R.id.media_progressbar, "field 'mediaProgressbar'", ProgressBar.class);
    target.gradientTopImageview = Utils.findRequiredViewAsType(source, R.id.gradient_top_imageview, "field 'gradientTopImageview'", ImageView.class);
    target.gradientBottomImageview = Utils.findRequiredViewAsType(source, R.id.gradient_bottom_image_view, "field 'gradientBottomImageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotlightMediaChildViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before clearing the fields; this is what makes any later
    // unbind call fail.
    this.target = null;

    target.mediaCardViewContainer = null;
    target.mediaRootContainer = null;
    target.mediaTitle = null;
    target.mediaImageview = null;
    target.addFavourite = null;
    target.krisworldMediaNextMonth = null;
    target.mediaProgressbar = null;
    target.gradientTopImageview = null;
    target.gradientBottomImageview = null;
  }
}
