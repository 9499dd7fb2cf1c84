package com.quavalor.elibrary.util;

import android.util.Log;

/*
 * Logging entry points for the application; messages are currently discarded.
 * */
public class Logger {


    /**
     * Each level passes the matching android.util.Log priority constant to log(). A null msg is
     * accepted, because log() never reads it.
     */
    public static void verbose(String msg) {
        log(msg, Log.VERBOSE);
    }

    public static void warn(String msg) {
        log(msg, Log.WARN);
    }

    public static void info(String msg) {
        log(msg, Log.INFO);
    }

    public static void error(String msg) {
        log(msg, Log.ERROR);
    }

    /**
     * Wrapper method. Use this to log all the messages throughout the app.
     * Currently does nothing.
     *
     * @param msg      - message to log
     * @param logLevel -- level of logging
     */
    private static void log(String msg, int logLevel) {
    }
}
