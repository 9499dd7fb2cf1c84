/*
 * Wraps a LanguageEntity as a picker row, with the name as main text and the code as the value.
 * Type 0 makes the adapter use the language row layout and holder.
 */
package com.quavalor.translator.assistant.picker;

import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.translator.assistant.model.LanguageEntity;

public class LanguagePickerItemViewModel extends PickerViewModel {

    LanguagePickerItemViewModel(LanguageEntity languageEntity) {
        super(languageEntity.getName(), null, null, languageEntity.getCode());
    }

    @Override
    public int getType() {
        return 0;
    }

}
