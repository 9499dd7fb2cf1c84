/*
 * Connects a TripSummaryFlightCardViewHolderV2 to its views. The constructor looks up each
 * required view in the given source, assigns it to the holder's fields and routes clicks on the
 * more-details view to onMoreDetailsClicked. unbind reverses this exactly once, clearing the
 * fields and the click listener.
 */
package com.quavalor.booking.tripsummary.list.flightcard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.booking.FlightInfoWidget;

public class TripSummaryFlightCardViewHolderV2_ViewBinding implements Unbinder {
  private TripSummaryFlightCardViewHolderV2 target;

  private View moreDetailsView;

  @UiThread
  public TripSummaryFlightCardViewHolderV2_ViewBinding(
      final TripSummaryFlightCardViewHolderV2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view found there
    // has a different type.
    target.infoWidget = Utils.findRequiredViewAsType(source, R.id.flightinfo_segment_info, "field 'infoWidget'", FlightInfoWidget.class);
    target.flightOverviewHeader = Utils.findRequiredViewAsType(source, R.id.trip_summary_flightcard_header, "field 'flightOverviewHeader'", TextView.class);
    target.flightOverviewFareFamily = Utils.findRequiredViewAsType(source, R.id.trip_summary_flightcard_fare_family, "field 'flightOverviewFareFamily'", TextView.class);
    target.container = Utils.findRequiredView(source, R.id.trip_summary_flightcard_container, "field 'container'");
    view = Utils.findRequiredView(source, R.id.flightinfo_more_details, "method 'onMoreDetailsClicked'");
    moreDetailsView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onMoreDetailsClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onMoreDetailsClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    TripSummaryFlightCardViewHolderV2 target = this.target;
    // Nulling target before clearing fields makes a second unbind call throw instead of running on
    // the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoWidget = null;
    target.flightOverviewHeader = null;
    target.flightOverviewFareFamily = null;
    target.container = null;

    // Removing the listener also drops the anonymous class's reference to the holder.
    moreDetailsView.setOnClickListener(null);
    moreDetailsView = null;
  }
}
