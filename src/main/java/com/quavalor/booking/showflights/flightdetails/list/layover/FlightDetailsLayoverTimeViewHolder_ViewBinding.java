/*
 * Assigns, and later clears, the layover row's single TextView field on its view holder.
 */
package com.quavalor.booking.showflights.flightdetails.list.layover;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FlightDetailsLayoverTimeViewHolder_ViewBinding implements Unbinder {
  private FlightDetailsLayoverTimeViewHolder target;

  @UiThread
  public FlightDetailsLayoverTimeViewHolder_ViewBinding(FlightDetailsLayoverTimeViewHolder target,
      View source) {
    this.target = target;

    // Throws if flightdetails_layover_time is absent or is not a TextView, and names the field in
    // the message.
    target.layoverTime = Utils.findRequiredViewAsType(source, R.id.flightdetails_layover_time, "field 'layoverTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightDetailsLayoverTimeViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoverTime = null;
  }
}
