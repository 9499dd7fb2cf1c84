/*
 * Orders downloadable items by media size, ascending, using the compareTo of the value that
 * getMediaSize returns for each item.
 */
package com.tornemex.pax.sdk.comparators;

import com.tornemex.pax.sdk.APXDownloadableItem;

import java.util.Comparator;

public class APXItemMediaSizeComparator implements Comparator<APXDownloadableItem> {
    @Override
    public int compare(APXDownloadableItem item1, APXDownloadableItem item2) {
        return item1.getMediaSize().compareTo(item2.getMediaSize());
    }
}
