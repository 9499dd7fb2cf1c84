/*
 * Assigns the footer's disclaimer text view from the inflated row and clears it on unbind. The
 * lookup throws if the id is missing or the view is not a TextView. A second unbind throws
 * IllegalStateException because the first call nulls the stored target.
 */
package com.quavalor.mytrips.baggagedetails.items;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;

public class BaggageDetailsFooterViewHolder_ViewBinding implements Unbinder {
  private BaggageDetailsFooterViewHolder target;

  @UiThread
  public BaggageDetailsFooterViewHolder_ViewBinding(BaggageDetailsFooterViewHolder target,
      View source) {
    this.target = target;

    target.baggageDetailsDisclaimer = Utils.findRequiredViewAsType(source,  R.id.baggage_details_footer_disclaimer, "field 'baggageDetailsDisclaimer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaggageDetailsFooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baggageDetailsDisclaimer = null;
  }
}
