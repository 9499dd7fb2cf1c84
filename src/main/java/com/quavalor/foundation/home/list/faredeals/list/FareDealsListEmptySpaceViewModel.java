/*
 * Data-free list entry that makes the adapter show a blank EMPTY_SPACE item.
 */
package com.quavalor.foundation.home.list.faredeals.list;

public class FareDealsListEmptySpaceViewModel extends FareDealsListViewModel {
    @Override
    public int getViewType() {
        return FareDealsListItemViewType.EMPTY_SPACE;
    }
}
