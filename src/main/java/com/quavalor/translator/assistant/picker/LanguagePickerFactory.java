/*
 * Turns a list of languages into picker rows, with one item view model per language in input
 * order. With grouping on, it inserts a header row before the first entry and then each time the
 * upper-cased first letter of the name changes. Grouping assumes the list is already sorted by
 * name; an unsorted list produces repeated headers for the same letter. Every name must be
 * non-empty, because charAt(0) is read for each entry when grouping.
 */
package com.quavalor.translator.assistant.picker;

import com.quavalor.baseui.picker.PickerHeaderViewModel;
import com.quavalor.baseui.picker.PickerViewModel;
import com.quavalor.translator.assistant.model.LanguageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LanguagePickerFactory {

    @Inject
    public LanguagePickerFactory() {
        //nothing to do here
    }

    public List<PickerViewModel> getLanguagePickerViewModels(List<LanguageEntity> languageEntities,
                                                          boolean shouldGroupHeading) {
        // Null or empty input returns an immutable empty list, so callers must not add to the
        // result in that case.
        if (languageEntities == null || languageEntities.size() == 0) {
            return Collections.emptyList();
        }

        List<PickerViewModel> pickerViewModels = new ArrayList<>(languageEntities.size());
        // Placeholder only. It is compared only when shouldGroupHeading is true, and by then it
        // has been overwritten.
        char currentLetter = 0;

        if (shouldGroupHeading) {
            currentLetter = languageEntities.get(0).getName().toUpperCase().charAt(0);
            //The language list needs to be already sorted alphabetically
            pickerViewModels.add(new PickerHeaderViewModel(currentLetter));
        }

        for (LanguageEntity languageEntity : languageEntities) {
            // Example: Arabic, Armenian, Basque give header A, Arabic, Armenian, header B, Basque.
            // The first entry adds no second header because currentLetter already holds its
            // letter.
            if (shouldGroupHeading && currentLetter != languageEntity.getName().toUpperCase().charAt(0)) {
                currentLetter = languageEntity.getName().toUpperCase().charAt(0);
                pickerViewModels.add(new PickerHeaderViewModel(currentLetter));
            }

            // add language
            pickerViewModels.add(new LanguagePickerItemViewModel(languageEntity));
        }

        return pickerViewModels;
    }

}
