/*
 * Turns a list of US state entries into picker rows, optionally inserting a letter header row
 * before each run of entries whose state names share a first character.
 */
package com.quavalor.checkin.passengerdetails.mapping;

import com.quavalor.baseui.picker.PickerHeaderViewModel;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.saa.usstatecity.SaaUsStateCity;
import com.quavalor.ui.picker.state.StatePickerItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class StatePickerBuilder {

    @Inject
    public StatePickerBuilder() {
    }

    public List<PickerViewModel> buildStatePickerItems(List<SaaUsStateCity> stateCodeList, boolean showAlphabetMarker) {
        if (stateCodeList == null || stateCodeList.size() == 0) {
            return Collections.emptyList();
        }
        List<PickerViewModel> states = new ArrayList<>(stateCodeList.size());
        char alphabetMarker = 0;
        if (showAlphabetMarker) {
            // The first entry's initial seeds the marker and produces the opening header, so the
            // loop adds a header only when the initial changes; each state name must be non-empty,
            // because charAt(0) is read.
            alphabetMarker = stateCodeList.get(0).getStateName().charAt(0);
            states.add(new PickerHeaderViewModel(alphabetMarker));
        }
        for (SaaUsStateCity city : stateCodeList) {
            // A header is added on each change of initial, so the input should be sorted by state
            // name. An unsorted list such as Texas, Alabama, Tennessee gives T, Texas, A, Alabama,
            // T, Tennessee.
            if (showAlphabetMarker && alphabetMarker != city.getStateName().charAt(0)) {
                alphabetMarker = city.getStateName().charAt(0);
                states.add(new PickerHeaderViewModel(alphabetMarker));
            }
            states.add(new StatePickerItemViewModel(city));
        }
        return states;
    }
}
