/*
 * Connects the passenger view holder to its layout: it looks up the checkbox, assigns it to the
 * holder's field and installs a checked-change listener that forwards to onCheckChanged, and
 * unbind reverses all of this.
 */
package com.quavalor.checkin.cancel.list.passenger;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInCancelPassengerViewHolder_ViewBinding implements Unbinder {
  private CheckInCancelPassengerViewHolder target;

  private View passengerNameView;

  @UiThread
  public CheckInCancelPassengerViewHolder_ViewBinding(CheckInCancelPassengerViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method in its message, when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.checkin_cancel_passenger_name, "field 'passengerName' and method 'onCheckChanged'");
    target.passengerName = Utils.castView(view, R.id.checkin_cancel_passenger_name, "field 'passengerName'", CheckBox.class);
    passengerNameView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(isChecked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInCancelPassengerViewHolder target = this.target;
    // A second unbind call throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerName = null;

    ((CompoundButton) passengerNameView).setOnCheckedChangeListener(null);
    passengerNameView = null;
  }
}
