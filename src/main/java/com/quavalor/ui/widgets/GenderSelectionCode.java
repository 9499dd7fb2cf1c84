/*
 * The two gender codes that GenderSelectionWidget emits and accepts; the annotation is kept only
 * at compile time.
 */
package com.quavalor.ui.widgets;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef(value = {
    GenderSelectionCode.MALE,
    GenderSelectionCode.FEMALE
})
@Retention(RetentionPolicy.SOURCE)
public @interface GenderSelectionCode {
    String MALE = "MALE";
    String FEMALE = "FEMALE";
}
