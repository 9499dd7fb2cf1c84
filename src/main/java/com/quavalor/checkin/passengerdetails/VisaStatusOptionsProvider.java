/*
 * Builds the visa status dropdown entries by pairing each fixed code value with its label, read
 * from the injected Context.
 */
package com.quavalor.checkin.passengerdetails;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.widgets.DropdownViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VisaStatusOptionsProvider {

    private final Context context;

    @Inject
    public VisaStatusOptionsProvider(Context context) {
        this.context = context;
    }

    /**
     * Each call returns a new mutable list of four entries in a fixed order, which is the order
     * the dropdown shows. Labels are looked up at call time, so they follow the Context's current
     * resource configuration, and the code strings are the values the dropdown hands back.
     */
    public List<DropdownViewModel<String>> getVisaStatusOptions() {
        List<DropdownViewModel<String>> dropdownViewModels = new ArrayList<>();
        dropdownViewModels.add(new DropdownViewModel<>("CITIZEN", context.getString(R.string.passenger_details_us_apis_visa_status_citizen_dropdown)));
        dropdownViewModels.add(new DropdownViewModel<>("PR", context.getString(R.string.passenger_details_us_apis_visa_status_permanent_resident_dropdown)));
        dropdownViewModels.add(new DropdownViewModel<>("VISITING", context.getString(R.string.passenger_details_us_apis_visa_status_visiting_dropdown)));
        dropdownViewModels.add(new DropdownViewModel<>("TRANSIT", context.getString(R.string.passenger_details_us_apis_visa_status_transit_dropdown)));
        return dropdownViewModels;
    }
}
