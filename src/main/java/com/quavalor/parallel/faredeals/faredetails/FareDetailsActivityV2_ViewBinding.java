/*
 * Binds the activity's view fields and click handlers to views in its layout, and clears them
 * again. The constructor looks up each id under a source view, the window's decor view by default,
 * and stores it in the matching activity field. Each lookup checks that the view exists and has
 * the expected type. It also attaches debounced click listeners that call onClickOtherConditions
 * and onBookNowClicked. unbind reverses all of this and may run only once per binding.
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

public class FareDetailsActivityV2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FareDetailsActivityV2 target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View otherConditionsLabelView;

  private View bookButtonView;

  @UiThread
  public FareDetailsActivityV2_ViewBinding(FareDetailsActivityV2 target) {
    // Searches the whole window, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FareDetailsActivityV2_ViewBinding(final FareDetailsActivityV2 target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name in the message if the id is missing or the view has
    // another type, so a layout change fails here at bind time rather than later.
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
    target.minPaxLayout = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_minimum_pax_value, "field 'minPaxLayout'", LinearLayout.class);
    target.inBoundPeriodContainer = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_inbound_period_container, "field 'inBoundPeriodContainer'", LinearLayout.class);
    // Found as a plain View first because the same view needs both a typed field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.faredeals_fare_details_other_conditions_label, "field 'otherConditionsLabel' and method 'onClickOtherConditions'");
    target.otherConditionsLabel = Utils.castView(view, R.id.faredeals_fare_details_other_conditions_label, "field 'otherConditionsLabel'", TextView.class);
    otherConditionsLabelView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread post, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOtherConditions();
      }
    });
    // The book button has no field in the activity; it is looked up only to attach its click
    // handler.
    view = Utils.findRequiredView(source, R.id.faredeals_fare_details_book_button, "method 'onBookNowClicked'");
    bookButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBookNowClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FareDetailsActivityV2 target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer points at the activity once
    // unbind has started.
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

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    otherConditionsLabelView.setOnClickListener(null);
    otherConditionsLabelView = null;
    bookButtonView.setOnClickListener(null);
    bookButtonView = null;
  }
}
