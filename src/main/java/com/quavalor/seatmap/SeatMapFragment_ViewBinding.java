/*
 * Looks up the seat map RecyclerView in the inflated view and stores it in the fragment's field,
 * clearing it again on unbind.
 */
package com.quavalor.seatmap;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SeatMapFragment_ViewBinding implements Unbinder {
  private SeatMapFragment target;

  @UiThread
  public SeatMapFragment_ViewBinding(SeatMapFragment target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no view with this id or that view is not a
    // RecyclerView.
    target.seatMapRecycle = Utils.findRequiredViewAsType(source, R.id.seat_map_recycle_view, "field 'seatMapRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seatMapRecycle = null;
  }
}
