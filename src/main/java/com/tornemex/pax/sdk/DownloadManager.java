/*
 * Operations a download manager offers: start, pause and cancel item downloads, individually or
 * all at once, download a cover, and report counts and the items or UUIDs that are downloading.
 */
package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXDownloadCoverException;
import com.tornemex.pax.sdk.exceptions.APXDownloadMediaException;
import com.tornemex.pax.sdk.exceptions.APXException;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Future;

interface DownloadManager
{
    // Download management methods
    void pauseDownload(final APXDownloadableItem item);

    int getNumberRegisteredActiveDownloads();

    void deregister() throws IOException;

    /**
     * Returns a Future, so a caller can wait for the cover file or cancel the download.
     */
    Future<File> downloadCover(APXItem item) throws APXDownloadCoverException;

    void cancelDownload(APXDownloadableItem item);

    void cancelAllDownloads();

    void pauseAllDownloads();

    boolean canDownloadItem(APXDownloadableItem item);

    boolean canCancelDownloadingItem(APXDownloadableItem item);

    int getNumberRegisteredDownloads();

    /**
     * The second overload also takes a callback of the listener type that DownloadItemTask reports
     * to.
     */
    boolean downloadItem(final APXDownloadableItem item, final boolean main) throws APXDownloadMediaException, APXException;

    boolean downloadItem(final APXDownloadableItem item, final boolean main, final APXItemChangesListener callback) throws APXDownloadMediaException, APXException;

    int getNumberActiveDownloads();
    List<APXDownloadableItem> getAllDownloadingItems();

    List<String> getAllDownloadingItemsUUID();
}
