/*
 * Assigns and clears the logo ImageView field of PaymentTypeViewHolder, and keeps the holder so
 * that unbind can release it.
 */
package com.quavalor.booking.payment.select.paymenttypes;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class PaymentTypeViewHolder_ViewBinding implements Unbinder {
  private PaymentTypeViewHolder target;

  @UiThread
  public PaymentTypeViewHolder_ViewBinding(PaymentTypeViewHolder target, View source) {
    this.target = target;

    // Fails when the item view has no view with that id, or when that view is not an ImageView.
    target.paymentTypeLogo = Utils.findRequiredViewAsType(source, R.id.payment_type_logo, "field 'paymentTypeLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentTypeViewHolder target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentTypeLogo = null;
  }
}
