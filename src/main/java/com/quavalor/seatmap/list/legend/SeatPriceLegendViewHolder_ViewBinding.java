/*
 * Binds a SeatPriceLegendViewHolder's container and scrollView fields to views found by id in the
 * source view, and clears them again in unbind. The constructor must run first; unbind can run
 * only once, because the second call finds target already null and throws.
 */
package com.quavalor.seatmap.list.legend;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.seatmap.R;

public final class SeatPriceLegendViewHolder_ViewBinding implements Unbinder {
  private SeatPriceLegendViewHolder target;

  @UiThread
  public SeatPriceLegendViewHolder_ViewBinding(SeatPriceLegendViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.container = Utils.findRequiredViewAsType(source, R.id.seat_price_legend_items_container, "field 'container'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.seat_price_legend_scroll_view, "field 'scrollView'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    SeatPriceLegendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.scrollView = null;
  }
}
