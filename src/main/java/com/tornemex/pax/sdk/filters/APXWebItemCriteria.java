/*
 * Type criterion that matches APXWebItem items and their subclasses; the private constructor fixes
 * the class.
 */
package com.tornemex.pax.sdk.filters;

import com.tornemex.pax.sdk.APXWebItem;

public class APXWebItemCriteria extends APXItemTypeCriteria<APXWebItem> {

    private APXWebItemCriteria(Class<APXWebItem> type) {
        super(type);
    }

    public APXWebItemCriteria() {
        this(APXWebItem.class);
    }
}
