/*
 * Wires the TextView field of a SeatSegmentViewHolder by id on construction and clears it in
 * unbind.
 */
package com.quavalor.booking.costbreakdown.list.faresection.seatsegment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class SeatSegmentViewHolder_ViewBinding implements Unbinder {
  private SeatSegmentViewHolder target;

  @UiThread
  public SeatSegmentViewHolder_ViewBinding(SeatSegmentViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row layout lacks this id or the view found is not a
    // TextView.
    target.seatSegment = Utils.findRequiredViewAsType(source, R.id.costbreakdown_seat_segment, "field 'seatSegment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatSegmentViewHolder target = this.target;
    // A second unbind call throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seatSegment = null;
  }
}
