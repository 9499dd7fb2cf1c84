/*
 * Defines the three row type codes. @IntDef lets lint flag other ints where this annotation
 * appears, and SOURCE retention keeps the annotation out of bytecode.
 */
package com.quavalor.baseui.picker;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        PickerViewModelType.ITEM,
        PickerViewModelType.HEADER,
        PickerViewModelType.SUGGESTION_COUNTRY
})
@Retention(RetentionPolicy.SOURCE)
public @interface PickerViewModelType {
    int ITEM = 0;
    int HEADER = 1;
    int SUGGESTION_COUNTRY = 2;
}
