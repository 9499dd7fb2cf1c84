/*
 * Finds the spotlight fragment's eight views in an inflated layout by resource id and stores them
 * in the fragment's fields. unbind later clears those fields. The source view must contain every
 * id, because each lookup is required, and a binding can be unbound only once.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.carousel.KrisWorldMediaCarouselView;

public class KrisWorldSpotlightFragment_ViewBinding implements Unbinder {
  private KrisWorldSpotlightFragment target;

  @UiThread
  public KrisWorldSpotlightFragment_ViewBinding(KrisWorldSpotlightFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from source, so a layout lacking any of these
    // ids fails at bind time rather than at first use. The AsType variants also cast the found
    // view and fail if it is of another class.
    target.krisWorldSpotlightContainer = Utils.findRequiredView(source, R.id.krisWorld_spotlight_container, "field 'krisWorldSpotlightContainer'");
    target.mediaListRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldspotlight_media_recyclerview, "field 'mediaListRecyclerView'", RecyclerView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
    target.krisWorldContinueWatchingRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldcontinue_watching_recyclerview, "field 'krisWorldContinueWatchingRecyclerView'", RecyclerView.class);
    // The container and the continue-watching view are kept as plain View, so no type check is
    // made on them.
    target.KrisWorldContinueWatchingView = Utils.findRequiredView(source, R.id.krisworld_media_playlist_category_container, "field 'KrisWorldContinueWatchingView'");
    target.krisWorldSpotlightContinueWatchingTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_continuewatching, "field 'krisWorldSpotlightContinueWatchingTitle'", AppCompatTextView.class);
    target.krisWorldSpotlightSeeAllTitle = Utils.findRequiredViewAsType(source, R.id.see_all_continue_watching, "field 'krisWorldSpotlightSeeAllTitle'", AppCompatTextView.class);
    target.krisWorldMediaCarouselView = Utils.findRequiredViewAsType(source, R.id.spotlight_carousel_View, "field 'krisWorldMediaCarouselView'", KrisWorldMediaCarouselView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldSpotlightFragment target = this.target;
    // A second unbind throws here because the first one cleared target. Clearing it before the
    // field resets prevents this binding from being used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view hierarchy.
    target.krisWorldSpotlightContainer = null;
    target.mediaListRecyclerView = null;
    target.loadingSpinner = null;
    target.krisWorldContinueWatchingRecyclerView = null;
    target.KrisWorldContinueWatchingView = null;
    target.krisWorldSpotlightContinueWatchingTitle = null;
    target.krisWorldSpotlightSeeAllTitle = null;
    target.krisWorldMediaCarouselView = null;
  }
}
