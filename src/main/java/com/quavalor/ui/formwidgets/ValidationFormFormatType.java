/*
 * Source-retained int constants for the formatType XML attribute, checked by lint through @IntDef.
 * FormValidationEditText maps each to a text matcher, treats a missing attribute as NONE and
 * rejects any other value.
 */
package com.quavalor.ui.formwidgets;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ValidationFormFormatType.NONE, ValidationFormFormatType.ALPHABET, ValidationFormFormatType.ALPHANUMERIC_WITH_CHARACTERS, ValidationFormFormatType.EMAIL, ValidationFormFormatType.ALPHANUMERIC, ValidationFormFormatType.NUMERIC})
public @interface ValidationFormFormatType {
    int NONE = 0;
    int ALPHABET = 1;
    int ALPHANUMERIC_WITH_CHARACTERS = 2;
    int EMAIL = 3;
    int ALPHANUMERIC = 4;
    int NUMERIC = 5;
}
