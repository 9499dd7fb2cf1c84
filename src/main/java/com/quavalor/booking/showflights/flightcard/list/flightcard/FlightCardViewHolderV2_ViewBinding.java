/*
 * Attaches a FlightCardViewHolderV2 to its views: it finds the flight card widget by id and gives
 * the more-details view and the overview container click listeners that call the holder's two
 * handlers. unbind clears the widget field and both listeners, and may run only once.
 */
package com.quavalor.booking.showflights.flightcard.list.flightcard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FlightCardViewHolderV2_ViewBinding implements Unbinder {
  private FlightCardViewHolderV2 target;

  private View moreDetailsView;

  private View overviewContainerView;

  @UiThread
  public FlightCardViewHolderV2_ViewBinding(final FlightCardViewHolderV2 target, View source) {
    this.target = target;

    View view;
    // Only the widget is stored on the holder; the two clickable views are kept in this object so
    // unbind can detach their listeners.
    target.widget = Utils.findRequiredViewAsType(source, R.id.flight_card, "field 'widget'", FlightCardWidget.class);
    view = Utils.findRequiredView(source, R.id.flightinfo_more_details, "method 'onMoreDetailsClicked'");
    moreDetailsView = view;
    // Debounced, so a quick double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.flightinfo_overview_container, "method 'onFlightCardClicked'");
    overviewContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlightCardClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightCardViewHolderV2 target = this.target;
    // target is nulled on the first call, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.widget = null;

    moreDetailsView.setOnClickListener(null);
    moreDetailsView = null;
    overviewContainerView.setOnClickListener(null);
    overviewContainerView = null;
  }
}
