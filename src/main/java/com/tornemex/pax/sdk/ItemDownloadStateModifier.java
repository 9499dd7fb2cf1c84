/*
 * Marks a downloaded item read or unread.
 */
package com.tornemex.pax.sdk;

import java.io.IOException;

interface ItemDownloadStateModifier
{
    boolean setItemUnread(APXDownloadableItem item, boolean isUnread) throws IOException, IllegalArgumentException;
}
