/*
 * Binds and releases the activity's RecyclerView by resource id. The constructor looks up the list
 * inside the given root view and fails if it is missing or is not a RecyclerView. unbind nulls
 * both the field and the stored target, so calling it a second time throws.
 */
package com.quavalor.flightstatus.details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.FlightStatusResourceIds.FlightStatusIds;

public class FlightStatusFlightDetailsActivity_ViewBinding implements Unbinder {
  private FlightStatusFlightDetailsActivity target;

  @UiThread
  public FlightStatusFlightDetailsActivity_ViewBinding(FlightStatusFlightDetailsActivity target,
      View source) {
    this.target = target;

    target.flightDetailsList = Utils.findRequiredViewAsType(source, FlightStatusIds.flightstatus_flight_details_list, "field 'flightDetailsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightStatusFlightDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flightDetailsList = null;
  }
}
