/*
 * Adapts a state to a picker row, passing its name first and its code last, and reports row type
 * 0.
 */
package com.quavalor.picker.state;

import com.quavalor.picker.PickerViewModel;
import com.quavalor.saa.state.SaaState;

public class StatePickerItemViewModel extends PickerViewModel {

    public StatePickerItemViewModel(SaaState state) {
        super(state.getStateName(), null, null, state.getStateCode());
    }

    @Override
    public int getType() {
        return 0;
    }
}
