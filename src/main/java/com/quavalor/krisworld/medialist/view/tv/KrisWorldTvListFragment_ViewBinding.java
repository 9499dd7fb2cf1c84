/*
 * Connects KrisWorldTvListFragment's view fields to the views in an inflated layout and later
 * detaches them. The constructor looks up eight views by resource ID inside source and assigns
 * them to the fragment. unbind() nulls the same eight fields and the stored target, so a binding
 * can be cleared only once.
 */
package com.quavalor.krisworld.medialist.view.tv;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.carousel.KrisWorldMediaCarouselView;

public class KrisWorldTvListFragment_ViewBinding implements Unbinder {
  private KrisWorldTvListFragment target;

  @UiThread
  public KrisWorldTvListFragment_ViewBinding(KrisWorldTvListFragment target, View source) {
    this.target = target;

    target.krisWorldMediaCarouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'krisWorldMediaCarouselView'", KrisWorldMediaCarouselView.class);
    target.tvListRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldtv_list_recyclerview, "field 'tvListRecyclerView'", RecyclerView.class);
    // The listings container is bound as a plain View with no type cast, unlike the other seven
    // fields.
    target.krisworldTvListingContainer = Utils.findRequiredView(source, R.id.krisworldtv_listings_container, "field 'krisworldTvListingContainer'");
    target.krisworldTvFilter = Utils.findRequiredViewAsType(source, R.id.krisworldtv_filter, "field 'krisworldTvFilter'", AppCompatTextView.class);
    target.krisworldTvSearch = Utils.findRequiredViewAsType(source, R.id.krisworldtv_search, "field 'krisworldTvSearch'", AppCompatTextView.class);
    target.krisWorldTvSearchImageView = Utils.findRequiredViewAsType(source, R.id.krisworldtv_search_imageview, "field 'krisWorldTvSearchImageView'", ImageView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
    target.krisWorldNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.krisworld_no_data_available, "field 'krisWorldNoDataAvailable'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldTvListFragment target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.krisWorldMediaCarouselView = null;
    target.tvListRecyclerView = null;
    target.krisworldTvListingContainer = null;
    target.krisworldTvFilter = null;
    target.krisworldTvSearch = null;
    target.krisWorldTvSearchImageView = null;
    target.loadingSpinner = null;
    target.krisWorldNoDataAvailable = null;
  }
}
