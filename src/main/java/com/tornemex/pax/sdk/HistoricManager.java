/*
 * Queries over downloaded items: all of them, by class, by a list of UUIDs, by one or several
 * languages, or by a single UUID. It also removes one item and cleans up the stored items.
 */
package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXException;

import java.io.IOException;
import java.util.List;

interface HistoricManager
{
    boolean removeItem(APXDownloadableItem item) throws IOException, APXException;

    List<APXDownloadableItem> getAllDownloadedItems() throws IOException;


    List<APXDownloadableItem> getDownloadedItems(Class type) throws IOException;

    void cleanupDownloadedItems() throws IOException;


    List<APXDownloadableItem> getDownloadedItems(List<String> itemsUUID);

    List<APXDownloadableItem> getDownloadedItemsForLanguage(String language, List<String> itemsUUID);

    List<APXDownloadableItem> getDownloadedItemsForLanguage(List<String> languages, List<String> itemsUUID);

    /**
     * Returns a list even though it takes a single UUID.
     */
    List<APXDownloadableItem> getDownloadedItems(String uuid);

}
