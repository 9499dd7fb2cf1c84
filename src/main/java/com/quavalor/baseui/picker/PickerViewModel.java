/*
 * Base model for a picker row. It carries main text, two subtitles and a value string, and each
 * subclass reports a PickerViewModelType code so row kinds can be told apart.
 */
package com.quavalor.baseui.picker;

public abstract class PickerViewModel {

    private String mainText;
    private String subtitleText1;
    private String subtitleText2;
    private String value;

    /**
     * Leaves all four strings null, as header rows do.
     */
    public PickerViewModel() {
    }

    public PickerViewModel(String mainText, String subtitleText1, String subtitleText2, String value) {
        this.mainText = mainText;
        this.subtitleText1 = subtitleText1;
        this.subtitleText2 = subtitleText2;
        this.value = value;
    }

    public String getMainText() {
        return mainText;
    }

    public String getSubtitleText1() {
        return subtitleText1;
    }

    public String getSubtitleText2() {
        return subtitleText2;
    }

    public String getValue() {
        return value;
    }

    @PickerViewModelType
    public abstract int getType();

}
