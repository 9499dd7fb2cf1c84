/*
 * Type criterion that matches APXPressItem items and their subclasses; the private constructor
 * fixes the class.
 */
package com.tornemex.pax.sdk.filters;

import com.tornemex.pax.sdk.APXPressItem;

public class APXPressItemCriteria extends APXItemTypeCriteria<APXPressItem> {

    private APXPressItemCriteria(Class<APXPressItem> type) {
        super(type);
    }

    public APXPressItemCriteria() {
        this(APXPressItem.class);
    }
}
