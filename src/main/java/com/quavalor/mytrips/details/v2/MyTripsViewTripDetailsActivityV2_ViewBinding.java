/*
 * Finds the SwipeRefreshLayout of the trip details activity, stores it in the activity, and clears
 * that field on unbind.
 */
package com.quavalor.mytrips.details.v2;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.MyTripsResources;

public final class MyTripsViewTripDetailsActivityV2_ViewBinding implements Unbinder {
  private MyTripsViewTripDetailsActivityV2 target;

  @UiThread
  public MyTripsViewTripDetailsActivityV2_ViewBinding(MyTripsViewTripDetailsActivityV2 target,
      View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.my_trips_view_trip_details_swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyTripsViewTripDetailsActivityV2 target = this.target;
    if (target == null) {
      // Unbinding twice throws, because the first call nulls target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.swipeRefreshLayout = null;
  }
}
