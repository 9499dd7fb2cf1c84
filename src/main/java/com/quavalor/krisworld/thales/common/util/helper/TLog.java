/*
 * Static logging facade whose level methods each pass the message and an android.util.Log priority
 * to one private sink, which discards it, so no call writes any output.
 */
package com.quavalor.krisworld.thales.common.util.helper;

import android.text.TextUtils;
import android.util.Log;

public class TLog {

    private static final String TAG = "KRISWORLD_THALES";

    private static final String EMPTY = "Empty Log";
    private static final String ERROR = "Error Log";


    /**
     * The private constructor keeps this class static-only.
     */
    private TLog() {
    }

    public static void v(String message) {
        log(message, Log.VERBOSE);
    }

    public static void d(String message) {
        log(message, Log.DEBUG);
    }

    public static void w(String message) {
        log(message, Log.WARN);
    }

    public static void i(String message) {
        log(message, Log.INFO);
    }

    public static void e(String message) {
        log(message, Log.ERROR);
    }

    /**
     * Uses Log.ASSERT, the highest Log priority.
     */
    public static void wtf(String message) {
        log(message, Log.ASSERT);
    }

    /**
     * Maps null or empty text to the EMPTY placeholder and otherwise returns the message
     * unchanged; if the emptiness check throws a RuntimeException, the exception text is passed to
     * w and ERROR is returned.
     */
    private static String getMessage(String message) {
        try {
            if (TextUtils.isEmpty(message)) {
                return EMPTY;
            }
        } catch (RuntimeException e) {
            w(e.getMessage());
            return ERROR;
        }

        return message;
    }

    // Logging is disabled: messages are discarded.
    private static void log(String message, int logType) {
    }

}
