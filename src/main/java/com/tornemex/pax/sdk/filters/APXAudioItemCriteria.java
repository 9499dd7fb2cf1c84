/*
 * Type criterion that matches APXAudioItem items and their subclasses; the private constructor
 * fixes the class.
 */
package com.tornemex.pax.sdk.filters;

import com.tornemex.pax.sdk.APXAudioItem;

public class APXAudioItemCriteria extends APXItemTypeCriteria<APXAudioItem> {

    private APXAudioItemCriteria(Class<APXAudioItem> type) {
        super(type);
    }

    public APXAudioItemCriteria() {
        this(APXAudioItem.class);
    }
}
