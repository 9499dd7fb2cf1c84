/*
 * Callback for a playlist sync that can complete, fail, or need further action.
 */
package com.quavalor.krisworld.medialist.interfaces;

public interface SyncPlayListResponseListener {
    void onPlayListSyncCompleted();

    void onPlayListSyncFailed();

    void actionNeededForPlayListSyncCompletion();
}
