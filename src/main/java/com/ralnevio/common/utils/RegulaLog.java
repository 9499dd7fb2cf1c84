/*
 * d logs at logcat debug level and at Logger INFO; e logs at logcat error level and at Logger
 * SEVERE. Each output is checked on its own, so clearing isEnableLog still feeds a Logger that has
 * been set.
 */
package com.ralnevio.common.utils;

import android.util.Log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Log of the SDK. Messages go to logcat while isEnableLog is set, and to the logger given by
 * setLogger (a session log file) as well.
 */
public final class RegulaLog {

    private static final String TAG = "DocumentReader";

    /**
     * Public, mutable and shared by every caller; it starts out true.
     */
    public static boolean isEnableLog = true;

    /**
     * Null until setLogger is called; passing null later stops Logger output.
     */
    private static Logger logger;

    private RegulaLog() {
    }

    public static void setLogger(Logger logger) {
        RegulaLog.logger = logger;
    }

    public static void d(String message) {
        // String.valueOf turns a null message into the text "null" for logcat, while the Logger
        // gets the message unchanged.
        if (isEnableLog)
            Log.d(TAG, String.valueOf(message));
        if (logger != null)
            logger.log(Level.INFO, message);
    }

    public static void d(Throwable throwable) {
        if (isEnableLog)
            Log.d(TAG, String.valueOf(throwable), throwable);
        if (logger != null)
            logger.log(Level.INFO, String.valueOf(throwable), throwable);
    }

    public static void e(String message) {
        if (isEnableLog)
            Log.e(TAG, String.valueOf(message));
        if (logger != null)
            logger.log(Level.SEVERE, message);
    }

    public static void e(Throwable throwable) {
        if (isEnableLog)
            Log.e(TAG, String.valueOf(throwable), throwable);
        if (logger != null)
            logger.log(Level.SEVERE, String.valueOf(throwable), throwable);
    }
}
