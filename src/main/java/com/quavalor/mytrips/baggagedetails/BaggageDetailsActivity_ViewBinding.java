/*
 * Butter Knife binding that looks up the baggage list RecyclerView in the source view at
 * construction and clears the field on unbind.
 */
package com.quavalor.mytrips.baggagedetails;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.MyTripsResources;

public class BaggageDetailsActivity_ViewBinding implements Unbinder {
  private BaggageDetailsActivity target;

  @UiThread
  public BaggageDetailsActivity_ViewBinding(BaggageDetailsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView; the string names the field in
    // that message.
    target.baggageListingList = Utils.findRequiredViewAsType(source, MyTripsResources.Ids.baggage_details_list, "field 'baggageListingList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaggageDetailsActivity target = this.target;
    // A second unbind throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baggageListingList = null;
  }
}
