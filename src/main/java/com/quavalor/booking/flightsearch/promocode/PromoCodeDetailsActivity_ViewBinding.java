/*
 * Connects the promo-code details activity to its layout through ButterKnife. The constructor
 * resolves forty-two views under source into the activity's fields, and unbind() nulls each of
 * them in the same order. Many entries come as a value view plus a separate label view. A few
 * LinearLayout containers and one custom notification widget sit among them. The fields are usable
 * only between construction and unbind(), and unbind() fails if called a second time.
 */
package com.quavalor.booking.flightsearch.promocode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.booking.flightsearch.promocode.widget.PromoDetailsNotificationWidget;

public final class PromoCodeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is kept only so unbind() can reach its fields, and it is cleared
   * there to mark the binding as spent.
   */
  private PromoCodeDetailsActivity target;

  /**
   * Must run on the main thread, after the activity's layout exists under source. Every lookup is
   * required, so one missing id aborts binding with an IllegalStateException that names the field
   * from its quoted description.
   */
  @UiThread
  public PromoCodeDetailsActivity_ViewBinding(PromoCodeDetailsActivity target, View source) {
    this.target = target;

    // Both action buttons are bound as AppCompatButton. A layout that used another class under
    // these ids would fail the type check here rather than later at a cast.
    target.applyButton = Utils.findRequiredViewAsType(source, R.id.promo_code_details_apply_button, "field 'applyButton'", AppCompatButton.class);
    target.removeButton = Utils.findRequiredViewAsType(source, R.id.promo_code_details_remove_button, "field 'removeButton'", AppCompatButton.class);
    target.promoCode = Utils.findRequiredViewAsType(source, R.id.promo_code_details_promo_code, "field 'promoCode'", TextView.class);
    target.promoCodeDescription = Utils.findRequiredViewAsType(source, R.id.promo_code_details_description, "field 'promoCodeDescription'", TextView.class);
    // Value and label are held as separate fields, so the activity can set each one apart from the
    // other.
    target.travelPeriod = Utils.findRequiredViewAsType(source, R.id.promo_code_details_travel_period_value, "field 'travelPeriod'", TextView.class);
    target.travelPeriodLabel = Utils.findRequiredViewAsType(source, R.id.promo_code_details_travel_period, "field 'travelPeriodLabel'", TextView.class);
    // bookBy is bound without a matching label field, unlike travelPeriod just above.
    target.bookBy = Utils.findRequiredViewAsType(source, R.id.promo_code_details_book_by_value, "field 'bookBy'", TextView.class);
    target.origin = Utils.findRequiredViewAsType(source, R.id.promo_code_details_origin_value, "field 'origin'", TextView.class);
    target.originLabel = Utils.findRequiredViewAsType(source, R.id.promo_code_details_origin, "field 'originLabel'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.promo_code_details_destination_value, "field 'destination'", TextView.class);
    target.destinationLabel = Utils.findRequiredViewAsType(source, R.id.promo_code_details_destination, "field 'destinationLabel'", TextView.class);
    // minPaxLayout is a LinearLayout even though its id ends in _value like the text values around
    // it, so callers must treat it as a container, not as text.
    target.minPaxLayout = Utils.findRequiredViewAsType(source, R.id.promo_code_details_minimum_pax_value, "field 'minPaxLayout'", LinearLayout.class);
    target.minPaxLabel = Utils.findRequiredViewAsType(source, R.id.promo_code_details_minimum_pax, "field 'minPaxLabel'", TextView.class);
    target.cabinClass = Utils.findRequiredViewAsType(source, R.id.promo_code_details_fare_conditions_cabin_class_value, "field 'cabinClass'", TextView.class);
    target.cabinClassLabel = Utils.findRequiredViewAsType(source, R.id.promo_code_details_fare_conditions_cabin_class, "field 'cabinClassLabel'", TextView.class);
    // fareConditionsLayout is bound as one container view, apart from the value and label views on
    // the neighbouring lines.
    target.fareConditionsLayout = Utils.findRequiredViewAsType(source, R.id.promo_code_details_fare_conditions_layout, "field 'fareConditionsLayout'", LinearLayout.class);
    target.minimumStay = Utils.findRequiredViewAsType(source, R.id.promo_code_details_minimum_stay_value, "field 'minimumStay'", TextView.class);
    target.minimumStayLabel = Utils.findRequiredViewAsType(source, R.id.promo_code_details_minimum_stay, "field 'minimumStayLabel'", TextView.class);
    target.maximumStay = Utils.findRequiredViewAsType(source, R.id.promo_code_details_maximum_stay_value, "field 'maximumStay'", TextView.class);
    target.maximumStayLabel = Utils.findRequiredViewAsType(source, R.id.promo_code_details_maximum_stay, "field 'maximumStayLabel'", TextView.class);
    target.advancedPurchase = Utils.findRequiredViewAsType(source, R.id.promo_code_details_advanced_purchase_value, "field 'advancedPurchase'", TextView.class);
    target.advancedPurchaseLabel = Utils.findRequiredViewAsType(source, R.id.promo_code_details_advanced_purchase, "field 'advancedPurchaseLabel'", TextView.class);
    target.eligibility = Utils.findRequiredViewAsType(source, R.id.promo_code_details_eligibility_value, "field 'eligibility'", TextView.class);
    target.eligibilityLabel = Utils.findRequiredViewAsType(source, R.id.promo_code_details_eligibility, "field 'eligibilityLabel'", TextView.class);
    // Another LinearLayout container, bound just before the two value and label pairs that follow
    // it.
    target.krisFlyerLayout = Utils.findRequiredViewAsType(source, R.id.promo_code_details_krisflyer_layout, "field 'krisFlyerLayout'", LinearLayout.class);
    target.krisFlyerMiles = Utils.findRequiredViewAsType(source, R.id.promo_code_details_earn_krisflyer_miles_value, "field 'krisFlyerMiles'", TextView.class);
    target.krisFlyerMilesLabel = Utils.findRequiredViewAsType(source, R.id.promo_code_details_earn_krisflyer_miles, "field 'krisFlyerMilesLabel'", TextView.class);
    target.upgradeWithMiles = Utils.findRequiredViewAsType(source, R.id.promo_code_details_upgrade_with_miles_value, "field 'upgradeWithMiles'", TextView.class);
    target.upgradeWithMilesLabel = Utils.findRequiredViewAsType(source, R.id.promo_code_details_upgrade_with_miles, "field 'upgradeWithMilesLabel'", TextView.class);
    // itineraryChangeDesc breaks the naming of its neighbours but is still the value view for the
    // itinerary_change_value id.
    target.itineraryChangeDesc = Utils.findRequiredViewAsType(source, R.id.promo_code_details_itinerary_change_value, "field 'itineraryChangeDesc'", TextView.class);
    target.itineraryChangeLabel = Utils.findRequiredViewAsType(source, R.id.promo_code_details_itinerary_change, "field 'itineraryChangeLabel'", TextView.class);
    target.cancellationRefund = Utils.findRequiredViewAsType(source, R.id.promo_code_details_cancellation_refund_value, "field 'cancellationRefund'", TextView.class);
    target.cancellationRefundLabel = Utils.findRequiredViewAsType(source, R.id.promo_code_details_cancellation_refund, "field 'cancellationRefundLabel'", TextView.class);
    target.specialConditions = Utils.findRequiredViewAsType(source, R.id.promo_code_details_special_conditions_value, "field 'specialConditions'", TextView.class);
    target.specialConditionsLabel = Utils.findRequiredViewAsType(source, R.id.promo_code_details_special_conditions, "field 'specialConditionsLabel'", TextView.class);
    // For the inbound and outbound flight pairs, the label is bound before its value, the reverse
    // of the order above. The lookups do not depend on this order.
    target.validInboundFlightLabel = Utils.findRequiredViewAsType(source, R.id.promo_code_details_valid_inbound_title, "field 'validInboundFlightLabel'", TextView.class);
    target.validInboundFlight = Utils.findRequiredViewAsType(source, R.id.promo_code_details_valid_inbound_flight_value, "field 'validInboundFlight'", TextView.class);
    // validOutboundFlightLabel is tied to an id ending in _outbound_message, not to a title id
    // like the inbound label above. Renaming either layout id means changing only its own line.
    target.validOutboundFlightLabel = Utils.findRequiredViewAsType(source, R.id.promo_code_details_valid_flights_outbound_message, "field 'validOutboundFlightLabel'", TextView.class);
    target.validOutboundFlight = Utils.findRequiredViewAsType(source, R.id.promo_code_details_valid_outbound_flight_value, "field 'validOutboundFlight'", TextView.class);
    // The login notice is cast to PromoDetailsNotificationWidget, so the layout must declare that
    // class, or a subclass, under this id.
    target.loginNotificationView = Utils.findRequiredViewAsType(source, R.id.promo_details_login_notification, "field 'loginNotificationView'", PromoDetailsNotificationWidget.class);
    // The invalid-promo notice is bound as a LinearLayout container, not as a text view.
    target.promoInvalidNotificationLayout = Utils.findRequiredViewAsType(source, R.id.promo_details_promo_error_container, "field 'promoInvalidNotificationLayout'", LinearLayout.class);
    // viewOtherConditions is a TextView bound to an id ending in _label, so it is the label itself
    // and has no separate value field.
    target.viewOtherConditions = Utils.findRequiredViewAsType(source, R.id.promo_code_details_other_conditions_label, "field 'viewOtherConditions'", TextView.class);
  }

  @Override
  public void unbind() {
    PromoCodeDetailsActivity target = this.target;
    // Copying this.target into a local and checking it for null makes a second unbind() throw
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // activity reachable.
    this.target = null;

    // Nulling each field lets the views be collected once the layout is gone. Any field read after
    // this point is null.
    target.applyButton = null;
    target.removeButton = null;
    target.promoCode = null;
    target.promoCodeDescription = null;
    target.travelPeriod = null;
    target.travelPeriodLabel = null;
    target.bookBy = null;
    target.origin = null;
    target.originLabel = null;
    target.destination = null;
    target.destinationLabel = null;
    target.minPaxLayout = null;
    target.minPaxLabel = null;
    target.cabinClass = null;
    target.cabinClassLabel = null;
    target.fareConditionsLayout = null;
    target.minimumStay = null;
    target.minimumStayLabel = null;
    target.maximumStay = null;
    target.maximumStayLabel = null;
    target.advancedPurchase = null;
    target.advancedPurchaseLabel = null;
    target.eligibility = null;
    target.eligibilityLabel = null;
    target.krisFlyerLayout = null;
    target.krisFlyerMiles = null;
    target.krisFlyerMilesLabel = null;
    target.upgradeWithMiles = null;
    target.upgradeWithMilesLabel = null;
    target.itineraryChangeDesc = null;
    target.itineraryChangeLabel = null;
    target.cancellationRefund = null;
    target.cancellationRefundLabel = null;
    target.specialConditions = null;
    target.specialConditionsLabel = null;
    target.validInboundFlightLabel = null;
    target.validInboundFlight = null;
    target.validOutboundFlightLabel = null;
    target.validOutboundFlight = null;
    target.loginNotificationView = null;
    target.promoInvalidNotificationLayout = null;
    target.viewOtherConditions = null;
  }
}
