/*
 * Callbacks around an asynchronous cover download for one item.
 */
package com.tornemex.pax.sdk;

public interface APXCoverLoadingAsyncTaskListener
{
    void onCoverDownloadStart(final APXItem item);
    void onCoverDownloaded(final APXDownloadCoverAsyncTaskResult result);
}
