/*
 * Attaches the non-payable fare text view from a given source view to its holder and detaches it
 * again on unbind, which must follow construction and works only once.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list.nonpayable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class NonPayableViewHolder_ViewBinding implements Unbinder {
  private NonPayableViewHolder target;

  @UiThread
  public NonPayableViewHolder_ViewBinding(NonPayableViewHolder target, View source) {
    this.target = target;

    target.nonPayableFareText = Utils.findRequiredViewAsType(source, R.id.paywithmiles_moredetails_milesbreakdown_totalfare_not_payable, "field 'nonPayableFareText'", TextView.class);
  }

  @Override
  public void unbind() {
    NonPayableViewHolder target = this.target;
    // Guards against a repeated unbind, after which the holder reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nonPayableFareText = null;
  }
}
