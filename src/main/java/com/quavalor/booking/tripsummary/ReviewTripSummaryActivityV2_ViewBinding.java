/*
 * Binds the RecyclerView with id reviewtripsummary_list to the tripSummaryList field of
 * ReviewTripSummaryActivityV2 and clears it on unbind. The lookup throws if the view is missing or
 * is not a RecyclerView. A second unbind throws IllegalStateException because the stored target is
 * already null.
 */
package com.quavalor.booking.tripsummary;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class ReviewTripSummaryActivityV2_ViewBinding implements Unbinder {
  private ReviewTripSummaryActivityV2 target;

  @UiThread
  public ReviewTripSummaryActivityV2_ViewBinding(ReviewTripSummaryActivityV2 target,
      View source) {
    this.target = target;

    target.tripSummaryList = Utils.findRequiredViewAsType(source, R.id.reviewtripsummary_list, "field 'tripSummaryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewTripSummaryActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripSummaryList = null;
  }
}
