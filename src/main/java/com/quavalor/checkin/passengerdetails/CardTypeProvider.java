/*
 * Builds the fixed list of card-type dropdown entries. Each entry pairs a constant English value
 * with a label read from Android string resources through the injected Context.
 */
package com.quavalor.checkin.passengerdetails;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.widgets.DropdownViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CardTypeProvider {

    private final Context context;

    @Inject
    public CardTypeProvider(Context context) {
        this.context = context;
    }

    /**
     * Returns a new mutable list on every call, always in the order military ID, alien
     * registration, permanent resident, re-entry permit. The first argument of each entry is the
     * constant value and the second is the display text, resolved at call time so labels follow
     * the current locale.
     */
    public List<DropdownViewModel<String>> getCardTypes() {
        List<DropdownViewModel<String>> viewModelList = new ArrayList<>();
        viewModelList.add(new DropdownViewModel<>("Military ID Card",
                context.getString(R.string.passenger_details_us_apis_visa_status_card_type_military_id_dropdown)));
        viewModelList.add(new DropdownViewModel<>("Alien Registration Card",
                context.getString(R.string.passenger_details_us_apis_visa_status_card_type_alien_registration_dropdown)));
        viewModelList.add(new DropdownViewModel<>("Permanent Resident Card",
                context.getString(R.string.passenger_details_us_apis_visa_status_card_type_permanent_resident_dropdown)));
        viewModelList.add(new DropdownViewModel<>("Re-entry Permit/Refugee",
                context.getString(R.string.passenger_details_us_apis_visa_status_card_type_reentry_permit_dropdown)));
        return viewModelList;
    }
}
