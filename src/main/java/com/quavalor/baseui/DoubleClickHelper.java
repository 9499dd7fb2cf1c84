/*
 * Debounces clicks with one static timestamp shared by every caller.
 */
package com.quavalor.baseui;

import android.os.SystemClock;

public class DoubleClickHelper {

    private static long mLastClickTime = 0;

    public static boolean isDoubleClicked() {
        return isDoubleClicked(1000);
    }

    public static boolean isDoubleClicked(int millis) {
        // A repeat doesn't move the timestamp; with 1000, an accepted click at 5000 makes 5600 and
        // 5900 repeats and 6000 accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < millis) {
            return true;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        return false;
    }

    private DoubleClickHelper() {

    }
}
