/*
 * Binds VerifyOtpActivity's views from a source view using ButterKnife: six views are looked up by
 * id and written into the activity's fields. Three of those views get click listeners that call
 * the activity's handlers. The binding keeps its own references to the three clickable views so
 * that unbind can detach their listeners. unbind then clears every field it set and can run only
 * once.
 */
package com.quavalor.krisflyer.ui.login.createpassword;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

public final class VerifyOtpActivity_ViewBinding implements Unbinder {
  private VerifyOtpActivity target;

  private View verifyButtonView;

  private View resendOtpPrimaryView;

  private View resendOtpSecondaryView;

  /**
   * findRequiredView throws if an id is missing from source, and castView throws if the view is
   * not the stated type; both name the field in the message.
   */
  @UiThread
  public VerifyOtpActivity_ViewBinding(final VerifyOtpActivity target, View source) {
    this.target = target;

    View view;
    target.verifyOtpParent = Utils.findRequiredViewAsType(source, com.quavalor.krisflyer.ui.R.id.create_password_verify_otp_parent, "field 'verifyOtpParent'", LinearLayout.class);
    target.otpField = Utils.findRequiredViewAsType(source, com.quavalor.krisflyer.ui.R.id.create_password_otp_field, "field 'otpField'", AppCompatEditText.class);
    target.otpPrefix = Utils.findRequiredViewAsType(source, com.quavalor.krisflyer.ui.R.id.create_password_otp_prefix, "field 'otpPrefix'", TextInputEditText.class);
    // The raw view is kept in view and in verifyButtonView, so its listener can be set here and
    // removed in unbind without going through the activity's field.
    view = Utils.findRequiredView(source, com.quavalor.krisflyer.ui.R.id.create_password_verify_button, "field 'verifyButton' and method 'clickVerifyButton'");
    target.verifyButton = Utils.castView(view, com.quavalor.krisflyer.ui.R.id.create_password_verify_button, "field 'verifyButton'", AppCompatButton.class);
    verifyButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable is posted to the
    // main thread, so a quick double tap calls clickVerifyButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVerifyButton();
      }
    });
    view = Utils.findRequiredView(source, com.quavalor.krisflyer.ui.R.id.create_password_resend_otp_primary_text_field, "field 'resendOtpPrimaryLink' and method 'resendOtpPrimaryLink'");
    target.resendOtpPrimaryLink = Utils.castView(view, com.quavalor.krisflyer.ui.R.id.create_password_resend_otp_primary_text_field, "field 'resendOtpPrimaryLink'", TextView.class);
    resendOtpPrimaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendOtpPrimaryLink();
      }
    });
    view = Utils.findRequiredView(source, com.quavalor.krisflyer.ui.R.id.create_password_resend_otp_secondary_text_field, "field 'resendOtpSecondaryLink' and method 'resendOtpSecondaryLink'");
    target.resendOtpSecondaryLink = Utils.castView(view, com.quavalor.krisflyer.ui.R.id.create_password_resend_otp_secondary_text_field, "field 'resendOtpSecondaryLink'", TextView.class);
    resendOtpSecondaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendOtpSecondaryLink();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyOtpActivity target = this.target;
    // A second unbind finds target null and throws, which makes unbinding a one-time step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyOtpParent = null;
    target.otpField = null;
    target.otpPrefix = null;
    target.verifyButton = null;
    target.resendOtpPrimaryLink = null;
    target.resendOtpSecondaryLink = null;

    // Listeners are removed from the retained views because each one captures target and would
    // keep the activity reachable from those views.
    verifyButtonView.setOnClickListener(null);
    verifyButtonView = null;
    resendOtpPrimaryView.setOnClickListener(null);
    resendOtpPrimaryView = null;
    resendOtpSecondaryView.setOnClickListener(null);
    resendOtpSecondaryView = null;
  }
}
