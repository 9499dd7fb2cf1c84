/*
 * Internal catalog contract adding notification of a deleted downloaded item and setting of its
 * unread flag. Both may throw IOException.
 */
package com.tornemex.pax.sdk;

import java.io.IOException;

interface CatalogManagerLocal extends CatalogManager, Manager
{
    void notifyItemDelete(APXDownloadableItem item) throws IOException;

    boolean setItemUnread(final APXDownloadableItem item, final boolean unread) throws IOException, IllegalArgumentException;
}
