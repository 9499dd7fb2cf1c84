/*
 * Matches downloadable items whose state equals APXItemStateUnread; other item types and null
 * items yield false, because instanceof is false for null.
 */
package com.tornemex.pax.sdk.filters;

import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;

public class APXItemUnreadCriteria extends APXItemCriteria {

    @Override
    public boolean meetCriteria(APXItem item) {
        return item instanceof APXDownloadableItem &&
                ((APXDownloadableItem) item).getState().equals(APXDownloadableItem.APXDownloadableItemState.APXItemStateUnread);
    }
}
