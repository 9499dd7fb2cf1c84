/*
 * Binds an AvailableMilesViewHolder to its row layout. The constructor stores the two TextViews
 * with the available miles and expiry miles ids in milesText and expiryMilesText, and unbind sets
 * both fields back to null.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list.availablemiles;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class AvailableMilesViewHolder_ViewBinding implements Unbinder {
  private AvailableMilesViewHolder target;

  @UiThread
  public AvailableMilesViewHolder_ViewBinding(AvailableMilesViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the row lacks the id or holds another type of view there, so the row
    // layout must contain both views.
    target.milesText = Utils.findRequiredViewAsType(source, R.id.paywithmiles_moredetails_availablekrisflyer_miles, "field 'milesText'", TextView.class);
    target.expiryMilesText = Utils.findRequiredViewAsType(source, R.id.paywithmiles_moredetails_expirymiles_info, "field 'expiryMilesText'", TextView.class);
  }

  @Override
  public void unbind() {
    AvailableMilesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.milesText = null;
    target.expiryMilesText = null;
  }
}
