/*
 * Type criterion that matches APXAlbum items and their subclasses; the private constructor fixes
 * the class.
 */
package com.tornemex.pax.sdk.filters;

import com.tornemex.pax.sdk.APXAlbum;

public class APXAlbumItemCriteria extends APXItemTypeCriteria<APXAlbum> {

    private APXAlbumItemCriteria(Class<APXAlbum> type) {
        super(type);
    }

    public APXAlbumItemCriteria() {
        this(APXAlbum.class);
    }
}
