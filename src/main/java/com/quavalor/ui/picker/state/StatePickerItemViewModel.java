/*
 * Turns a state record into a list row whose main text is the state name and whose value is the
 * state code.
 */
package com.quavalor.ui.picker.state;

import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.saa.usstatecity.SaaUsStateCity;

public class StatePickerItemViewModel extends PickerViewModel {

    public StatePickerItemViewModel(SaaUsStateCity stateCity) {
        super(stateCity.getStateName(), null, null, stateCity.getStateCode());
    }

    @Override
    public int getType() {
        return 0;
    }
}
