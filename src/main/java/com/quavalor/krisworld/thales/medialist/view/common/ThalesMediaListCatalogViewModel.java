/*
 * Holds one catalogue category for the media list: its name, its items and its media type. getType
 * returns 1, which routes the row to the catalogue holder.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import com.quavalor.database.krisworld.entity.Item;

import java.util.List;

public class ThalesMediaListCatalogViewModel implements ThalesMediaListViewModel {

    private final String category;
    private final List<Item> itemList;
    private final String mediaType;

    public ThalesMediaListCatalogViewModel(String category, List<Item> itemList, String mediaType) {
        this.category = category;
        // The item list is kept by reference, not copied; an empty list makes the catalogue holder
        // collapse the row.
        this.itemList = itemList;
        this.mediaType = mediaType;
    }

    @Override
    public int getType() {
        // Must stay 1 to match the catalogue case in both switches of the list adapter.
        return 1;
    }

    public String getCategory() {
        return category;
    }

    public List<Item> getItemList() {
        return itemList;
    }

    public String getMediaType() {
        return mediaType;
    }
}
