/*
 * Connects TotalFareWidget's bound fields to its child views by id. Once all views are found,
 * unbind nulls the fields and drops the target.
 */
package com.quavalor.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class TotalFareWidget_ViewBinding implements Unbinder {
  private TotalFareWidget target;

  @UiThread
  public TotalFareWidget_ViewBinding(TotalFareWidget target) {
    // Uses the widget itself as the root for the view lookup, because setup inflates the layout
    // into it.
    this(target, target);
  }

  @UiThread
  public TotalFareWidget_ViewBinding(TotalFareWidget target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the layout or
    // the view is of a different type.
    target.price = Utils.findRequiredViewAsType(source, R.id.total_fare_price, "field 'price'", PriceTextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.total_fare_currency, "field 'currency'", TextView.class);
    target.passenger = Utils.findRequiredViewAsType(source, R.id.total_fare_passengers, "field 'passenger'", TextView.class);
    target.chevron = Utils.findRequiredViewAsType(source, R.id.total_fare_chevron, "field 'chevron'", ImageView.class);
    target.miles = Utils.findRequiredViewAsType(source, R.id.total_fare_miles, "field 'miles'", PriceTextView.class);
    target.convertedCurrency = Utils.findRequiredViewAsType(source, R.id.total_fare_converted_currency_info, "field 'convertedCurrency'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalFareWidget target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.currency = null;
    target.passenger = null;
    target.chevron = null;
    target.miles = null;
    target.convertedCurrency = null;
  }
}
