/*
 * Supplies the entries for the contact phone type dropdown. Each entry pairs a short code with a
 * label read from the app's string resources through the injected Context.
 */
package com.quavalor.booking.passengerdetails;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.widgets.DropdownViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ContactPhoneTypeProvider {
    private final Context context;

    @Inject
    public ContactPhoneTypeProvider(Context context) {
        this.context = context;
    }

    public List<DropdownViewModel<String>> getPhoneTypeOptions() {
        // Each call builds a new list with three entries in a fixed order: M with the mobile
        // label, H with home, and B with business.
        List<DropdownViewModel<String>> phoneTypeOptions = new ArrayList<>();
        phoneTypeOptions.add(new DropdownViewModel<>(
                "M",
                context.getString(R.string.passenger_details_contact_phone_type_mobile_dropdown)
        ));
        phoneTypeOptions.add(new DropdownViewModel<>(
                "H",
                context.getString(R.string.passenger_details_contact_phone_type_home_dropdown)
        ));
        phoneTypeOptions.add(new DropdownViewModel<>(
                "B",
                context.getString(R.string.passenger_details_contact_phone_type_business_dropdown)
        ));
        return phoneTypeOptions;
    }
}
