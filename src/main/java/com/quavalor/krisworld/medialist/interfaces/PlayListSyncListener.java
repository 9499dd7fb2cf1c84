/*
 * Declares a single callback for reporting that a playlist sync completed.
 */
package com.quavalor.krisworld.medialist.interfaces;

public interface PlayListSyncListener {
    void onPlayListSyncCompleted();
}
