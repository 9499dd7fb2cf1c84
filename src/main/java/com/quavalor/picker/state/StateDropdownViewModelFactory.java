/*
 * Turns a list of states into picker rows. When headers are requested, it inserts a header row
 * each time the first character of the state name changes. Null or empty input gives an empty list
 * with no header.
 */
package com.quavalor.picker.state;

import com.quavalor.picker.PickerHeaderViewModel;
import com.quavalor.picker.PickerViewModel;
import com.quavalor.saa.state.SaaState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class StateDropdownViewModelFactory {

    @Inject
    public StateDropdownViewModelFactory() {
    }

    public List<PickerViewModel> getStatePickerViewModels(List<SaaState> states, boolean loadHeader) {
        if (states == null || states.size() == 0) {
            return Collections.emptyList();
        }
        List<PickerViewModel> viewModels = new ArrayList<>(states.size());
        char currentHeader = 0;

        // The first header is added before the loop, and the first state then matches it, so it is
        // not repeated. For example, Alabama, Alaska, Colorado gives A, Alabama, Alaska, C,
        // Colorado. Only consecutive runs are grouped, so an unsorted list can repeat a letter,
        // and the char comparison keeps upper and lower case apart.
        if (loadHeader) {
            currentHeader = states.get(0).getStateName().charAt(0);
            viewModels.add(new PickerHeaderViewModel(currentHeader));
        }
        for (SaaState state : states) {
            if (loadHeader && currentHeader != state.getStateName().charAt(0)) {
                currentHeader = state.getStateName().charAt(0);
                viewModels.add(new PickerHeaderViewModel(currentHeader));
            }
            viewModels.add(new StatePickerItemViewModel(state));
        }
        return viewModels;
    }
}
