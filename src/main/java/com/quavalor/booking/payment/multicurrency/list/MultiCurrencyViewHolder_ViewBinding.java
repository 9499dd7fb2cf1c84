/*
 * Wires a MultiCurrencyViewHolder to its item layout. The constructor looks up three views in
 * source by id and stores them in the holder's fields, and unbind clears those fields again.
 * unbind may run only once per binding, and a second call throws.
 */
package com.quavalor.booking.payment.multicurrency.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.PriceTextView;

public final class MultiCurrencyViewHolder_ViewBinding implements Unbinder {
  private MultiCurrencyViewHolder target;

  @UiThread
  public MultiCurrencyViewHolder_ViewBinding(MultiCurrencyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the
    // item layout must contain all three views.
    target.selectCurrencyTitle = Utils.findRequiredViewAsType(source, R.id.select_multi_currency_title, "field 'selectCurrencyTitle'", TextView.class);
    target.selectCurrencyCode = Utils.findRequiredViewAsType(source, R.id.select_multi_currency_code, "field 'selectCurrencyCode'", TextView.class);
    target.selectCurrencyAmount = Utils.findRequiredViewAsType(source, R.id.select_multi_currency_amount, "field 'selectCurrencyAmount'", PriceTextView.class);
  }

  @Override
  public void unbind() {
    MultiCurrencyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectCurrencyTitle = null;
    target.selectCurrencyCode = null;
    target.selectCurrencyAmount = null;
  }
}
