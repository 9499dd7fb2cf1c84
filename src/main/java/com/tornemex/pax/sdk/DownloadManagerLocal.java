/*
 * Adds a delegate setter and a per-UUID downloading check.
 */
package com.tornemex.pax.sdk;

interface DownloadManagerLocal extends DownloadManager, Manager
{
    void setDownloadDelegate(APXItemProcessDelegate delegate);

    // Utils methods
    boolean isDownloading(String itemUUID);
}
