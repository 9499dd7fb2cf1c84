package com.quavalor.elibrary.search.model;

/**
 * One line of the search screen: a title's name and the uuid that opens its details.
 */
public class SearchItem {

    private final String itemName;
    private final String uuid;

    public SearchItem(String itemName, String uuid) {
        this.itemName = itemName;
        this.uuid = uuid;
    }

    public String getItemName() {
        return itemName;
    }

    public String getUuid() {
        return uuid;
    }
}
