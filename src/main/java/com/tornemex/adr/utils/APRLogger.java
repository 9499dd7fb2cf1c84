/*
 * Wraps android.util.Log so that each level (v, d, w, i, e) writes only while
 * ADRManager.isVerbose() is true, and otherwise returns 0 without logging. Each level has three
 * overloads: a format pattern with arguments, a fixed message with a Throwable, and a format
 * pattern with a Throwable and arguments. The formatted overloads build their text through
 * formatMessage. On a bad pattern, formatMessage logs a warning through w and falls back to
 * String.format with an empty pattern.
 */
package com.tornemex.adr.utils;

import android.util.Log;

import com.tornemex.adr.ADRManager;

public class APRLogger {
    /**
     * Used only by formatMessage for its own warning; the logging methods take a parameter of the
     * same name that shadows it.
     */
    private static final String tag = "APRLogger";

    /**
     * Returns whatever Log.v returns, or 0 when verbose logging is off.
     */
    public static int v(String tag, String format, Object... args) {
        if (ADRManager.isVerbose())
            return Log.v(tag, formatMessage(format, args));
        else
            return 0;
    }

    /**
     * The message is passed through unformatted, so any % characters in it are printed as they
     * stand.
     */
    public static int v(String tag, String msg, Throwable error) {
        if (ADRManager.isVerbose())
            return Log.v(tag, msg, error);
        else
            return 0;
    }

    /**
     * In a call with a Throwable third and more arguments after it, Java picks this overload over
     * the plain Object... form because it is more specific. With no arguments after the Throwable,
     * the (msg, error) overload is chosen and the text is not formatted.
     */
    public static int v(String tag, String format, Throwable error, Object... args) {
        if (ADRManager.isVerbose())
            return Log.v(tag, formatMessage(format, args), error);
        else
            return 0;
    }

    public static int d(String tag, String format, Object... args) {
        if (ADRManager.isVerbose())
            return Log.d(tag, formatMessage(format, args));
        else
            return 0;
    }

    public static int d(String tag, String msg, Throwable error) {
        if (ADRManager.isVerbose())
            return Log.d(tag, msg, error);
        else
            return 0;
    }

    public static int d(String tag, String format, Throwable error, Object... args) {
        if (ADRManager.isVerbose())
            return Log.d(tag, formatMessage(format, args), error);
        else
            return 0;
    }

    public static int w(String tag, String format, Object... args) {
        if (ADRManager.isVerbose())
            return Log.w(tag, formatMessage(format, args));
        else
            return 0;
    }

    public static int w(String tag, String msg, Throwable error) {
        if (ADRManager.isVerbose())
            return Log.w(tag, msg, error);
        else
            return 0;
    }

    public static int w(String tag, String format, Throwable error, Object... args) {
        if (ADRManager.isVerbose())
            return Log.w(tag, formatMessage(format, args), error);
        else
            return 0;
    }

    public static int i(String tag, String format, Object... args) {
        if (ADRManager.isVerbose())
            return Log.i(tag, formatMessage(format, args));
        else
            return 0;
    }

    public static int i(String tag, String msg, Throwable error) {
        if (ADRManager.isVerbose())
            return Log.i(tag, msg, error);
        else
            return 0;
    }

    public static int i(String tag, String format, Throwable error, Object... args) {
        if (ADRManager.isVerbose())
            return Log.i(tag, formatMessage(format, args), error);
        else
            return 0;
    }

    public static int e(String tag, String format, Object... args) {
        if (ADRManager.isVerbose())
            return Log.e(tag, formatMessage(format, args));
        else
            return 0;
    }

    public static int e(String tag, String msg, Throwable error) {
        if (ADRManager.isVerbose())
            return Log.e(tag, msg, error);
        else
            return 0;
    }

    public static int e(String tag, String format, Throwable error, Object... args) {
        if (ADRManager.isVerbose())
            return Log.e(tag, formatMessage(format, args), error);
        else
            return 0;
    }

    /**
     * Formats the pattern with its arguments and never throws a formatting RuntimeException to the
     * logging methods.
     */
    private static String formatMessage(String format, Object... args) {
        // Skips formatting when verbose logging is off, without touching the arguments.
        if (!ADRManager.isVerbose())
            return String.format("", format);

        String pattern = format;
        // String.format rejects a null pattern, so null is swapped for an empty one.
        if (pattern == null)
            pattern = "";

        try {
            // For example, pattern "id=%d" with the argument "abc" throws an
            // IllegalFormatConversionException, which is caught below.
            return String.format(pattern, args);
        }
        catch (RuntimeException e) {
            // The warning's own pattern has two %s conversions, each given a String, so it formats
            // without error and this recursion stops after one level.
            w(tag, "format error. reason=%s, format=%s",
                    e.getMessage(), format);
            return String.format("", format);
        }
    }
}
