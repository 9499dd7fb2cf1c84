/*
 * Defines integer codes for document reader action outcomes, plus an empty source-retained
 * annotation named after those results.
 */
package com.ralnevio.documentreader.api.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DocReaderAction {

    public static final int COMPLETE = 0;

    public static final int PROCESS = 1;

    public static final int CANCEL = 2;

    public static final int ERROR = 3;

    public static final int NOTIFICATION = 5;

    @Retention(RetentionPolicy.SOURCE)
    public @interface DocReaderActionResult {
    }
}
