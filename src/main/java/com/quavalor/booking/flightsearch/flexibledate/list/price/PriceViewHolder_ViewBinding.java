/*
 * Connects a PriceViewHolder to its inflated cell when ButterKnife.bind runs: the constructor
 * resolves the container, currency, price and low-fare views by id into the holder's fields, and
 * unbind clears them and drops the holder. unbind may be called only once.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.price;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.PriceTextView;

public class PriceViewHolder_ViewBinding implements Unbinder {
  private PriceViewHolder target;

  @UiThread
  public PriceViewHolder_ViewBinding(PriceViewHolder target, View source) {
    this.target = target;

    target.priceContainer = Utils.findRequiredViewAsType(source, R.id.flexibledate_price_container, "field 'priceContainer'", LinearLayout.class);
    target.currencyCodeText = Utils.findRequiredViewAsType(source, R.id.flexibledate_currency_code, "field 'currencyCodeText'", TextView.class);
    // The price view must be a PriceTextView, since the holder calls setPrice on it; a plain
    // TextView at this id fails here with IllegalStateException.
    target.priceText = Utils.findRequiredViewAsType(source, R.id.flexibledate_price, "field 'priceText'", PriceTextView.class);
    target.lowFareText = Utils.findRequiredViewAsType(source, R.id.flexibledate_low_fare, "field 'lowFareText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceViewHolder target = this.target;
    // Guards against a double unbind; target is cleared before the fields so any repeat call
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceContainer = null;
    target.currencyCodeText = null;
    target.priceText = null;
    target.lowFareText = null;
  }
}
