/*
 * Type criterion that matches APXVideoItem items and their subclasses; the private constructor
 * fixes the class.
 */
package com.tornemex.pax.sdk.filters;

import com.tornemex.pax.sdk.APXVideoItem;

public class APXVideoItemCriteria extends APXItemTypeCriteria<APXVideoItem> {

    private APXVideoItemCriteria(Class<APXVideoItem> type) {
        super(type);
    }

    public APXVideoItemCriteria() {
        this(APXVideoItem.class);
    }
}
