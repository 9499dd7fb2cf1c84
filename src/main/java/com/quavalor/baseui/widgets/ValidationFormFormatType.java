/*
 * A source-retained IntDef that limits ints annotated with it to the seven format codes listed, so
 * lint flags any other value. The codes jump from 5 straight to 9.
 */
package com.quavalor.baseui.widgets;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
  ValidationFormFormatType.NONE,
  ValidationFormFormatType.ALPHABET,
  ValidationFormFormatType.ALPHANUMERIC_WITH_CHARACTERS,
  ValidationFormFormatType.EMAIL,
  ValidationFormFormatType.ALPHANUMERIC,
  ValidationFormFormatType.NUMERIC,
  ValidationFormFormatType.ALPHANUMERIC_WITH_SPACE
})
public @interface ValidationFormFormatType {
  int NONE = 0;

  int ALPHABET = 1;

  int ALPHANUMERIC_WITH_CHARACTERS = 2;

  int EMAIL = 3;

  int ALPHANUMERIC = 4;

  int NUMERIC = 5;

  int ALPHANUMERIC_WITH_SPACE = 9;
}
