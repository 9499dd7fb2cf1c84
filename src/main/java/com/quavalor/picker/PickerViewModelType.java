/*
 * Int constants naming the picker row kinds. The IntDef is kept at source level only, so lint can
 * check values used where this annotation appears.
 */
package com.quavalor.picker;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({PickerViewModelType.ITEM, PickerViewModelType.HEADER, PickerViewModelType.SUGGESTION_COUNTRY})
@Retention(RetentionPolicy.SOURCE)
public @interface PickerViewModelType {
    int ITEM = 0;
    int HEADER = 1;
    int SUGGESTION_COUNTRY = 2;
}
