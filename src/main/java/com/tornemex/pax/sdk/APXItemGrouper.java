/*
 * Sorts items into groups by the key from getGroupId, skipping items whose key is null. For A(k1),
 * B(null), C(k1), one group is created with createGroup(A), and addItem receives A and then C. The
 * returned list follows HashMap order, not input order.
 */
package com.tornemex.pax.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class APXItemGrouper<K, G extends APXItemGroup> {

    public ArrayList<G> group(List<APXItem> items) {

        HashMap<K, G> newGroupItems = new HashMap<>();

        for (APXItem item : items) {

            K id = getGroupId(item);
            if(id == null)
                continue;

            if(!newGroupItems.containsKey(id)) {

                G group = createGroup(item);
                newGroupItems.put(id, group);
            }

            G group = newGroupItems.get(id);
            addItem(group, id, item);
        }

        return new ArrayList<>(newGroupItems.values());

    }

    protected abstract G createGroup(APXItem item);

    protected abstract void addItem(G group, K id, APXItem item);

    public abstract K getGroupId(APXItem item);
}
