/*
 * Looks up the label and amount TextViews of a FareSectionSubtotalViewHolder by id when
 * constructed, and nulls them on unbind so the holder stops referencing its views.
 */
package com.quavalor.booking.costbreakdown.list.faresection.subtotal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareSectionSubtotalViewHolder_ViewBinding implements Unbinder {
  private FareSectionSubtotalViewHolder target;

  @UiThread
  public FareSectionSubtotalViewHolder_ViewBinding(FareSectionSubtotalViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row layout or the view
    // found is not a TextView.
    target.category = Utils.findRequiredViewAsType(source, R.id.costbreakdown_category_fare, "field 'category'", TextView.class);
    target.fareAmount = Utils.findRequiredViewAsType(source, R.id.costbreakdown_category_fare_amount, "field 'fareAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareSectionSubtotalViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category = null;
    target.fareAmount = null;
  }
}
