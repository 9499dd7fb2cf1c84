/*
 * Callbacks DownloadMediaComponentTask sends to its owner; DownloadItemTask implements them.
 */
package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXException;

interface IAPXMediaComponentDownloadListener
{
    void onMediaComponentDownloadStarted();

    /**
     * increment is the number of bytes since the previous call, not a running total.
     */
    void onDownloadProgressChange(int increment);

    void onMediaComponentDownloadFinished();

    void onDownloadDidFailed(final APXException issue);
}
