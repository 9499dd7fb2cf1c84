/*
 * Binds the footer view holder to its layout. The constructor finds the other_airlines view and
 * routes its clicks to onOtherAirlineClick. unbind detaches that listener and drops both
 * references, so neither the holder nor the view is kept alive by this object.
 */
package com.quavalor.booking.orb.flightcard.list.footer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class OrbFlightFooterViewHolder_ViewBinding implements Unbinder {
  private OrbFlightFooterViewHolder target;

  private View otherAirlinesView;

  @UiThread
  public OrbFlightFooterViewHolder_ViewBinding(final OrbFlightFooterViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.other_airlines, "method 'onOtherAirlineClick'");
    otherAirlinesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherAirlineClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    otherAirlinesView.setOnClickListener(null);
    otherAirlinesView = null;
  }
}
