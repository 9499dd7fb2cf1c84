/*
 * Section header entry in a picker list. It holds one character and always reports view type 1.
 */
package com.quavalor.picker;

public class PickerHeaderViewModel extends PickerViewModel {

    private char headerCharacter;

    public PickerHeaderViewModel(char headerCharacter) {
        this.headerCharacter = headerCharacter;
    }

    public char getHeaderCharacter() {
        return headerCharacter;
    }

    @Override
    public int getType() {
        return 1;
    }
}
