/*
 * Wires a grand-total row holder to its layout. The constructor looks up two required child views
 * in the given source view and stores them on the holder, and unbind clears them again.
 * Construction must come first, and unbind may run only once per binding because it nulls the kept
 * holder reference.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list.grandtotal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.PriceTextView;

public final class GrandTotalViewHolder_ViewBinding implements Unbinder {
  private GrandTotalViewHolder target;

  @UiThread
  public GrandTotalViewHolder_ViewBinding(GrandTotalViewHolder target, View source) {
    this.target = target;

    target.milesCurrencyCodeText = Utils.findRequiredViewAsType(source, R.id.paywithmiles_moredetails_milesbreakdown_grand_total_miles, "field 'milesCurrencyCodeText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.paywithmiles_moredetails_milesbreakdown_grand_total_price, "field 'priceText'", PriceTextView.class);
  }

  @Override
  public void unbind() {
    GrandTotalViewHolder target = this.target;
    // A second unbind finds the reference already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.milesCurrencyCodeText = null;
    target.priceText = null;
  }
}
