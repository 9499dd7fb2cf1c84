package com.quavalor.krisworld.medialist.view.filter;

import java.io.Serializable;

/**
 * One value of a filter category (a genre, an audio track or a subtitle) and whether the user keeps
 * it selected. Serializable, as the filter lists travel in Intent and Bundle extras.
 */
public class KrisWorldFilters implements Serializable {
    private String itemName;
    private boolean selected;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
