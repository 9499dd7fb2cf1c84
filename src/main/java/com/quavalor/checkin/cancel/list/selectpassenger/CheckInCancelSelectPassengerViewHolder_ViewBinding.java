/*
 * Fills the header view holder's two text fields from the layout and nulls them again on unbind;
 * no listeners are involved.
 */
package com.quavalor.checkin.cancel.list.selectpassenger;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInCancelSelectPassengerViewHolder_ViewBinding implements Unbinder {
  private CheckInCancelSelectPassengerViewHolder target;

  @UiThread
  public CheckInCancelSelectPassengerViewHolder_ViewBinding(
      CheckInCancelSelectPassengerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // layout mismatch fails at bind time instead of at first use.
    target.passengerNameNotCheckedError = Utils.findRequiredViewAsType(source, R.id.checkin_passenger_not_checked_error, "field 'passengerNameNotCheckedError'", TextView.class);
    target.selectPassengersLabel = Utils.findRequiredViewAsType(source, R.id.checkin_select_passengers, "field 'selectPassengersLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInCancelSelectPassengerViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerNameNotCheckedError = null;
    target.selectPassengersLabel = null;
  }
}
