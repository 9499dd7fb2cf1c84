/*
 * Looks up the passenger row's five views in its layout and assigns them to the holder's fields,
 * which bind then uses; unbind nulls them again. No listeners are attached here, since the holder
 * sets its click listener itself in bind.
 */
package com.quavalor.booking.passengerdetails.list.passenger;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class PassengerViewHolder_ViewBinding implements Unbinder {
  private PassengerViewHolder target;

  @UiThread
  public PassengerViewHolder_ViewBinding(PassengerViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view is not
    // of the expected class.
    target.passengerContainer = Utils.findRequiredViewAsType(source, R.id.passengerdetailssummary_passenger_container, "field 'passengerContainer'", LinearLayout.class);
    target.passengerName = Utils.findRequiredViewAsType(source, R.id.passengerdetailssummary_passenger_count, "field 'passengerName'", TextView.class);
    target.passengerEmail = Utils.findRequiredViewAsType(source, R.id.passengerdetailssummary_passenger_email, "field 'passengerEmail'", TextView.class);
    target.passengerAction = Utils.findRequiredViewAsType(source, R.id.passengerdetailssummary_passenger_action_button, "field 'passengerAction'", TextView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.passengerdetailssummary_passenger_error_message, "field 'errorMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerViewHolder target = this.target;
    // Nulling target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerContainer = null;
    target.passengerName = null;
    target.passengerEmail = null;
    target.passengerAction = null;
    target.errorMessage = null;
  }
}
