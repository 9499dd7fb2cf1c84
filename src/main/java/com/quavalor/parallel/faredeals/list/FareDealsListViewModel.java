/*
 * Base for every list row; getType returns a FareDealsListViewType constant that drives the
 * adapter.
 */
package com.quavalor.parallel.faredeals.list;

public abstract class FareDealsListViewModel {
    @FareDealsListViewType
    public abstract int getType();
}
