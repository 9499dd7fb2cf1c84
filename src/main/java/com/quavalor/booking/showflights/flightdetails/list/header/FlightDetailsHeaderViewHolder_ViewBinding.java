/*
 * Looks up the header row's three TextViews by id and assigns them straight into the view holder's
 * fields, then clears them again on unbind. Each instance serves one target and can be unbound
 * once.
 */
package com.quavalor.booking.showflights.flightdetails.list.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FlightDetailsHeaderViewHolder_ViewBinding implements Unbinder {
  private FlightDetailsHeaderViewHolder target;

  @UiThread
  public FlightDetailsHeaderViewHolder_ViewBinding(FlightDetailsHeaderViewHolder target,
      View source) {
    this.target = target;

    // Fails if the id is missing or the view is not a TextView; the quoted text names the field in
    // that error.
    target.headerOdCity = Utils.findRequiredViewAsType(source, R.id.flightdetails_header_od_city, "field 'headerOdCity'", TextView.class);
    target.numberOfStops = Utils.findRequiredViewAsType(source, R.id.flightdetails_header_stops, "field 'numberOfStops'", TextView.class);
    target.totalTravelTime = Utils.findRequiredViewAsType(source, R.id.flightdetails_header_total_travel_time, "field 'totalTravelTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightDetailsHeaderViewHolder target = this.target;
    // target is cleared before the fields, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerOdCity = null;
    target.numberOfStops = null;
    target.totalTravelTime = null;
  }
}
