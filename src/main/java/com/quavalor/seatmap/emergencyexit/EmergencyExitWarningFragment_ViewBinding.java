/*
 * Looks up the fragment's checkbox, button and message view by id in the given root view and
 * stores them in its fields. It also routes proceed-button clicks to onProceedClicked. unbind
 * reverses all of this and may run only once per binding.
 */
package com.quavalor.seatmap.emergencyexit;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.seatmap.R;

public class EmergencyExitWarningFragment_ViewBinding implements Unbinder {
  private EmergencyExitWarningFragment target;

  private View proceedButtonView;

  @UiThread
  public EmergencyExitWarningFragment_ViewBinding(final EmergencyExitWarningFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of the wrong type, and the quoted field
    // name appears in that error.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.seat_selection_emergency_exit_warning_checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.seat_selection_emergency_exit_warning_proceed, "field 'proceedButton' and method 'onProceedClicked'");
    target.proceedButton = Utils.castView(view, R.id.seat_selection_emergency_exit_warning_proceed, "field 'proceedButton'", Button.class);
    // Kept separately so unbind can remove the click listener after the fragment's field has been
    // nulled.
    proceedButtonView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it has handled,
    // so a double tap triggers one proceed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onProceedClicked();
      }
    });
    target.emergencyExitWarningTextView = Utils.findRequiredViewAsType(source, R.id.seat_selection_emergency_exit_warning_text, "field 'emergencyExitWarningTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyExitWarningFragment target = this.target;
    // A second unbind call throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.proceedButton = null;
    target.emergencyExitWarningTextView = null;

    proceedButtonView.setOnClickListener(null);
    proceedButtonView = null;
  }
}
