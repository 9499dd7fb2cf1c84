/*
 * Binds the fare details layout to FareDetailsActivity's fields with ButterKnife, wires two click
 * handlers, and undoes all of it in unbind. The constructor looks up each id in a root view and
 * throws if a view is missing or has the wrong type. It keeps the two clickable views so that
 * their listeners can be removed later. unbind may run only once after construction, and a second
 * call throws. Between the two calls, the activity's fields point into the layout and the
 * listeners keep a reference to the activity.
 */
package com.quavalor.parallel.faredeals.faredetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.parallel.R;

public class FareDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the marker that the bindings are already cleared.
   */
  private FareDetailsActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners. The book button has no
   * field on the activity, so this is the only reference to it.
   */
  private View otherConditionsView;

  private View bookNowView;

  /**
   * Uses the window's decor view as the lookup root. The activity's layout must already be set, or
   * every required lookup fails and throws.
   */
  @UiThread
  public FareDetailsActivity_ViewBinding(FareDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FareDetailsActivity_ViewBinding(final FareDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent or the view is not of
    // the given class. The quoted field description is used in that error message.
    target.collapsingImage = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_collapsing_image, "field 'collapsingImage'", ImageView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.economyFrom = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_economy_from, "field 'economyFrom'", TextView.class);
    target.fare = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_fare, "field 'fare'", TextView.class);
    target.outboundPeriod = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_outbound_period_value, "field 'outboundPeriod'", TextView.class);
    target.inboundPeriod = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_inbound_period_value, "field 'inboundPeriod'", TextView.class);
    target.travelCompletionDate = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_travel_completion_date_value, "field 'travelCompletionDate'", TextView.class);
    target.bookBy = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_book_by_value, "field 'bookBy'", TextView.class);
    target.fareConditionsItineraryChange = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_fare_conditions_itinerary_change_value, "field 'fareConditionsItineraryChange'", TextView.class);
    target.fareConditionsCancellationRefund = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_fare_conditions_cancellation_refund_value, "field 'fareConditionsCancellationRefund'", TextView.class);
    target.minStay = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_minimum_stay_value, "field 'minStay'", TextView.class);
    target.minStayLabel = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_minimum_stay, "field 'minStayLabel'", TextView.class);
    target.maxStay = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_maximum_stay_value, "field 'maxStay'", TextView.class);
    target.maxStayLabel = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_maximum_stay, "field 'maxStayLabel'", TextView.class);
    target.advancedPurchase = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_advanced_purchase_value, "field 'advancedPurchase'", TextView.class);
    target.advancedPurchaseLabel = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_advanced_purchase, "field 'advancedPurchaseLabel'", TextView.class);
    target.earnKrisflyerMiles = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_earn_krisflyer_miles_value, "field 'earnKrisflyerMiles'", TextView.class);
    target.upgradeWithMiles = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_upgrade_with_miles_value, "field 'upgradeWithMiles'", TextView.class);
    target.validInboundFlight = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_valid_inbound_flight_value, "field 'validInboundFlight'", TextView.class);
    target.validOutboundFlight = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_valid_outbound_flight_value, "field 'validOutboundFlight'", TextView.class);
    target.itineraryChange = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_itinerary_change_value, "field 'itineraryChange'", TextView.class);
    target.cancellationRefund = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_cancellation_refund_value, "field 'cancellationRefund'", TextView.class);
    // These two are bound as LinearLayout rather than TextView. Changing their type in the layout
    // makes this cast fail at bind time.
    target.minPaxLayout = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_minimum_pax_value, "field 'minPaxLayout'", LinearLayout.class);
    target.inBoundPeriodContainer = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_inbound_period_container, "field 'inBoundPeriodContainer'", LinearLayout.class);
    // A single lookup serves both the field and the click method, so the description names both.
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.faredeals_fare_details_other_conditions_label, "field 'otherConditionsLabel' and method 'onClickOtherConditions'");
    target.otherConditionsLabel = Utils.castView(view, R.id.faredeals_fare_details_other_conditions_label, "field 'otherConditionsLabel'", TextView.class);
    otherConditionsView = view;
    // The debouncing listener ignores further clicks until the first one has been handled on the
    // main thread, so a quick double tap calls onClickOtherConditions only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOtherConditions();
      }
    });
    // The book button gets a click handler but no field on the activity.
    view = Utils.findRequiredView(source, R.id.faredeals_fare_details_book_button, "method 'onBookNowClicked'");
    bookNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookNowClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FareDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the view fields are nulled. This makes any later unbind call hit
    // the check above.
    this.target = null;

    target.collapsingImage = null;
    target.collapsingToolbarLayout = null;
    target.economyFrom = null;
    target.fare = null;
    target.outboundPeriod = null;
    target.inboundPeriod = null;
    target.travelCompletionDate = null;
    target.bookBy = null;
    target.fareConditionsItineraryChange = null;
    target.fareConditionsCancellationRefund = null;
    target.minStay = null;
    target.minStayLabel = null;
    target.maxStay = null;
    target.maxStayLabel = null;
    target.advancedPurchase = null;
    target.advancedPurchaseLabel = null;
    target.earnKrisflyerMiles = null;
    target.upgradeWithMiles = null;
    target.validInboundFlight = null;
    target.validOutboundFlight = null;
    target.itineraryChange = null;
    target.cancellationRefund = null;
    target.minPaxLayout = null;
    target.inBoundPeriodContainer = null;
    target.otherConditionsLabel = null;

    // Removing the listeners matters because each anonymous listener captures target. Without
    // this, the views would still keep the activity reachable.
    otherConditionsView.setOnClickListener(null);
    otherConditionsView = null;
    bookNowView.setOnClickListener(null);
    bookNowView = null;
  }
}
