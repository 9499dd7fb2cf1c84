/*
 * Orders downloadable items by download date, ascending, using the compareTo of the value that
 * getDownloadDate returns for each item.
 */
package com.tornemex.pax.sdk.comparators;

import com.tornemex.pax.sdk.APXDownloadableItem;

import java.util.Comparator;

public class APXItemDownloadDateComparator implements Comparator<APXDownloadableItem> {
    @Override
    public int compare(APXDownloadableItem item1, APXDownloadableItem item2) {
        return item1.getDownloadDate().compareTo(item2.getDownloadDate());
    }
}
