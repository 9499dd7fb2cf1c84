/*
 * Wires the confirmation holder's fields to views in its layout and routes checkbox changes to
 * onCheckChanged; unbind reverses this. The checkbox view is kept separately so its listener can
 * be removed after the holder's fields are cleared.
 */
package com.quavalor.booking.passengerdetails.list.confirmation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class ConfirmationViewHolder_ViewBinding implements Unbinder {
  private ConfirmationViewHolder target;

  private View checkboxView;

  @UiThread
  public ConfirmationViewHolder_ViewBinding(ConfirmationViewHolder target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.passengerdetailssummary_confirmation_checkbox, "field 'confirmation' and method 'onCheckChanged'");
    target.confirmation = Utils.castView(view, R.id.passengerdetailssummary_confirmation_checkbox, "field 'confirmation'", CheckBox.class);
    // Kept for unbind, which must detach the listener even after target.confirmation is nulled.
    checkboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p1);
      }
    });
    target.confirmationErrorMessage = Utils.findRequiredViewAsType(source, R.id.passengerdetailssummary_confirmation_checkbox_error_message, "field 'confirmationErrorMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmationViewHolder target = this.target;
    // Nulling target first makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmation = null;
    target.confirmationErrorMessage = null;

    ((CompoundButton) checkboxView).setOnCheckedChangeListener(null);
    checkboxView = null;
  }
}
