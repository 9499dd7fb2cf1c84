/*
 * Binds the three views of a GrandTotalViewHolder by id, including the PriceTextView for the
 * amount, and clears all of them on unbind.
 */
package com.quavalor.booking.costbreakdown.list.grandtotal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.PriceTextView;

public class GrandTotalViewHolder_ViewBinding implements Unbinder {
  private GrandTotalViewHolder target;

  @UiThread
  public GrandTotalViewHolder_ViewBinding(GrandTotalViewHolder target, View source) {
    this.target = target;

    target.currency = Utils.findRequiredViewAsType(source, R.id.costbreakdown_grand_total_currency, "field 'currency'", TextView.class);
    // The amount view in the layout must be a PriceTextView, because the holder calls setPrice on
    // it; any other view type makes this lookup throw.
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.costbreakdown_grand_total_amount, "field 'totalAmount'", PriceTextView.class);
    target.convertedTotalAmountFromCurrency = Utils.findRequiredViewAsType(source, R.id.costbreakdown_converted_total_amount_from_currency, "field 'convertedTotalAmountFromCurrency'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrandTotalViewHolder target = this.target;
    // Unbinding twice throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currency = null;
    target.totalAmount = null;
    target.convertedTotalAmountFromCurrency = null;
  }
}
