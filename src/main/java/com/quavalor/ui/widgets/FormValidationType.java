/*
 * Integer tags naming which check last showed an error on a validating field, with NONE meaning no
 * error is recorded; SOURCE retention keeps the annotation out of runtime.
 */
package com.quavalor.ui.widgets;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({FormValidationType.NONE, FormValidationType.EMPTY, FormValidationType.MIN_LENGTH, FormValidationType.FORMAT, FormValidationType.UNSUPPORTED})
@Retention(RetentionPolicy.SOURCE)
public @interface FormValidationType {
    int NONE = 0;
    int EMPTY = 1;
    int MIN_LENGTH = 2;
    int FORMAT = 3;
    int UNSUPPORTED = 4;
}
