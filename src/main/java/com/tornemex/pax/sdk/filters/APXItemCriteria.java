package com.tornemex.pax.sdk.filters;

import com.tornemex.pax.sdk.APXItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class to filter on a list of {@link APXItem} items
 */
public abstract class APXItemCriteria {

    /**
     * Method to filter the items into an List starting from a List
     * @param items the List filtered
     * @return the Filtered list of APXItems
     */
    public ArrayList<APXItem> filter(List<APXItem> items) {
        // Always returns a new list in input order, and the input is not changed. An empty input
        // gives an empty result.
        ArrayList<APXItem> retVal = new ArrayList<>();
        for(APXItem item : items) {
            if(meetCriteria(item)) {
                retVal.add(item);
            }
        }
        return retVal;
    }

    /**
     * Abstract method to be implemented by criteria
     * @param item the item to evaluate
     * @return true if the item meet the filter, false otherwise
     */
    public abstract boolean meetCriteria(APXItem item);
}
