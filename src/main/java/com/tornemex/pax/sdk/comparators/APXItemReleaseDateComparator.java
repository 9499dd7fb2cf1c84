/*
 * Orders downloadable items by release date, ascending, using the compareTo of the value that
 * getReleaseDate returns for each item.
 */
package com.tornemex.pax.sdk.comparators;

import com.tornemex.pax.sdk.APXDownloadableItem;

import java.util.Comparator;

public class APXItemReleaseDateComparator implements Comparator<APXDownloadableItem> {
    @Override
    public int compare(APXDownloadableItem item1, APXDownloadableItem item2) {
        return item1.getReleaseDate().compareTo(item2.getReleaseDate());
    }
}
