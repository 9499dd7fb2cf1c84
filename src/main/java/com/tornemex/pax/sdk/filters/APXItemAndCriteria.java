/*
 * Composite criterion that matches an item only when every child criterion matches it. Children
 * are checked in the order they were added, and addCriteria returns this so that calls can be
 * chained.
 */
package com.tornemex.pax.sdk.filters;

import com.tornemex.pax.sdk.APXItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class APXItemAndCriteria extends APXItemCriteria {

    private final ArrayList<APXItemCriteria> criteria = new ArrayList<>();

    public APXItemAndCriteria(APXItemCriteria... criteria) {
        // A null array leaves the list empty, and an empty list makes meetCriteria return true.
        if(criteria != null) {
            this.criteria.addAll(Arrays.asList(criteria));
        }
    }

    public APXItemAndCriteria addCriteria(APXItemCriteria criteria) {
        this.criteria.add(criteria);
        return this;
    }

    @Override
    public boolean meetCriteria(APXItem item) {
        boolean retVal = true;
        Iterator<APXItemCriteria> filters = criteria.iterator();
        // The retVal guard stops at the first false, so later criteria are not evaluated; with no
        // children the loop never runs and true is returned.
        while(retVal && filters.hasNext()) {
            retVal &= filters.next().meetCriteria(item);
        }
        return retVal;
    }
}
