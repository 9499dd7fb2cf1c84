/*
 * Binds the select-city RecyclerView by id from the source view into the activity's list field,
 * which onCreate then configures, and nulls that field again on unbind.
 */
package com.quavalor.flightstatus.selectcity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.FlightStatusResourceIds;

public class FlightStatusByFlightNumberSelectCityActivity_ViewBinding implements Unbinder {
    private FlightStatusByFlightNumberSelectCityActivity target;

    @UiThread
    public FlightStatusByFlightNumberSelectCityActivity_ViewBinding(FlightStatusByFlightNumberSelectCityActivity target, View source) {
        this.target = target;

        // Throws if no view with that id exists or if the view found is not a RecyclerView.
        target.flightStatusByFlightNumberSelectCityList = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.flightstatus_by_flight_number_select_city_list, "field 'flightStatusByFlightNumberSelectCityList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlightStatusByFlightNumberSelectCityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is nulled, a second unbind throws instead of clearing the field again.
        this.target = null;

        target.flightStatusByFlightNumberSelectCityList = null;
    }
}
