/*
 * Binds a FlightCardWidget's nine child-view fields by looking each id up in the source view and
 * casting it to the field's type. It sets no click listeners, so unbind only nulls the fields, and
 * it throws if called a second time.
 */
package com.quavalor.booking.showflights.flightcard.list.flightcard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.booking.FlightInfoWidget;
import com.quavalor.ui.widgets.PriceTextView;

public class FlightCardWidget_ViewBinding implements Unbinder {
  private FlightCardWidget target;

  @UiThread
  public FlightCardWidget_ViewBinding(FlightCardWidget target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field in its message, when the id is missing
    // or the view has another type, so the widget layout must contain all nine ids with matching
    // types.
    target.flightInfoWidget = Utils.findRequiredViewAsType(source, R.id.flightinfo_segment_info, "field 'flightInfoWidget'", FlightInfoWidget.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.flightinfo_price, "field 'priceText'", PriceTextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.flightinfo_currency, "field 'currency'", TextView.class);
    target.remainingSeats = Utils.findRequiredViewAsType(source, R.id.flightinfo_remaining_seats, "field 'remainingSeats'", TextView.class);
    target.recommended = Utils.findRequiredViewAsType(source, R.id.flightinfo_recommended_flight, "field 'recommended'", TextView.class);
    target.passengerAndPriceInfo = Utils.findRequiredViewAsType(source, R.id.flightinfo_passenger_price_info_container, "field 'passengerAndPriceInfo'", FrameLayout.class);
    target.flightNotAvailable = Utils.findRequiredViewAsType(source, R.id.flightinfo_not_available_container, "field 'flightNotAvailable'", FrameLayout.class);
    target.promoBanner = Utils.findRequiredViewAsType(source, R.id.flightinfo_promo_banner, "field 'promoBanner'", TextView.class);
    target.originalFare = Utils.findRequiredViewAsType(source, R.id.flightinfo_original_fare, "field 'originalFare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are, and a repeated call is
    // caught.
    FlightCardWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the widget's setters would reach null views, so unbind belongs after the widget's
    // last use.
    target.flightInfoWidget = null;
    target.priceText = null;
    target.currency = null;
    target.remainingSeats = null;
    target.recommended = null;
    target.passengerAndPriceInfo = null;
    target.flightNotAvailable = null;
    target.promoBanner = null;
    target.originalFare = null;
  }
}
