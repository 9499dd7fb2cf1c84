/*
 * Binds a FareInformationViewHolder to its row layout by finding three TextViews by id for title,
 * miles and currency and storing them in the holder. unbind nulls the same three fields.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list.fareinformation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class FareInformationViewHolder_ViewBinding implements Unbinder {
  private FareInformationViewHolder target;

  @UiThread
  public FareInformationViewHolder_ViewBinding(FareInformationViewHolder target, View source) {
    this.target = target;

    // Lookups run against source and throw at once if an id is absent, so a layout that lacks one
    // of these views fails when the binding is built.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.paywithmiles_moredetails_fare_information_title, "field 'titleText'", TextView.class);
    target.milesText = Utils.findRequiredViewAsType(source, R.id.paywithmiles_moredetails_fare_information_miles, "field 'milesText'", TextView.class);
    target.currencyText = Utils.findRequiredViewAsType(source, R.id.paywithmiles_moredetails_fare_information_currency, "field 'currencyText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the field first means that any second unbind hits
    // the exception.
    FareInformationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.milesText = null;
    target.currencyText = null;
  }
}
