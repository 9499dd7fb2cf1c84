/*
 * Binds PassengerDetailsSummaryActivity's list and total fare widget, and routes taps on the
 * widget to onTotalFareBannerClicked. unbind clears these again.
 */
package com.quavalor.booking.passengerdetails;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.TotalFareWidget;

public class PassengerDetailsSummaryActivity_ViewBinding implements Unbinder {
  private PassengerDetailsSummaryActivity target;

  private View totalFareView;

  @UiThread
  public PassengerDetailsSummaryActivity_ViewBinding(final PassengerDetailsSummaryActivity target,
      View source) {
    this.target = target;

    View view;
    target.passengerList = Utils.findRequiredViewAsType(source, R.id.passengerdetailssummary_list, "field 'passengerList'", RecyclerView.class);
    // The total fare view is both a field and a click target. It is found once as a plain View,
    // and castView checks that it is a TotalFareWidget before storing it. The untyped reference is
    // kept so the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.passengerdetailssummary_total_fare, "field 'totalFareWidget' and method 'onTotalFareBannerClicked'");
    target.totalFareWidget = Utils.castView(view, R.id.passengerdetailssummary_total_fare, "field 'totalFareWidget'", TotalFareWidget.class);
    totalFareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTotalFareBannerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerDetailsSummaryActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerList = null;
    target.totalFareWidget = null;

    totalFareView.setOnClickListener(null);
    totalFareView = null;
  }
}
