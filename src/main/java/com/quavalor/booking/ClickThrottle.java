/*
 * Process-wide click debounce. isDebouncedWithin returns true while fewer than the given
 * milliseconds have passed since the last accepted call; otherwise it records the current time and
 * returns false.
 */
package com.quavalor.booking;

import android.os.SystemClock;

public class ClickThrottle {

    /**
     * A single timestamp shared by all callers, so an accepted click anywhere blocks clicks
     * everywhere for the window.
     */
    private static long lastClickTimeMillis;

    public static boolean isDebounced() {
        return isDebouncedWithin(1000);
    }

    public static boolean isDebouncedWithin(int millis) {
        // With 1000 ms, calls at 5000 and 5600 return false then true; the rejected call does not
        // move the window.
        if (SystemClock.elapsedRealtime() - lastClickTimeMillis < millis) {
            return true;
        }
        lastClickTimeMillis = SystemClock.elapsedRealtime();
        return false;
    }

}
