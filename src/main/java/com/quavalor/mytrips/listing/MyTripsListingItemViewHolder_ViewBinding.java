/*
 * Looks up each view named by the holder's @BindView fields and assigns it. ButterKnife's
 * required-view lookup fails if an id is missing or, for typed fields, of the wrong class. unbind
 * clears the same fields again.
 */
package com.quavalor.mytrips.listing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;

public class MyTripsListingItemViewHolder_ViewBinding implements Unbinder {
    private MyTripsListingItemViewHolder target;

    @UiThread
    public MyTripsListingItemViewHolder_ViewBinding(MyTripsListingItemViewHolder target, View source) {
        // Kept so unbind can null the holder's fields later.
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.my_trips_listing_image, "field 'image'", AppCompatImageView.class);
        target.bookingReference = Utils.findRequiredViewAsType(source, R.id.my_trips_booking_reference, "field 'bookingReference'", TextView.class);
        target.upcomingFlight = Utils.findRequiredViewAsType(source, R.id.my_trips_upcoming_flight, "field 'upcomingFlight'", TextView.class);
        target.departing = Utils.findRequiredViewAsType(source, R.id.my_trips_departing, "field 'departing'", TextView.class);
        target.moreButton = Utils.findRequiredViewAsType(source, R.id.my_trips_listing_item_more_button, "field 'moreButton'", AppCompatImageView.class);
        // lastItemMargin is a plain View, so the untyped lookup is used and no class check is
        // made.
        target.lastItemMargin = Utils.findRequiredView(source, R.id.my_trips_listing_last_item_margin_container, "field 'lastItemMargin'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTripsListingItemViewHolder target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so this binding no longer holds the holder after unbinding.
        this.target = null;

        target.image = null;
        target.bookingReference = null;
        target.upcomingFlight = null;
        target.departing = null;
        target.moreButton = null;
        target.lastItemMargin = null;
    }
}
