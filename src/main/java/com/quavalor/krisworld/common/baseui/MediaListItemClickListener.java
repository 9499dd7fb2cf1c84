/*
 * Callback used to open the detail view of a clicked media item.
 */
package com.quavalor.krisworld.common.baseui;

import com.quavalor.database.krisworld.entity.Item;

public interface MediaListItemClickListener {
    void displayItemDetailView(String clickedItemImageURL, Item item, int titleRemaining);
}
