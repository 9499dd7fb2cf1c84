package aero.panasonic.inflight.services.utils;

/**
 * Logging front of the SDK: every level goes to android.util.Log under the caller's tag, and
 * exception() logs a caught throwable with its stack trace. Messages below the level that
 * setLevel() gives (an android.util.Log priority) are dropped.
 */
public final class Log {
    private static final String SDK_TAG = "InFlight";
    private static volatile int level = android.util.Log.VERBOSE;

    private Log() {
    }

    public static void v(String tag, String msg) {
        if (level <= android.util.Log.VERBOSE) {
            android.util.Log.v(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (level <= android.util.Log.DEBUG) {
            android.util.Log.d(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (level <= android.util.Log.INFO) {
            android.util.Log.i(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (level <= android.util.Log.WARN) {
            android.util.Log.w(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (level <= android.util.Log.ERROR) {
            android.util.Log.e(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void exception(Throwable throwable) {
        android.util.Log.e(SDK_TAG, String.valueOf(throwable), throwable);
    }

    public static void setLevel(int priority) {
        level = priority;
    }

    private static String tagOf(String tag) {
        return tag == null ? SDK_TAG : tag;
    }
}
