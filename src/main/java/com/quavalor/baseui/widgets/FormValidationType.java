/*
 * Integer codes naming validation kinds. SOURCE retention means the annotation is discarded after
 * compiling.
 */
package com.quavalor.baseui.widgets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FormValidationType {
    int NONE = 0;
    int EMPTY = 1;
    int MIN_LENGTH = 2;
    int FORMAT = 3;
    int UNSUPPORTED = 4;
}
