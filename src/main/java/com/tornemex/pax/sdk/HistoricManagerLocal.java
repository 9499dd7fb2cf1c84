/*
 * Adds storing of downloaded items, per-UUID lookup and existence checks, raw map access and a
 * file check on top of the history queries.
 */
package com.tornemex.pax.sdk;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

interface HistoricManagerLocal extends HistoricManager, Manager
{
    /**
     * Takes the component-to-file map that DownloadItemTask builds after extraction.
     */
    void addItem(APXDownloadableItem item, HashMap<APXMediaComponent, File> mediaComponentFilesEntry) throws IOException, IllegalArgumentException;

    APXDownloadableItem getDownloadedItem(final String uuid);

    // Utils methods
    boolean isItemDownloaded(final String uuid);

    // Public access to item map
    Map<String, APXDownloadableItem> getValues();

    void checkItemsFile();
}
