/*
 * Assigns the header holder's two text views by id and clears them on unbind. Each lookup throws
 * if its id is missing or the view is not a TextView, so the header layout must contain both
 * views.
 */
package com.quavalor.mytrips.baggagedetails.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;

public class BaggageDetailsHeaderViewHolder_ViewBinding implements Unbinder {
  private BaggageDetailsHeaderViewHolder target;

  @UiThread
  public BaggageDetailsHeaderViewHolder_ViewBinding(BaggageDetailsHeaderViewHolder target,
      View source) {
    this.target = target;

    target.baggageHeaderMessage = Utils.findRequiredViewAsType(source,  R.id.baggage_details_header_bags_message, "field 'baggageHeaderMessage'", TextView.class);
    target.odAndFlightInfo = Utils.findRequiredViewAsType(source,  R.id.baggage_details_header_od_and_flight_info, "field 'odAndFlightInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaggageDetailsHeaderViewHolder target = this.target;
    // The target is nulled before the fields, so a repeated unbind fails at the check above
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baggageHeaderMessage = null;
    target.odAndFlightInfo = null;
  }
}
