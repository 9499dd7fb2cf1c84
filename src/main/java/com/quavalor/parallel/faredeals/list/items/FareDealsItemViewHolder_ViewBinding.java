/*
 * Looks up the grid holder's views by id, assigns them to its fields and routes taps on the city
 * image to onGridImageClicked; unbind undoes all of this. ButterKnife.bind in the holder's
 * constructor creates an instance for that holder.
 */
package com.quavalor.parallel.faredeals.list.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class FareDealsItemViewHolder_ViewBinding implements Unbinder {
    private FareDealsItemViewHolder target;

    private View cityImageView;

    @UiThread
    public FareDealsItemViewHolder_ViewBinding(FareDealsItemViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted field name in its message if the id is
        // absent or the view has another type.
        target.cityName = Utils.findRequiredViewAsType(source, R.id.faredeals_grid_city_name, "field 'cityName'", TextView.class);
        target.cabinClass = Utils.findRequiredViewAsType(source, R.id.faredeals_grid_cabin_class, "field 'cabinClass'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.faredeals_grid_price, "field 'price'", TextView.class);
        target.appExclusive = Utils.findRequiredViewAsType(source, R.id.faredeals_grid_app_exclusive, "field 'appExclusive'", TextView.class);
        // One view serves both a field and a click method, so it is found once, then cast for the
        // field, and kept so unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.faredeals_grid_city_image, "field 'cityImage' and method 'onGridImageClicked'");
        target.cityImage = Utils.castView(view, R.id.faredeals_grid_city_image, "field 'cityImage'", ImageView.class);
        cityImageView = view;
        // The debouncing listener filters out rapid repeat taps, so a quick double tap reaches
        // onGridImageClicked once.
        cityImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGridImageClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FareDealsItemViewHolder target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cityName = null;
        target.cabinClass = null;
        target.price = null;
        target.appExclusive = null;
        target.cityImage = null;

        // Detaching the listener means a late tap can no longer call back into the holder.
        cityImageView.setOnClickListener(null);
        cityImageView = null;
    }
}
