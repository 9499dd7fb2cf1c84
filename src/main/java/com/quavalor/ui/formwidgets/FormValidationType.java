/*
 * Source-retained int constants, checked by lint through @IntDef, that name the rule whose error
 * is shown. The form widgets keep one in currentErrorType, starting at NONE.
 */
package com.quavalor.ui.formwidgets;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({FormValidationType.NONE, FormValidationType.EMPTY, FormValidationType.MIN_LENGTH, FormValidationType.FORMAT, FormValidationType.UNSUPPORTED})
public @interface FormValidationType {
    int NONE = 0;
    int EMPTY = 1;
    int MIN_LENGTH = 2;
    int FORMAT = 3;
    int UNSUPPORTED = 4;
}
