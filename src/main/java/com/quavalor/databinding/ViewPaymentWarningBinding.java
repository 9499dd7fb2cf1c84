/*
 * Wraps a layout whose root is a single TextView and exposes it both as the root and as
 * paymentWarning; inflate creates the view and bind casts it.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalor.R;

public final class ViewPaymentWarningBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView paymentWarning;

  private ViewPaymentWarningBinding(@NonNull TextView rootView, @NonNull TextView paymentWarning) {
    this.rootView = rootView;
    this.paymentWarning = paymentWarning;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_payment_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentWarningBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here with an
    // explicit message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the warning text itself, so paymentWarning and getRoot return the same view; a
    // root that is not a TextView throws ClassCastException.
    TextView paymentWarning = (TextView) rootView;

    return new ViewPaymentWarningBinding((TextView) rootView, paymentWarning);
  }
}
