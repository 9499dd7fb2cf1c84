/*
 * Turns a list of frequent flyer programmes into dropdown entries keyed by airline code and
 * labelled by programme name, with a leading "none" entry. The injected Context is held only to
 * resolve that entry's label from string resources.
 */
package com.quavalor.ui.widgets.frequentflyer;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavalor.R;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.saa.frequentflyer.SaaFrequentFlyerProgramme;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FrequentFlyerDropdownViewModelFactory {

    public static final String NONE_ITEM_ID = "None";
    private Context context;

    @Inject
    public FrequentFlyerDropdownViewModelFactory(Context context) {
        this.context = context;
    }

    public List<DropdownViewModel<String>> getDropdownViewModels(@NonNull List<SaaFrequentFlyerProgramme> programmes) {
        List<DropdownViewModel<String>> models = new ArrayList<>(programmes.size());

        // The none entry always goes first, so the result has one more entry than the input, and
        // an empty input gives a list holding only this entry.
        models.add(new DropdownViewModel<>(NONE_ITEM_ID, context.getString(R.string.passenger_details_frequent_flyer_programme_none_dropdown)));

        for (SaaFrequentFlyerProgramme programme : programmes) {
            String airlineCode = programme.getAirlineCode();
            String name = programme.getName();

            models.add(new DropdownViewModel<>(airlineCode, name));
        }


        return models;
    }
}
