/*
 * Looks up FareListingActivity's three @BindView fields in a view tree and clears them again on
 * unbind.
 */
package com.quavalor.parallel.faredeals.farelisting;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.parallel.R;

public class FareListingActivity_ViewBinding implements Unbinder {
  private FareListingActivity target;

  @UiThread
  public FareListingActivity_ViewBinding(FareListingActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FareListingActivity_ViewBinding(FareListingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.fareDealsFareListingList = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_list, "field 'fareDealsFareListingList'", RecyclerView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.collapsingImage = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_collapsing_image, "field 'collapsingImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareListingActivity target = this.target;
    // unbind works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fareDealsFareListingList = null;
    target.collapsingToolbarLayout = null;
    target.collapsingImage = null;
  }
}
