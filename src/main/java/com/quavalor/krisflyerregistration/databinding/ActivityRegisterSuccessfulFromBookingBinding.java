/*
 * Binds the booking-path success layout to typed fields for its root LinearLayout, a summary
 * button and an animation widget. Both inflate overloads funnel into bind, which looks the two
 * views up by id and either builds a complete instance or throws naming the missing one.
 */
package com.quavalor.krisflyerregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.widgets.LottieAnimationWidget;
import com.quavalor.krisflyerregistration.R;

public final class ActivityRegisterSuccessfulFromBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton goToBookingSummaryButton;

  @NonNull
  public final LottieAnimationWidget registerSuccessfulFromBookingIcon;

  private ActivityRegisterSuccessfulFromBookingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton goToBookingSummaryButton,
      @NonNull LottieAnimationWidget registerSuccessfulFromBookingIcon) {
    this.rootView = rootView;
    this.goToBookingSummaryButton = goToBookingSummaryButton;
    this.registerSuccessfulFromBookingIcon = registerSuccessfulFromBookingIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSuccessfulFromBookingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means default layout params and no attachment; callers add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSuccessfulFromBookingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so bind always gets
    // the layout root; when it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_register_successful_from_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSuccessfulFromBookingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction; id is left at the lookup that failed, so the
    // button is reported before the icon when both are absent.
    missingId: {
      id = R.id.go_to_booking_summary_button;
      AppCompatButton goToBookingSummaryButton = ViewBindings.findChildViewById(rootView, id);
      if (goToBookingSummaryButton == null) {
        break missingId;
      }

      id = R.id.registerSuccessfulFromBookingIcon;
      LottieAnimationWidget registerSuccessfulFromBookingIcon =
          ViewBindings.findChildViewById(rootView, id);
      if (registerSuccessfulFromBookingIcon == null) {
        break missingId;
      }

      return new ActivityRegisterSuccessfulFromBookingBinding((LinearLayout) rootView,
          goToBookingSummaryButton, registerSuccessfulFromBookingIcon);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
