/*
 * Receives events about items: catalog additions, removals and list updates, download start,
 * cancel, end and failure, deletion and expiry.
 */
package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXException;

/**
 * A listener to detect item downloads changes from the module.
 * 
 */
public interface APXGlobalListener
{
    void onItemAddedToCatalog(APXItem item);
    void onItemDownloadStarted(APXItem item);
    void onItemDownloadCanceled(APXItem item);
    void onItemDownloadEnd(APXItem item);
    void onItemDownloadFailed(APXItem item, APXException exception);
    void onItemListUpdated();
    void onItemRemovedFromCatalog(APXItem item);
    void onItemDeleted(APXItem item);
    void onItemExpired(APXItem item);
}
