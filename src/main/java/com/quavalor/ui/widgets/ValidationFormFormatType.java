/*
 * Compile-time int constants for the format kinds of a validated form field; SOURCE retention
 * means the annotation does not survive into compiled classes.
 */
package com.quavalor.ui.widgets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ValidationFormFormatType {
    int NONE = 0;
    int ALPHABET = 1;
    int ALPHANUMERIC_WITH_CHARACTERS = 2;
    int EMAIL = 3;
    int ALPHANUMERIC = 4;
    int NUMERIC = 5;
}
