/*
 * Connects a spotlight fragment's view fields to the widgets of an inflated layout and later
 * disconnects them, following ButterKnife's Unbinder contract. The constructor looks up thirteen
 * views by id in the source view and assigns each to the matching fragment field. unbind nulls
 * those same thirteen fields and forgets the fragment. Binding must come first, and unbind may run
 * only once, since a second call throws.
 */
package com.quavalor.krisworld.thales.medialist.view.spotlight;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.medialist.view.common.baseui.CarouselView;

public class ThalesSpotlightFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind and null afterwards; unbind uses that null
   * to detect a repeated call.
   */
  private ThalesSpotlightFragment target;

  @UiThread
  public ThalesSpotlightFragment_ViewBinding(ThalesSpotlightFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field description is used in that error message.
    target.continueWatchingContainer = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_continuewatching_container, "field 'continueWatchingContainer'", RelativeLayout.class);
    target.continueWatchingRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_continuewatching_recyclerview, "field 'continueWatchingRecyclerView'", RecyclerView.class);
    target.mediaRecyclerVIew = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_media_recyclerview, "field 'mediaRecyclerVIew'", RecyclerView.class);
    target.popularRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_popular_recyclerview, "field 'popularRecyclerView'", RecyclerView.class);
    target.continueWatchingSeeAll = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_continuewatching_seeall, "field 'continueWatchingSeeAll'", TextView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_carousel, "field 'carouselView'", CarouselView.class);
    target.popularContainer = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_popular_container, "field 'popularContainer'", LinearLayout.class);
    target.exclusiveContainer = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_exclusive_container, "field 'exclusiveContainer'", LinearLayout.class);
    target.trendingContainer = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_trending_container, "field 'trendingContainer'", LinearLayout.class);
    target.trendingRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_trending_recyclerview, "field 'trendingRecyclerView'", RecyclerView.class);
    target.recommendedContainer = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_recommended_container, "field 'recommendedContainer'", LinearLayout.class);
    target.recommendedRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_recommended_recyclerview, "field 'recommendedRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any view field is touched, so a
    // second unbind sees null and throws instead of running again.
    ThalesSpotlightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references releases the old view hierarchy from the fragment; any fragment
    // code that reads these fields after unbind gets null.
    target.continueWatchingContainer = null;
    target.continueWatchingRecyclerView = null;
    target.mediaRecyclerVIew = null;
    target.popularRecyclerView = null;
    target.continueWatchingSeeAll = null;
    target.loadingSpinner = null;
    target.carouselView = null;
    target.popularContainer = null;
    target.exclusiveContainer = null;
    target.trendingContainer = null;
    target.trendingRecyclerView = null;
    target.recommendedContainer = null;
    target.recommendedRecyclerView = null;
  }
}
