/*
 * Header row model that holds one character and always reports the HEADER type. Its inherited text
 * fields stay null because it uses the no-argument super constructor.
 */
package com.quavalor.baseui.picker;

public class PickerHeaderViewModel extends PickerViewModel {

    private char headerCharacter;

    public PickerHeaderViewModel(char headerCharacter) {
        this.headerCharacter = headerCharacter;
    }

    public char getHeaderCharacter() {
        return headerCharacter;
    }

    @PickerViewModelType
    @Override
    public int getType() {
        return PickerViewModelType.HEADER;
    }
}
