package com.evsanor.pressreader.android.core.downloading;

/**
 * Starts and stops the download of a library item (by its message id) in the download service.
 */
public interface DownloadServiceManager {
    void startDownloading(long messageId);

    void stopDownloading(long messageId);
}
