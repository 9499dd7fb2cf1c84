/*
 * Connects a SeatNormalViewHolder to its cell layout: the constructor looks up five views by id
 * into the holder's fields and wires the seatmap_list_seat_normal view to the holder's onClick
 * through a debouncing listener. unbind reverses this by nulling the fields and removing the
 * listener, and throws if called a second time. The holder's ButterKnife.bind call is what creates
 * this object.
 */
package com.quavalor.seatmap.list.seatnormal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.seatmap.R;
import com.quavalor.seatmap.widgets.SeatBaseView;

public class SeatNormalViewHolder_ViewBinding implements Unbinder {
  private SeatNormalViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View seatmapListSeatNormalView;

  @UiThread
  public SeatNormalViewHolder_ViewBinding(final SeatNormalViewHolder target, View source) {
    this.target = target;

    View view;
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.seat_normal_parent_layout, "field 'parentLayout'", SeatBaseView.class);
    target.passengerInitial = Utils.findRequiredViewAsType(source, R.id.seatmap_list_seat_selected_passenger, "field 'passengerInitial'", TextView.class);
    target.bassinetImage = Utils.findRequiredViewAsType(source, R.id.seatmap_list_seat_for_bassinet_image, "field 'bassinetImage'", ImageView.class);
    target.jyyImage = Utils.findRequiredViewAsType(source, R.id.seatmap_list_seat_for_jyy_image, "field 'jyyImage'", ImageView.class);
    target.seatNormalForwardLayout = Utils.findRequiredView(source, R.id.seatmap_list_seat_normal_forward, "field 'seatNormalForwardLayout'");
    // The description names the method, so an error for a missing view points at onClick.
    view = Utils.findRequiredView(source, R.id.seatmap_list_seat_normal, "method 'onClick'");
    seatmapListSeatNormalView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatNormalViewHolder target = this.target;
    // Clearing target before the fields makes any second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.passengerInitial = null;
    target.bassinetImage = null;
    target.jyyImage = null;
    target.seatNormalForwardLayout = null;

    seatmapListSeatNormalView.setOnClickListener(null);
    seatmapListSeatNormalView = null;
  }
}
