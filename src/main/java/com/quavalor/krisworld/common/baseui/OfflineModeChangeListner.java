/*
 * Callback that reports whether offline mode is on.
 */
package com.quavalor.krisworld.common.baseui;

public interface OfflineModeChangeListner {
    void isOfflineMode(boolean offline);
}
