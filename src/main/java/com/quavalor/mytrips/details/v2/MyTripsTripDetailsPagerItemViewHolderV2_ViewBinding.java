/*
 * Finds the RecyclerView container for a pager item view holder, stores it in the holder, and
 * clears that field again on unbind.
 */
package com.quavalor.mytrips.details.v2;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.MyTripsResources;

public final class MyTripsTripDetailsPagerItemViewHolderV2_ViewBinding implements Unbinder {
  private MyTripsTripDetailsPagerItemViewHolderV2 target;

  @UiThread
  public MyTripsTripDetailsPagerItemViewHolderV2_ViewBinding(MyTripsTripDetailsPagerItemViewHolderV2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming this field if the id is missing or the
    // view is not a RecyclerView.
    target.myTripsViewTripDetailsItemContainer = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_item_container, "field 'myTripsViewTripDetailsItemContainer'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyTripsTripDetailsPagerItemViewHolderV2 target = this.target;
    // A second unbind throws, because target is set to null by the first one.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.myTripsViewTripDetailsItemContainer = null;
  }
}
