/*
 * Binds the one-time code step of a password reset, exposing the custom OtpInputWidget and seven
 * other required views as typed fields. The inflate overloads build the layout, optionally attach
 * it to a parent, and pass the root to bind. bind walks eight ids in a fixed order; any lookup
 * that comes back null jumps out of the labelled block to throw a NullPointerException with that
 * id's resource name. Only bind calls the private constructor, so a returned binding never has a
 * missing view.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;
import com.quavalor.baseui.widgets.OtpInputWidget;

/**
 * Binding for reset_password_verify_otp, the one-time code of a password reset: where the code was
 * sent, the prefix and code boxes, their errors, the resend links and the submit button.
 */
public final class ResetPasswordVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OtpInputWidget edtResetOtp;

  @NonNull
  public final Button reSubmit;

  @NonNull
  public final TextView resetPasswordSendOtpToTextField;

  @NonNull
  public final TextView tvBottomValueBoxError;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvResendOtpSms;

  @NonNull
  public final TextView tvValueBoxError;

  @NonNull
  public final TextView tvktpPrefix;

  /**
   * Parameter order matches the order bind resolves the ids in, which is also the order used in
   * the constructor call at the end of bind.
   */
  private ResetPasswordVerifyOtpBinding(@NonNull LinearLayout rootView, @NonNull OtpInputWidget
      edtResetOtp, @NonNull Button reSubmit, @NonNull TextView resetPasswordSendOtpToTextField,
      @NonNull TextView tvBottomValueBoxError, @NonNull TextView tvResendCode, @NonNull TextView
      tvResendOtpSms, @NonNull TextView tvValueBoxError, @NonNull TextView tvktpPrefix) {
    this.rootView = rootView;
    this.edtResetOtp = edtResetOtp;
    this.reSubmit = reSubmit;
    this.resetPasswordSendOtpToTextField = resetPasswordSendOtpToTextField;
    this.tvBottomValueBoxError = tvBottomValueBoxError;
    this.tvResendCode = tvResendCode;
    this.tvResendOtpSms = tvResendOtpSms;
    this.tvValueBoxError = tvValueBoxError;
    this.tvktpPrefix = tvktpPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller is responsible for placing the
    // returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the explicit addView below performs the
    // attachment, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reset_password_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordVerifyOtpBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress; after a break it identifies exactly which of the
    // eight views was not found.
    int id;
    missingId: {
      // The OTP widget is looked up like any other view, so its id must sit on a view of type
      // OtpInputWidget, or the assignment fails with a ClassCastException.
      id = R.id.edtResetOtp;
      OtpInputWidget edtResetOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtResetOtp == null) {
        break missingId;
      }

      id = R.id.reSubmit;
      Button reSubmit = ViewBindings.findChildViewById(rootView, id);
      if (reSubmit == null) {
        break missingId;
      }

      id = R.id.resetPasswordSendOtpToTextField;
      TextView resetPasswordSendOtpToTextField = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordSendOtpToTextField == null) {
        break missingId;
      }

      id = R.id.tvBottomValueBoxError;
      TextView tvBottomValueBoxError = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomValueBoxError == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.tvResendOtpSms;
      TextView tvResendOtpSms = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtpSms == null) {
        break missingId;
      }

      id = R.id.tvValueBoxError;
      TextView tvValueBoxError = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBoxError == null) {
        break missingId;
      }

      id = R.id.tvktpPrefix;
      TextView tvktpPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvktpPrefix == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root of
      // reset_password_verify_otp to be a LinearLayout.
      return new ResetPasswordVerifyOtpBinding((LinearLayout) rootView, edtResetOtp, reSubmit,
          resetPasswordSendOtpToTextField, tvBottomValueBoxError, tvResendCode, tvResendOtpSms,
          tvValueBoxError, tvktpPrefix);
    }
    // If, say, tvResendOtpSms were missing, the earlier five lookups would pass, the sixth would
    // break, and this line would name tvResendOtpSms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
