/*
 * Connects the city row's text view to its view holder and later releases it. The constructor
 * looks up the required TextView by resource id and stores it in the holder's cityInfo field, and
 * unbind sets that field back to null. Each binding can be unbound once; a second call throws
 * IllegalStateException.
 */
package com.quavalor.flightstatus.selectcity.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.FlightStatusResourceIds;

public class FlightStatusByFlightNumberSelectCityItemViewHolder_ViewBinding implements Unbinder {

    private FlightStatusByFlightNumberSelectCityItemViewHolder target;

    @UiThread
    public FlightStatusByFlightNumberSelectCityItemViewHolder_ViewBinding(FlightStatusByFlightNumberSelectCityItemViewHolder target, View source) {
        this.target = target;
        target.cityInfo = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.flightstatus_by_flight_number_select_city_city_info, "field 'cityInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlightStatusByFlightNumberSelectCityItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target reference is cleared before the field, so a repeated unbind reaches the null
        // check above.
        this.target = null;

        target.cityInfo = null;
    }
}
