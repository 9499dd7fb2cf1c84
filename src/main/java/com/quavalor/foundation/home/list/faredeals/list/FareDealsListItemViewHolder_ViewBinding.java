/*
 * Finds each view of a FareDealsListItemViewHolder by its resource id, stores it in the matching
 * field, and clears those fields again on unbind. The constructor does every lookup at once and
 * keeps the holder as its target. unbind drops the target first, then each field, and can succeed
 * only once per binding.
 */
package com.quavalor.foundation.home.list.faredeals.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareDealsListItemViewHolder_ViewBinding implements Unbinder {
    private FareDealsListItemViewHolder target;

    @UiThread
    public FareDealsListItemViewHolder_ViewBinding(FareDealsListItemViewHolder target, View source) {
        this.target = target;

        // Each lookup requires the id to exist under source with the stated view class; the quoted
        // field name labels the failure.
        target.cityName = Utils.findRequiredViewAsType(source, R.id.home_fare_deals_city_name, "field 'cityName'", TextView.class);
        target.cabinClass = Utils.findRequiredViewAsType(source, R.id.home_fare_deals_cabin_class, "field 'cabinClass'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.home_fare_deals_price, "field 'price'", TextView.class);
        target.appExclusive = Utils.findRequiredViewAsType(source, R.id.home_fare_deals_tag, "field 'appExclusive'", TextView.class);
        target.cityImage = Utils.findRequiredViewAsType(source, R.id.home_fare_deals_image, "field 'cityImage'", ImageView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.home_fare_deal_item_container, "field 'cardView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FareDealsListItemViewHolder target = this.target;
        // A repeated unbind sees a null target and throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cityName = null;
        target.cabinClass = null;
        target.price = null;
        target.appExclusive = null;
        target.cityImage = null;
        target.cardView = null;
    }
}
