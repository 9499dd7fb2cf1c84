/*
 * Callback reporting a progress value for the media item with the given id.
 */
package com.quavalor.elibrary.common;

public interface ProgressListener {
    void onProgress(String mediaItemId, int progress);
}
