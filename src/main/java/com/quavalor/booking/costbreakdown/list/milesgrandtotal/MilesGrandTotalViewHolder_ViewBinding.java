/*
 * Looks up the miles-and-currency and amount TextViews of a MilesGrandTotalViewHolder by id at
 * construction and nulls both on unbind.
 */
package com.quavalor.booking.costbreakdown.list.milesgrandtotal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class MilesGrandTotalViewHolder_ViewBinding implements Unbinder {
  private MilesGrandTotalViewHolder target;

  @UiThread
  public MilesGrandTotalViewHolder_ViewBinding(MilesGrandTotalViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row layout lacks either id or holds a view there that is
    // not a TextView.
    target.milesAndCurrency = Utils.findRequiredViewAsType(source, R.id.costbreakdown_total_grand_miles_and_currency, "field 'milesAndCurrency'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.costbreakdown_total_grand_amount, "field 'amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MilesGrandTotalViewHolder target = this.target;
    // A repeated unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.milesAndCurrency = null;
    target.amount = null;
  }
}
