/*
 * Turns a list of frequent-flyer programmes into dropdown entries, led by a "none" choice whose
 * label comes from string resources.
 */
package com.quavalor.saa.frequentflyer;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavalor.baseui.widgets.DropdownViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FrequentFlyerDropdownViewModelFactory {

    /**
     * Id of the leading entry, which lets callers tell the no-programme choice apart from the
     * airline codes used as ids.
     */
    public static final String NONE_ITEM_ID = "None";

    private Context context;

    @Inject
    public FrequentFlyerDropdownViewModelFactory(Context context) {
        this.context = context;
    }

    public List<DropdownViewModel<String>> getDropdownViewModels(@NonNull List<SaaFrequentFlyerProgramme> frequentFlyerProgrammes) {
        // Capacity is the programme count. The extra "none" item can make the list grow once,
        // which affects only allocation.
        List<DropdownViewModel<String>> dropdownViewModels = new ArrayList<>(frequentFlyerProgrammes.size());
        dropdownViewModels.add(new DropdownViewModel(NONE_ITEM_ID, context.getString(R.string.passenger_details_frequent_flyer_programme_none_dropdown)));
        // Each programme becomes one entry, with its airline code as id and its name as label, in
        // input order. For example, two programmes give three entries with "none" first, and an
        // empty input gives only the "none" entry.
        for (SaaFrequentFlyerProgramme programme : frequentFlyerProgrammes) {
            String carrierCode = programme.getAirlineCode();
            String name = programme.getName();
            dropdownViewModels.add(new DropdownViewModel(carrierCode, name));
        }
        return dropdownViewModels;
    }
}
