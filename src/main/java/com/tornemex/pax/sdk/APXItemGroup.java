/*
 * Models an item that gathers member items, kept in insertion order under keys of type K. The
 * group's uuid is the group id, and its other attributes are copied from a first item.
 */
package com.tornemex.pax.sdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class APXItemGroup<K, V extends APXItem> extends APXItem {

    final LinkedHashMap<K, V> mItems;

    protected abstract String getGroupTitle(V initItem);

    /**
     * The empty title passed to super is replaced by getGroupTitle. That call runs before any
     * subclass field initializers, so it must not rely on them. initItem itself is not added to
     * mItems.
     */
    protected APXItemGroup(V initItem, String groupID) {
        super(groupID, "", initItem.isPublic, initItem.categories, initItem.languages, initItem.cover, initItem.metadata, initItem.getCoverWidth(), initItem.getCoverHeight());
        this.mItems = new LinkedHashMap<>();
        this.title = getGroupTitle(initItem);
    }

    protected APXItemGroup(String uuid, String title, boolean isPublic, Map<APXItem.CATEGORY_LEVEL, String> categories, Set<String> languages, APXMedia cover, Map<String, Object> metadata, int coverWidth, int coverHeight) {
        super(uuid, title, isPublic, categories, languages, cover, metadata, coverWidth, coverHeight);
        this.mItems = new LinkedHashMap<>();
    }

    @Override
    final String getSuffix() {
        return null;
    }

    @Override
    final void accept(ItemVisitor visitor) {

    }

    public V getItem(K key) {
        return mItems.get(key);
    }

    public ArrayList<V> getOrderedValues() {
        return new ArrayList<>(mItems.values());
    }

    /**
     * Returns null for an empty group; otherwise returns the item inserted first.
     */
    public V getFirstItem() {
        if(mItems.isEmpty())
            return null;

        return mItems.values().iterator().next();
    }
}
