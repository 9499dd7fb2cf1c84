/*
 * Cache contract that stores a downloadable item with its files keyed by media component and
 * checks presence by UUID.
 */
package com.tornemex.pax.sdk;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

interface CacheManager
{
    void addItem(APXDownloadableItem item, HashMap<APXMediaComponent, File> mediaMap) throws IOException;

    boolean isItemInCache(String uuid);
}
