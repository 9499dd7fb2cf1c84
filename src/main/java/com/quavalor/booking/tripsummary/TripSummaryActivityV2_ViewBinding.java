/*
 * Connects TripSummaryActivityV2 to its list and total fare views and routes taps on the total
 * fare view to onTotalFareClicked. The constructor throws if either view is missing or has the
 * wrong type. unbind clears the fields and detaches the click listener, and it may run only once.
 */
package com.quavalor.booking.tripsummary;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.TotalFareWidget;

public class TripSummaryActivityV2_ViewBinding implements Unbinder {
  private TripSummaryActivityV2 target;

  /**
   * Kept apart from target.totalFareWidget so unbind can still remove the listener after the
   * target's fields are nulled.
   */
  private View totalFareView;

  @UiThread
  public TripSummaryActivityV2_ViewBinding(final TripSummaryActivityV2 target, View source) {
    this.target = target;

    View view;
    target.tripSummaryList = Utils.findRequiredViewAsType(source, R.id.tripsummary_list, "field 'tripSummaryList'", RecyclerView.class);
    // The view is fetched once without a type so it can serve both the field assignment and the
    // click listener. The quoted text names both of them in any error.
    view = Utils.findRequiredView(source, R.id.trip_summary_total_fare, "field 'totalFareWidget' and method 'onTotalFareClicked'");
    target.totalFareWidget = Utils.castView(view, R.id.trip_summary_total_fare, "field 'totalFareWidget'", TotalFareWidget.class);
    totalFareView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onTotalFareClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTotalFareClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TripSummaryActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripSummaryList = null;
    target.totalFareWidget = null;

    // Removing the listener drops its hold on the activity, which the anonymous class captured
    // through the final target parameter.
    totalFareView.setOnClickListener(null);
    totalFareView = null;
  }
}
