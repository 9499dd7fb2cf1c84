/*
 * Links a PayWithMilesMoreDetailsActivity to its layout by storing the RecyclerView found by id in
 * the activity's payWithMilesMoreDetails field. unbind clears that field and drops the reference
 * to the activity.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class PayWithMilesMoreDetailsActivity_ViewBinding implements Unbinder {
  private PayWithMilesMoreDetailsActivity target;

  @UiThread
  public PayWithMilesMoreDetailsActivity_ViewBinding(PayWithMilesMoreDetailsActivity target,
      View source) {
    this.target = target;

    target.payWithMilesMoreDetails = Utils.findRequiredViewAsType(source, R.id.paywithmiles_moredetails_recyclerview, "field 'payWithMilesMoreDetails'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PayWithMilesMoreDetailsActivity target = this.target;
    // Because target is nulled before the field is cleared, a second unbind throws here instead of
    // writing to an activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payWithMilesMoreDetails = null;
  }
}
