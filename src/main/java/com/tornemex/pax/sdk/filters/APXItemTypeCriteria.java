/*
 * Matches items whose runtime class is the given class or a subclass of it; a null item throws
 * NullPointerException at getClass.
 */
package com.tornemex.pax.sdk.filters;

import com.tornemex.pax.sdk.APXItem;

public abstract class APXItemTypeCriteria<T extends APXItem> extends APXItemCriteria {

    private final Class<T> itemClass;

    APXItemTypeCriteria(Class<T> type) {
        this.itemClass = type;
    }

    @Override
    public boolean meetCriteria(APXItem item) {
        return this.itemClass.isAssignableFrom(item.getClass());
    }
}
