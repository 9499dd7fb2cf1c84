/*
 * List entry with no data of its own; its only content is row type 3.
 */
package com.quavalor.parallel.faredeals.list.staticitems;

import com.quavalor.parallel.faredeals.list.FareDealsListViewModel;

public class BestFareGuaranteeViewModel extends FareDealsListViewModel {
    @Override
    public int getType() {
        return 3;
    }
}
