/*
 * Assigns the passenger-name text view from the inflated row and releases it on unbind. The lookup
 * throws if the id is missing or the view is not a TextView. A second unbind throws
 * IllegalStateException because the first call nulls the stored target.
 */
package com.quavalor.mytrips.baggagedetails.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;

public class BaggageDetailsPassengerNameViewHolder_ViewBinding implements Unbinder {
  private BaggageDetailsPassengerNameViewHolder target;

  @UiThread
  public BaggageDetailsPassengerNameViewHolder_ViewBinding(
      BaggageDetailsPassengerNameViewHolder target, View source) {
    this.target = target;

    target.passengerName = Utils.findRequiredViewAsType(source,  R.id.baggage_details_passenger_name, "field 'passengerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaggageDetailsPassengerNameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerName = null;
  }
}
