/*
 * ButterKnife binding for the flight card widget. On construction it stores five child views found
 * by id: the nested flight-info widget, the price and miles texts, and the two FrameLayout
 * containers for price details and not-available state. unbind clears them once.
 */
package com.quavalor.booking.orb.flightcard.list.flightcard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.booking.orb.flightcard.OrbFlightInfoWidget;
import com.quavalor.ui.widgets.PriceTextView;

public final class OrbFlightCardWidget_ViewBinding implements Unbinder {
    private OrbFlightCardWidget target;

    @UiThread
    public OrbFlightCardWidget_ViewBinding(OrbFlightCardWidget target, View source) {
        this.target = target;

        // This view is an OrbFlightInfoWidget whose constructors run setup when it is inflated, so
        // its own child views are already bound by the time this field is set.
        target.flightInfoWidget = Utils.findRequiredViewAsType(source, R.id.flightinfo_segment_info, "field 'flightInfoWidget'", OrbFlightInfoWidget.class);
        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all five ids.
        target.priceText = Utils.findRequiredViewAsType(source, R.id.flightinfo_miles, "field 'priceText'", PriceTextView.class);
        target.miles = Utils.findRequiredViewAsType(source, R.id.flightinfo_miles_text, "field 'miles'", TextView.class);
        // These two containers are only stored as FrameLayouts here.
        target.passengerAndPriceInfo = Utils.findRequiredViewAsType(source, R.id.flightinfo_passenger_price_info_container, "field 'passengerAndPriceInfo'", FrameLayout.class);
        target.flightNotAvailable = Utils.findRequiredViewAsType(source, R.id.flightinfo_not_available_container, "field 'flightNotAvailable'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        OrbFlightCardWidget target = this.target;
        // A second unbind call fails here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flightInfoWidget = null;
        target.priceText = null;
        target.miles = null;
        target.passengerAndPriceInfo = null;
        target.flightNotAvailable = null;
    }
}
