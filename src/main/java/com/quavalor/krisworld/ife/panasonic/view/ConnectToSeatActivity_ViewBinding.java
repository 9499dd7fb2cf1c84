/*
 * Binds the connect-to-seat screen's views into fields of ConnectToSeatActivity and later clears
 * them. The one-argument constructor takes the window's decor view as the root and passes it to
 * the two-argument constructor. That constructor looks up each id with
 * Utils.findRequiredViewAsType and stores the cast view on the activity's field. unbind is the
 * reverse step and may run only once per binding: it drops the stored activity, nulls every bound
 * field, and throws if called again.
 */
package com.quavalor.krisworld.ife.panasonic.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class ConnectToSeatActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it back to null, and that null is how a
   * repeated unbind is detected.
   */
  private ConnectToSeatActivity target;

  @UiThread
  public ConnectToSeatActivity_ViewBinding(ConnectToSeatActivity target) {
    // The decor view is the root of the whole window, so all of the listed ids must already be in
    // the activity's content; otherwise the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectToSeatActivity_ViewBinding(ConnectToSeatActivity target, View source) {
    // Kept before the lookups so that unbind later clears the fields of this same activity.
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the call throw, and
    // the quoted field description names the failing field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.connectBtn = Utils.findRequiredViewAsType(source, R.id.krisworld_connect_btn, "field 'connectBtn'", AppCompatButton.class);
    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.krisworld_continue_btn, "field 'continueBtn'", AppCompatButton.class);
    target.seatCodeNumberInput = Utils.findRequiredViewAsType(source, R.id.krisworld_seatcode_number, "field 'seatCodeNumberInput'", EditText.class);
    target.goToSettingsBtn = Utils.findRequiredViewAsType(source, R.id.krisworld_go_to_settings_btn, "field 'goToSettingsBtn'", AppCompatButton.class);
    target.krisWorldConnectToSeatImg = Utils.findRequiredViewAsType(source, R.id.krisworld_connect_to_seat_img, "field 'krisWorldConnectToSeatImg'", ImageView.class);
    target.step2ConnectToSeatContainer = Utils.findRequiredViewAsType(source, R.id.connect_to_seat_step_2_container, "field 'step2ConnectToSeatContainer'", ConstraintLayout.class);
    target.step3ConnectToSeatContainer = Utils.findRequiredViewAsType(source, R.id.connect_to_seat_step_3_container, "field 'step3ConnectToSeatContainer'", ConstraintLayout.class);
    target.step1ConnectToSeatContainer = Utils.findRequiredViewAsType(source, R.id.connect_to_seat_step_1_container, "field 'step1ConnectToSeatContainer'", ConstraintLayout.class);
    target.seatCodeErrorMsgStep3 = Utils.findRequiredViewAsType(source, R.id.krisworld_input_seatback_code_hint, "field 'seatCodeErrorMsgStep3'", AppCompatTextView.class);
    target.seatNumberOrSeatCodeInput = Utils.findRequiredViewAsType(source, R.id.krisworld_seatnumber_seatback_number, "field 'seatNumberOrSeatCodeInput'", EditText.class);
    target.connectToSeatLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.krisworld_connect_to_seat_loading_container, "field 'connectToSeatLoadingIndicator'", RelativeLayout.class);
    target.seatNumberOrSeatCodeErrorMsgStep2 = Utils.findRequiredViewAsType(source, R.id.krisworld_input_seat_number_or_seatback_code_hint, "field 'seatNumberOrSeatCodeErrorMsgStep2'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectToSeatActivity target = this.target;
    // A second unbind, or one after the binding was cleared, fails here instead of silently
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees null at the check above.
    this.target = null;

    // All fourteen fields set in the constructor are nulled here, so the activity no longer holds
    // references to views of its dismissed layout.
    target.toolbar = null;
    target.title = null;
    target.connectBtn = null;
    target.continueBtn = null;
    target.seatCodeNumberInput = null;
    target.goToSettingsBtn = null;
    target.krisWorldConnectToSeatImg = null;
    target.step2ConnectToSeatContainer = null;
    target.step3ConnectToSeatContainer = null;
    target.step1ConnectToSeatContainer = null;
    target.seatCodeErrorMsgStep3 = null;
    target.seatNumberOrSeatCodeInput = null;
    target.connectToSeatLoadingIndicator = null;
    target.seatNumberOrSeatCodeErrorMsgStep2 = null;
  }
}
