/*
 * Matches only downloadable items that report isDownloaded as true; a null item or any other item
 * type yields false.
 */
package com.tornemex.pax.sdk.filters;

import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;

public class APXItemItemDownloadedCriteria extends APXItemCriteria {

    @Override
    public boolean meetCriteria(APXItem item) {
        return item != null &&
                item instanceof APXDownloadableItem &&
                ((APXDownloadableItem)item).isDownloaded();
    }

}
