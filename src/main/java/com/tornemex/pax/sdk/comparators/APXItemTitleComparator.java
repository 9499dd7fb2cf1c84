/*
 * Orders items alphabetically by title, ignoring case, so "apple" and "Apple" compare equal and
 * both sort before "Banana".
 */
package com.tornemex.pax.sdk.comparators;

import com.tornemex.pax.sdk.APXItem;

import java.util.Comparator;

public class APXItemTitleComparator implements Comparator<APXItem> {
    @Override
    public int compare(APXItem item1, APXItem item2) {
        return item1.getTitle().compareToIgnoreCase(item2.getTitle());
    }
}
