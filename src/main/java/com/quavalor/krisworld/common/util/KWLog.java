/*
 * Static logging front end: v, d, i, w and e each pass their message, with a numeric priority, to
 * one private log method. getMessage turns null or empty text into a placeholder.
 */
package com.quavalor.krisworld.common.util;

import android.text.TextUtils;

public class KWLog {

    private static final String TAG = "KRISWORLD_PANASONIC";
    private static final String EMPTY = "Empty Log";
    private static final String ERROR = "Error Log";

    public static void v(String message) {

        // Priorities 2 to 6 match android.util.Log's VERBOSE, DEBUG, INFO, WARN and ERROR values,
        // so v=2, d=3, i=4, w=5, e=6.
        log(message, 2);

    }

    public static void d(String message) {

        log(message, 3);

    }

    public static void w(String message) {

        log(message, 5);

    }

    public static void i(String message) {

        log(message, 4);

    }

    public static void e(String message) {

        log(message, 6);

    }

    // Logging is disabled in this build; messages are dropped.
    private static void log( String message, int level) {
    }

    /**
     * Returns the message unchanged when it has text, EMPTY for null or "". If the check throws a
     * RuntimeException, it returns ERROR.
     */
    private static String getMessage(String message) {
        String errorMessage;
        try {
            if (!TextUtils.isEmpty(message)) {
                errorMessage = message;
            } else {
                errorMessage = EMPTY;
            }
        } catch (RuntimeException ex) {
            KWLog.w(ex.getMessage());
            errorMessage = ERROR;
        }
        return errorMessage;
    }
}
