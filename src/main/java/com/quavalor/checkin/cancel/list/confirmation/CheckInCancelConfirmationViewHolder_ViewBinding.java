/*
 * ButterKnife binding for the acknowledgement holder. It finds the required checkbox and error
 * text and sends checkbox changes to onCheckChanged. unbind clears the fields and the listener,
 * and it may run only once.
 */
package com.quavalor.checkin.cancel.list.confirmation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInCancelConfirmationViewHolder_ViewBinding implements Unbinder {
  private CheckInCancelConfirmationViewHolder target;

  private View checkboxView;

  @UiThread
  public CheckInCancelConfirmationViewHolder_ViewBinding(
      final CheckInCancelConfirmationViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and names the field and method in its
    // message.
    view = Utils.findRequiredView(source, R.id.checkin_cancel_checkbox, "field 'confirmationCheckbox' and method 'onCheckChanged'");
    target.confirmationCheckbox = Utils.castView(view, R.id.checkin_cancel_checkbox, "field 'confirmationCheckbox'", CheckBox.class);
    // The view is kept here so unbind can still remove the listener after the holder's field is
    // cleared.
    checkboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(isChecked);
      }
    });
    // The error text has no listener, so it needs no separate view reference for unbind.
    target.confirmationUncheckError = Utils.findRequiredViewAsType(source, R.id.check_in_cancel_acknowledgement_uncheck_error, "field 'confirmationUncheckError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInCancelConfirmationViewHolder target = this.target;
    // A second unbind fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmationCheckbox = null;
    target.confirmationUncheckError = null;

    ((CompoundButton) checkboxView).setOnCheckedChangeListener(null);
    // Once the listener is detached, the checkbox no longer keeps the holder reachable.
    checkboxView = null;
  }
}
