/*
 * Attaches the header TextView to a TotalFareHeaderViewHolder by id on construction and detaches
 * it on unbind.
 */
package com.quavalor.booking.costbreakdown.list.totalfare;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class TotalFareHeaderViewHolder_ViewBinding implements Unbinder {
  private TotalFareHeaderViewHolder target;

  @UiThread
  public TotalFareHeaderViewHolder_ViewBinding(TotalFareHeaderViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the header id is missing from the row layout or the view found
    // is not a TextView.
    target.header = Utils.findRequiredViewAsType(source, R.id.costbreakdown_total_fare_header, "field 'header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalFareHeaderViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
